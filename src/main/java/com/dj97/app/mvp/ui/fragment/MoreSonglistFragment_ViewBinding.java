/*
 * Binds MoreSonglistFragment's view fields to views found by id in its inflated layout, and sends
 * the player icon's clicks to onViewClick. The constructor fills the fields and attaches the
 * listener. unbind clears both and may run only once.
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

public class MoreSonglistFragment_ViewBinding implements Unbinder {
  private MoreSonglistFragment target;

  /**
   * Kept here so unbind can remove the listener after the fragment's own field has been nulled.
   */
  private View mIvToolbarCompleteView;

  public MoreSonglistFragment_ViewBinding(final MoreSonglistFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClick'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    mIvToolbarCompleteView = view;
    // The debouncing listener drops clicks that arrive right after another one, so rapid taps open
    // the player only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreSonglistFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSmartRefresh = null;
    target.tvTitle = null;
    target.mIvToolbarComplete = null;
    target.recyclerView = null;

    mIvToolbarCompleteView.setOnClickListener(null);
    mIvToolbarCompleteView = null;
  }
}
