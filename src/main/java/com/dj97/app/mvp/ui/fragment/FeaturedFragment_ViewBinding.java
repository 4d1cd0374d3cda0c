/*
 * Connects FeaturedFragment to its inflated layout. The constructor looks up four views into the
 * fragment's fields and sends clicks on the search area and both side images to onViewClicked.
 * unbind reverses all of it exactly once.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeaturedFragment_ViewBinding implements Unbinder {
  private FeaturedFragment target;

  /**
   * Kept only so that unbind can remove these three click listeners.
   */
  private View clickSearchLayoutView;

  private View showLeftImageView;

  private View showRightImageView;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here with an exception
   * that names the field or method. clickSearchLayout is both a bound field and a click target, so
   * a single lookup serves both. The debouncing listener drops rapid repeat clicks.
   */
  @UiThread
  public FeaturedFragment_ViewBinding(final FeaturedFragment target, View source) {
    this.target = target;

    View view;
    target.mRlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRlRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.clickSearchLayout, "field 'mLlSearchView' and method 'onViewClicked'");
    target.mLlSearchView = Utils.castView(view, R.id.clickSearchLayout, "field 'mLlSearchView'", LinearLayout.class);
    clickSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showLeftImage, "method 'onViewClicked'");
    showLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showRightImage, "method 'onViewClicked'");
    showRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedFragment target = this.target;
    // The target is nulled before any cleanup, so a repeated unbind call throws instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRootView = null;
    target.mLlSearchView = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;

    // Removes each click listener so the views no longer point back into the fragment.
    clickSearchLayoutView.setOnClickListener(null);
    clickSearchLayoutView = null;
    showLeftImageView.setOnClickListener(null);
    showLeftImageView = null;
    showRightImageView.setOnClickListener(null);
    showRightImageView = null;
  }
}
