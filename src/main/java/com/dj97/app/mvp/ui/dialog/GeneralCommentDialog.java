/*
 * Bottom-anchored comment input dialog. On creation it fills the screen width, focuses the text
 * field and opens the soft keyboard after a short delay. The send button passes the trimmed text
 * to the optional inputSuccessListener and closes the dialog; empty input shows a prompt toast
 * instead. The listener hears when the view is set up, when text is sent and on every dismissal,
 * so a send produces inputText followed by dismiss.
 */
package com.dj97.app.mvp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import java.util.Objects;

public class GeneralCommentDialog extends AppCompatDialog {
    @BindView(R.id.et_general_comment_add)
    EditText mEtInput;
    Unbinder unbinder;
    /**
     * Null when the one-argument constructor is used; every callback site checks for null first.
     */
    private inputSuccessListener mInputSuccessListener;

    /**
     * Callbacks in order of use: createView from init, inputText on a non-empty send, dismiss
     * after the dialog has closed.
     */
    public interface inputSuccessListener {
        void inputText(String content);

        void createView();

        void dismiss();
    }

    public GeneralCommentDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor applies the bottom sheet style; the other keeps the default dialog
     * theme.
     */
    public GeneralCommentDialog(Context context, inputSuccessListener inputSuccessListener) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        mInputSuccessListener = inputSuccessListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_general_comment_add);
        ButterKnife.bind(this);
        // Width is set to the full screen width in pixels and gravity to the bottom, so the dialog
        // spans the screen edge to edge along the bottom.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.width = ArmsUtils.getScreenWidth(getContext());
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        init();
    }

    public void init() {
        //开启软件盘
        mEtInput.setFocusable(true);
        mEtInput.setFocusableInTouchMode(true);
        mEtInput.requestFocus();
        if (mInputSuccessListener!=null){
            mInputSuccessListener.createView();
        }
        //延迟开启软键盘
        new Handler().postDelayed(() -> DeviceUtils.showSoftKeyboard(Objects.requireNonNull(getContext()), mEtInput), 300);

    }

    @Override
    public void dismiss() {
        // Hides the keyboard before super.dismiss, while the input field is still attached to the
        // window.
        DeviceUtils.hideSoftKeyboard(getContext(), mEtInput);
        super.dismiss();
        if (mInputSuccessListener!=null){
            mInputSuccessListener.dismiss();
        }

    }

    @OnClick(R.id.bt_general_comment_send)
    public void onViewClicked() {
        // Trimming makes whitespace-only input, such as three spaces, count as empty.
        String content = mEtInput.getText().toString().trim();

        if (!TextUtils.isEmpty(content)) {
            if (mInputSuccessListener != null) {
                mInputSuccessListener.inputText(content);
            }
            dismiss();
        } else {
            CommonUtils.makeText(getContext(),"请输入~");
        }

    }
}
