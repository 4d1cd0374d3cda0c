/*
 * Binds the toolbar, the toolbar image and the recycler view of a VipSTActivity to its fields and
 * routes taps on the image to onViewClicked. unbind clears these fields and the listener, and it
 * may run only once per binding.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;

public class VipSTActivity_ViewBinding implements Unbinder {
  private VipSTActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View viewIvToolbarComplete;

  @UiThread
  public VipSTActivity_ViewBinding(VipSTActivity target) {
    // Looks the views up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipSTActivity_ViewBinding(final VipSTActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type, and the message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvImg'", LoadDataImageView.class);
    viewIvToolbarComplete = view;
    // The debouncing listener ignores repeated taps in the same frame before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipSTActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mIvImg = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    viewIvToolbarComplete.setOnClickListener(null);
    viewIvToolbarComplete = null;
  }
}
