/*
 * Binds CrystalMallFragment's toolbar container, list and refresh layout by id, and routes clicks
 * on iv_tool_right to the fragment's no-argument onViewClicked. A lookup throws if a view is
 * missing or of the wrong type. unbind clears target first so it can run only once, then nulls the
 * three fields and detaches the click listener.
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

public class CrystalMallFragment_ViewBinding implements Unbinder {
  private CrystalMallFragment target;

  /**
   * iv_tool_right has no field in the fragment, so this reference is the only way unbind can reach
   * it to remove the listener.
   */
  private View toolRightView;

  public CrystalMallFragment_ViewBinding(CrystalMallFragment target, View source) {
    this.target = target;

    View view;
    target.rl_shop_tool = Utils.findRequiredViewAsType(source, R.id.rl_shop_tool, "field 'rl_shop_tool'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tool_right, "method 'onViewClicked'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CrystalMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_shop_tool = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;

    toolRightView.setOnClickListener(null);
    toolRightView = null;
  }
}
