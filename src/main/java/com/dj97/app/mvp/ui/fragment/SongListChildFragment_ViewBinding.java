/*
 * Binds SongListChildFragment's toolbar, title, list and refresh layout by id from a root view and
 * routes clicks on the toolbar button to onViewClicked. The constructor fails on a missing or
 * wrongly typed view. unbind may be called once; it nulls those fields and removes the click
 * listener.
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

public class SongListChildFragment_ViewBinding implements Unbinder {
  private SongListChildFragment target;

  /**
   * Keeps the clickable toolbar button so unbind can remove its listener after the fragment fields
   * are cleared.
   */
  private View view7f0901f3;

  public SongListChildFragment_ViewBinding(final SongListChildFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    view7f0901f3 = view;
    // The debouncing listener ignores a repeat tap that arrives while the previous one is still
    // being debounced, so one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SongListChildFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mIvToolbarComplete = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.mSmartRefresh = null;

    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
  }
}
