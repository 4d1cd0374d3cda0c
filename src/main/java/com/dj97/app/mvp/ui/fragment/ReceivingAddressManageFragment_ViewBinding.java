/*
 * Binds ReceivingAddressManageFragment's views. The constructor finds each bound view by ID, casts
 * it and assigns it. The toolbar icon and the add-new-address button both send clicks to
 * onViewClicked, whose switch on the view ID tells them apart. unbind clears the fields, removes
 * both listeners and drops the fragment reference, and a second call throws IllegalStateException.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivingAddressManageFragment_ViewBinding implements Unbinder {
  private ReceivingAddressManageFragment target;

  /**
   * Holds the toolbar icon so that unbind can remove its click listener.
   */
  private View view2131296755;

  /**
   * Holds the add-new-address button, which has only a click binding and no field in the fragment.
   */
  private View view2131297096;

  public ReceivingAddressManageFragment_ViewBinding(final ReceivingAddressManageFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    // The quoted text names both the field and the method, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // Only a click listener is set on this view. The fragment keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.rt_add_new_address, "method 'onViewClicked'");
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivingAddressManageFragment target = this.target;
    // Guards against a second unbind after the fragment reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvToolbarComplete = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;

    // Removing the listeners drops their references to the fragment once the fields are cleared.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
  }
}
