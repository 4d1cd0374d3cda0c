/*
 * Holds the generated view bindings for PrivacyProtocolDialog. The constructor finds the required
 * views, fills mEtvContent and wires both buttons to onViewClicked. It keeps the two button views
 * in fields so unbind can detach their listeners and drop every reference.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dj97.app.R;

public class PrivacyProtocolDialog_ViewBinding implements Unbinder {
    private PrivacyProtocolDialog target;

    /**
     * The bt_agree view, kept only so unbind can remove its listener.
     */
    private View view7f090083;
    /**
     * The tv_browse view, kept for the same reason.
     */
    private View view7f09041b;

    @UiThread
    public PrivacyProtocolDialog_ViewBinding(final PrivacyProtocolDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception when the layout lacks the id, so a renamed view
        // breaks binding at once rather than at click time.
        target.mEtvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'mEtvContent'", ExpandableTextView.class);
        view = Utils.findRequiredView(source, R.id.bt_agree, "method 'onViewClicked'");
        view7f090083 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap gives one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_browse, "method 'onViewClicked'");
        view7f09041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PrivacyProtocolDialog target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtvContent = null;

        // Removing the listeners stops the anonymous classes from keeping the dialog reachable
        // through its views.
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
        view7f09041b.setOnClickListener(null);
        view7f09041b = null;
    }
}
