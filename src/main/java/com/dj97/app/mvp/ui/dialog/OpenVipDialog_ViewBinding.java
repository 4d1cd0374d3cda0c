/*
 * Attaches click listeners to the two VIP buttons and routes them to OpenVipDialog.onViewClicked;
 * no view fields are assigned. unbind detaches both listeners and drops the target. It must run
 * only once.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class OpenVipDialog_ViewBinding implements Unbinder {
    private OpenVipDialog target;

    /**
     * Kept only so unbind can remove the listeners from these two buttons.
     */
    private View view7f09008c;
    private View view7f09008d;

    public OpenVipDialog_ViewBinding(final OpenVipDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_open_vip, "method 'onViewClicked'");
        view7f09008c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_open_vip_st, "method 'onViewClicked'");
        view7f09008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Checking and then nulling target makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f09008c.setOnClickListener(null);
        view7f09008c = null;
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
    }
}
