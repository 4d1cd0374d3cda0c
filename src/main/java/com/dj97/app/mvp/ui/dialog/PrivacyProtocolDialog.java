/*
 * Shows a centered dialog with a privacy notice and two buttons, and the dialog cannot be
 * cancelled. Two inline link labels in the notice open an in-app web page. ButterKnife binds the
 * views in onCreateView and releases them in onDestroyView. init runs from onViewCreated, so
 * mEtvContent is already bound when it fills the text. onStart sizes the window after the dialog
 * exists. The dialog never closes itself on a button click: each click is only forwarded to the
 * clickListener, and with no listener set the click does nothing.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.dj97.app.R;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

public class PrivacyProtocolDialog extends AppCompatDialogFragment {

    @BindView(R.id.etv_content)
    ExpandableTextView mEtvContent;
    Unbinder unbinder;
    /**
     * Receives both button clicks. Set it before the user can tap, because a null listener makes
     * the buttons do nothing.
     */
    private clickListener mClickListener;


    public static PrivacyProtocolDialog newInstance() {
        return new PrivacyProtocolDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy_protocol, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A transparent window background lets the inflated layout draw its own shape and corners.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before DialogFragment builds the Dialog, or the theme
        // and the no-title flag are not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog().getWindow()).getAttributes();
        // The width is the screen width minus 64dp, leaving 32dp on each side. For example, a
        // 1080px screen at density 3 gives 1080 − 192 = 888px.
        params.width = ArmsUtils.getScreenWidth(Objects.requireNonNull(getActivity()))- ArmsUtils.dip2px(getActivity(), 64);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and touches outside the dialog do not close it, so only the buttons and the
        // listener can end it.
        setCancelable(false);
        init();
    }

    public void init() {
        // Each link is written as [label](url) inside the text, which ExpandableTextView parses
        // into a clickable span.
        String content = "为了更透明的呈现我们收集和使用您个人信息的情况，在您使用" + ArmsUtils.getString(getContext(), R.string.app_name) + "过程中，请仔细阅读并同意[《隐私政策》](https://www.sample-app.example/privacy.html)及[《用户协议》](https://www.sample-app.example/agreement.html)，我们将忠实履行协议条款，为用户提供更优质的服务体验。";
        mEtvContent.setContent(content);
        // With this flag the bracketed links arrive as LinkType.SELF, which is the only type the
        // listener below acts on.
        mEtvContent.setNeedSelf(true);
        // content1 is the clicked label. The privacy label picks the policy page, and every other
        // SELF label falls through to the agreement page. Plain LINK_TYPE clicks are ignored.
        mEtvContent.setLinkClickListener((type, content1, selfContent) -> {
            if (!type.equals(LinkType.LINK_TYPE)) {
                if (type.equals(LinkType.SELF)) {
                    Bundle bundle = new Bundle();
                    if (content1.equals("《隐私政策》")) {
                        bundle.putString("title","隐私政策");
                        bundle.putString("url", "https://www.sample-app.example/privacy.html");

                    } else {
                        bundle.putString("title","用户协议");
                        bundle.putString("url", "https://www.sample-app.example/agreement.html");
                    }
                    // The web page activity receives an empty content string next to the title and
                    // url.
                    bundle.putString("content","");
                    JumpActivityManager.JumpToPublicH5Activity(getActivity(), bundle);
                }
            }
        });
    }

    public void showIt(AppCompatActivity activity) {
        // The tag "dialog" is shared with ScaningDialog.showIt, so a lookup by tag cannot tell the
        // two apart.
        show(activity.getSupportFragmentManager(), "dialog");
    }

    public void setClickListener(clickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Closes the underlying Dialog directly instead of going through DialogFragment.dismiss. It
     * returns quietly when no Dialog has been created yet.
     */
    @Override
    public void dismiss() {
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears mEtvContent, so init and any link callback must not touch the view after
        // this point.
        unbinder.unbind();
    }

    /**
     * The generated binding calls this from debounced listeners on both views, and the view id
     * selects the callback.
     */
    @OnClick({R.id.bt_agree, R.id.tv_browse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_agree:
                if (mClickListener != null) {
                    mClickListener.dismiss();
                }
                break;
            case R.id.tv_browse:
                if (mClickListener != null) {
                    mClickListener.browseOnly();
                }
                break;
        }

    }

    /**
     * dismiss is sent for the agree button and browseOnly for the browse button. The implementer
     * decides whether to close the dialog.
     */
    public interface clickListener {
        void dismiss();

        void browseOnly();
    }
}
