/*
 * Connects a CommentsInteractFragment's toolbar, completion icon, title, list and refresh layout
 * to views found under a root view, and routes clicks on the icon to the fragment's onViewClicked.
 * The constructor does every lookup at once, and Utils throws if a required id is missing or has
 * the wrong type. unbind reverses the work by nulling each field and detaching the click listener,
 * and it may run only once.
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

public class CommentsInteractFragment_ViewBinding implements Unbinder {
  private CommentsInteractFragment target;

  /**
   * Keeps the clicked view so unbind can still remove its listener after the fragment's own field
   * has been cleared.
   */
  private View view7f0901f3;

  public CommentsInteractFragment_ViewBinding(final CommentsInteractFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched as a plain View first so the same reference serves both the typed cast
    // and the listener registration; the description string names both uses so that lookup errors
    // are clear.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    view7f0901f3 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentsInteractFragment target = this.target;
    // Because target is nulled on the first call, a second unbind fails fast here instead of
    // touching cleared fields.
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
