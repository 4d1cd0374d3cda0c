/*
 * Binds AlbumListFragment's toolbar, title, complete icon, list and refresh layout from the
 * inflated source view, and routes clicks on the complete icon to onViewClicked. Each id is looked
 * up as required, so a missing view or a view of the wrong type fails in the constructor. unbind
 * undoes all of this: it nulls the fragment's fields and removes the click listener, and it may
 * run only once.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumListFragment_ViewBinding implements Unbinder {
  private AlbumListFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View mIvToolbarCompleteView;

  @UiThread
  public AlbumListFragment_ViewBinding(AlbumListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    mIvToolbarCompleteView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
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
  @CallSuper
  public void unbind() {
    AlbumListFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mIvToolbarComplete = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.mSmartRefresh = null;

    // Removes the listener so the view no longer refers to the fragment through it.
    mIvToolbarCompleteView.setOnClickListener(null);
    mIvToolbarCompleteView = null;
  }
}
