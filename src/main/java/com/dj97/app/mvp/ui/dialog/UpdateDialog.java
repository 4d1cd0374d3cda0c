/*
 * A dialog fragment that announces a newer app version and then shows download progress. onCreate
 * registers it on the app event bus and onDestroy unregisters it; between them onCreateView binds
 * the views, onStart sizes the window and onViewCreated fills the texts and applies the forced
 * flag. Tapping update switches the dialog to a non-cancelable progress state and then calls the
 * host's listener, and progress values arrive afterwards through onEvent.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.event.UpdateProgressEvent;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

import org.simple.eventbus.Subscriber;

/**
 * Offers the newer version named in the stored config. "Update" hands the download to the host
 * through the listener and then shows its progress from UpdateProgressEvent; the host dismisses
 * the dialog once the file is there. Argument "code_show_btn" true hides "later" (a forced
 * update).
 */
public class UpdateDialog extends AppCompatDialogFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.bt_update)
    Button mBtUpdate;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    Unbinder unbinder;
    /**
     * Optional; without it, update only changes the dialog's look and cancel just closes the
     * dialog.
     */
    private DialogClickListener mListener;

    public interface DialogClickListener {
        void update();

        void cancel();
    }

    public static UpdateDialog newInstance(Bundle bundle) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(DialogClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog window is created, for the title bar to be
        // dropped.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        EventBusManager.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The transparent window background lets only the inflated layout's own background show.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog().getWindow()).getAttributes();
        // The width leaves 64 dp of margin in total. For example, a 1080 px screen at 3 px per dp
        // gives 1080 - 192 = 888 px.
        params.width = ArmsUtils.getScreenWidth(Objects.requireNonNull(getActivity())) - ArmsUtils.dip2px(getActivity(), 64);
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a missing key count as not forced, so the dialog stays cancelable
        // and shows the cancel text.
        boolean forced = getArguments() != null && getArguments().getBoolean("code_show_btn", false);
        setCancelable(!forced);
        mTvCancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        InitialConfigBean config = CommonUtils.getInitialConfigBean();
        String version = "";
        // Any missing link in the config chain leaves the version empty, and the title then ends
        // in a bare space.
        if (config != null && config.getCheckUpdate() != null && config.getCheckUpdate().getLast_version() != null) {
            version = config.getCheckUpdate().getLast_version();
        }
        mTvTitle.setText("发现新版本 " + version);
        mTvContent.setText("新版本已发布，是否立即更新？");
    }

    public void showIt(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        // Closes only the Dialog window itself; before the dialog exists there is nothing to
        // close, so the call just returns.
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, while the event subscription lasts until
        // onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @OnClick({R.id.bt_update, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_update:
                // From here on only the progress shows; the host closes the dialog when done.
                setCancelable(false);
                mBtUpdate.setEnabled(false);
                mBtUpdate.setText("正在下载...");
                mTvCancel.setVisibility(View.GONE);
                mPbLoading.setProgress(0);
                mPbLoading.setVisibility(View.VISIBLE);
                // The UI is switched before the host is told, so a host that starts the download
                // at once already finds the progress bar reset to 0.
                if (mListener != null) {
                    mListener.update();
                }
                break;
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.cancel();
                } else {
                    // With no listener, cancel falls back to this class's own dismiss.
                    dismiss();
                }
                break;
        }
    }

    @Subscriber
    public void onEvent(UpdateProgressEvent event) {
        // mPbLoading is null once onDestroyView has unbound the views, so events that arrive
        // before onDestroy unregisters are ignored.
        if (event == null || mPbLoading == null) {
            return;
        }
        mPbLoading.setVisibility(View.VISIBLE);
        mPbLoading.setProgress(event.getProgress());
        // The button label repeats the number; for example, a progress of 42 reads 正在下载 42%.
        mBtUpdate.setText("正在下载 " + event.getProgress() + "%");
    }
}
