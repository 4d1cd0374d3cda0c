/*
 * Binds CircleFragment's recycler view, refresh layout and title bar from a root view. Debounced
 * clicks on the dynamic-entry image go to onViewClick. unbind nulls those fields and removes the
 * listener. A second unbind throws because target is already null.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleFragment_ViewBinding implements Unbinder {
    private CircleFragment target;
    /**
     * Kept only so unbind can detach the click listener; the image itself is not stored on the
     * fragment.
     */
    private View view7f09018c;

    public CircleFragment_ViewBinding(final CircleFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // A required lookup, so the layout must contain this image or binding fails.
        View view = Utils.findRequiredView(source, R.id.img_in_dynamic, "method 'onViewClick'");
        this.view7f09018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    public void unbind() {
        CircleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.refreshLayout = null;
            target.rlTitle = null;
            // The listener is removed before the reference is dropped, so the image stops calling
            // into the fragment.
            this.view7f09018c.setOnClickListener(null);
            this.view7f09018c = null;
        }
    }
}
