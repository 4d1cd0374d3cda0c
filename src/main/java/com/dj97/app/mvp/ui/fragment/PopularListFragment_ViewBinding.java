/*
 * Binds PopularListFragment's views. The constructor finds each bound view in source by ID, casts
 * it to the field's type and assigns it to the fragment. It also sends clicks on the toolbar icon
 * to onViewClicked. unbind reverses all of this by clearing the fields and the listener, and a
 * second call throws.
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

public class PopularListFragment_ViewBinding implements Unbinder {
  private PopularListFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View view2131296755;

  public PopularListFragment_ViewBinding(final PopularListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from source or the view has the wrong type. The quoted text
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    view2131296755 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // one tap cannot open the player twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PopularListFragment target = this.target;
    // Fails loudly on a second unbind instead of clearing a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvToolbarComplete = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;

    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
