/*
 * Bottom-sheet fragment offering two payment buttons; a tap reports "alipay" or "wechat" to the
 * registered listener and then closes the sheet. onCreate sets the style before the dialog is
 * built, onCreateView inflates and binds the layout and clears the window background, and
 * onDestroyView releases the bindings.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

/**
 * 类描述：选择支付方式dialog
 */
public class ChoosePaymentDialog extends BottomSheetDialogFragment  {

    //CallBacks
    private PayCallbackListener mListener;

    Unbinder unbinder;

    public static ChoosePaymentDialog newInstance() {
        ChoosePaymentDialog fragment = new ChoosePaymentDialog();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_payment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when it creates its dialog, so this call belongs in
        // onCreate, before the dialog and view exist.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showIt(AppCompatActivity activity) {
        this.show(activity.getSupportFragmentManager(), "dialog");
    }


    @Override
    public void dismiss () {
        // Closes the underlying dialog directly; a call before the dialog exists does nothing.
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

    @OnClick({R.id.bt_choose_payment_alipay, R.id.bt_choose_payment_wechat})
    public void onViewClicked(View view) {
        // Any other clicked id reports nothing, and the sheet closes after every click, even when
        // no listener is set.
        switch (view.getId()) {
            case R.id.bt_choose_payment_alipay:
                if (mListener != null) {
                    mListener.choosePayment("alipay");
                }
                break;
            case R.id.bt_choose_payment_wechat:
                if (mListener != null) {
                    mListener.choosePayment("wechat");
                }
                break;
        }
        dismiss();
    }

    //回调
    public interface PayCallbackListener {
        void choosePayment(String payment);
    }

    /**
     * The listener must be set before a button is tapped, or the choice is lost.
     */
    public void setOnListener(PayCallbackListener listener) {
        this.mListener = listener;
    }


}
