/*
 * Wires ChoosePaymentDialog's two payment buttons by id to its onViewClicked and passes the
 * clicked view, so that method can tell the buttons apart by id; unbind removes both listeners.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

/**
 * ButterKnife View Binding
 */
public class ChoosePaymentDialog_ViewBinding implements Unbinder {
    private ChoosePaymentDialog target;

    private View btChoosePaymentAlipay;
    private View btChoosePaymentWechat;

    public ChoosePaymentDialog_ViewBinding(ChoosePaymentDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_choose_payment_alipay, "method 'onViewClicked'");
        btChoosePaymentAlipay = view;
        // The debouncing listener drops rapid repeat taps before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_choose_payment_wechat, "method 'onViewClicked'");
        btChoosePaymentWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call because target is nulled the first time; the fragment calls this
        // from onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        btChoosePaymentAlipay.setOnClickListener(null);
        btChoosePaymentAlipay = null;
        btChoosePaymentWechat.setOnClickListener(null);
        btChoosePaymentWechat = null;
    }
}
