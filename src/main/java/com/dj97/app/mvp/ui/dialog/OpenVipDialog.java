/*
 * Bottom-sheet fragment that shows two buttons, each opening a VIP-related screen through
 * JumpActivityManager and then closing the sheet. onCreate applies the custom sheet style before
 * the dialog is built. onCreateView inflates the layout, binds its click handlers and makes the
 * window background transparent. onDestroyView releases those bindings.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.utils.JumpActivityManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class OpenVipDialog extends BottomSheetDialogFragment {
    Unbinder unbinder;

    public static OpenVipDialog newInstance() {
        OpenVipDialog dialog = new OpenVipDialog();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_open_vip, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Clearing the window background lets the layout's own drawable show at the edges;
        // requireNonNull throws if the dialog has no window yet.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, which runs before the fragment builds its dialog,
        // or it has no effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showIt(AppCompatActivity activity) {
        // Every show uses the same "dialog" tag in the activity's support fragment manager.
        show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        // Closes the underlying Dialog directly and is a no-op when the fragment has no dialog,
        // such as before it is shown.
        if (getDialog() == null)
            return;
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, and a second unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.bt_open_vip, R.id.bt_open_vip_st})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_open_vip:
                // Both actions pass null as the second argument and close the sheet after starting
                // the jump.
                JumpActivityManager.JumpToVipCentreActivity(getActivity(), null);
                dismiss();
                break;
            case R.id.bt_open_vip_st:
                JumpActivityManager.JumpToVipSTActivity(getActivity(), null);
                dismiss();
                break;
            // Ids other than the two bound buttons are ignored.
            default:
        }
    }
}
