/*
 * Binds ScaningDialog's three views from the inflated layout and clears them again on unbind. It
 * wires no click listeners, because ScaningDialog sets its own handler on rtScan in init.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;

public class ScaningDialog_ViewBinding implements Unbinder{
    private ScaningDialog target;

    @UiThread
    public ScaningDialog_ViewBinding(final ScaningDialog target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing or the view has a different class.
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        target.tvScanning = Utils.findRequiredViewAsType(source, R.id.tv_scanning, "field 'tvScanning'", TextView.class);
        target.rtScan = Utils.findRequiredViewAsType(source, R.id.rt_scan, "field 'rtScan'", RoundTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScaningDialog target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this point the dialog's view fields are null, so its show methods must not run.
        target.tvPercent = null;
        target.tvScanning = null;
        target.rtScan = null;
    }

}
