/*
 * Dialog with a share button and a cancel button that cannot be dismissed any other way. Share
 * closes it and opens ShareDialog with type 1 in its bundle; cancel only closes it. It uses the
 * same dialog style as the bottom sheets, binds its clicks in onCreateView and releases them in
 * onDestroyView.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;

import java.util.Objects;

public class DialogNoticeShare extends AppCompatDialogFragment {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static DialogNoticeShare newInstance() {
        return new DialogNoticeShare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_notice_share_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Replaces the window background so only the inflated layout's own background shows.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0x00000000));
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * setCancelable(false) also blocks Back, so only the two buttons close the dialog.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //设置点击外部无法关闭
        this.setCancelable(false);
    }

    public void showIt(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        // Does nothing when no dialog exists yet; otherwise it closes the Dialog directly.
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.bt_notice_share_btn, R.id.tv_notice_share_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_notice_share_btn:
                // Closes this dialog before opening the share dialog on the same activity.
                // requireNonNull throws if the fragment is no longer attached.
                dismiss();

                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                ShareDialog.newInstance(bundle).showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                break;
            case R.id.tv_notice_share_cancel:
                dismiss();
            default:
                break;
        }
    }
}
