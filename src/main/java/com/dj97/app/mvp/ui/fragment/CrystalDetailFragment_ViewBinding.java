/*
 * Connects CrystalDetailFragment's @BindView fields and its click handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each id in the source view and
 * throws if a view is missing or of the wrong type. It also wires the toolbar icon to
 * onViewClicked through a debouncing listener. unbind may run only once: it clears target first,
 * then nulls the fields and detaches the listener kept in completeView.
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

public class CrystalDetailFragment_ViewBinding implements Unbinder {
  private CrystalDetailFragment target;

  /**
   * This reference is kept so unbind can still remove the click listener after the fragment's own
   * field has been nulled.
   */
  private View completeView;

  public CrystalDetailFragment_ViewBinding(CrystalDetailFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    // The icon is looked up once and used both as the fragment's field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    completeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens the player
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CrystalDetailFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSmartRefresh = null;
    target.tvTitle = null;
    target.mIvToolbarComplete = null;
    target.recyclerView = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
