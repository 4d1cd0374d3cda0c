/*
 * Connects the recycler, refresh layout and page layout of an OrderManagerChildFragment's view to
 * its fields. Each lookup must find a view of the named type or it fails with the field
 * description. unbind nulls those fields and the stored target, so a second call throws.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderManagerChildFragment_ViewBinding implements Unbinder {
  private OrderManagerChildFragment target;

  @UiThread
  public OrderManagerChildFragment_ViewBinding(OrderManagerChildFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.ll_child_order_page = Utils.findRequiredViewAsType(source, R.id.ll_child_order_page, "field 'll_child_order_page'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerChildFragment target = this.target;
    // No click listeners are installed here, so clearing the fields is all unbind has to undo.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mSmartRefresh = null;
    target.ll_child_order_page = null;
  }
}
