/*
 * Looks up MyDynamicFragment's views by id in the inflated layout, assigns them to its fields and
 * sends clicks on the toolbar icon to onViewClicked. unbind clears those fields and the click
 * listener, and it can run only once per binding.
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

public class MyDynamicFragment_ViewBinding implements Unbinder {
  private MyDynamicFragment target;

  /**
   * Holds the clickable icon so unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View view7f0901f3;

  public MyDynamicFragment_ViewBinding(final MyDynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field given in the description string.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    view7f0901f3 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a double tap opens the player only once.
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
    MyDynamicFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails fast instead of
    // clearing the bindings twice.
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
