/*
 * Binds the RecyclerView and the SmartRefreshLayout of a DanceWorldChildFragment from its inflated
 * layout, and nulls them on unbind. The lookup fails immediately if either view id is missing or
 * the view has the wrong type.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DanceWorldChildFragment_ViewBinding implements Unbinder {
  private DanceWorldChildFragment target;

  public DanceWorldChildFragment_ViewBinding(DanceWorldChildFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DanceWorldChildFragment target = this.target;
    // The first unbind clears target, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
