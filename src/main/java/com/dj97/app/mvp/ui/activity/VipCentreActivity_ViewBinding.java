/*
 * Finds the toolbar, the toolbar icon and the RecyclerView of a VipCentreActivity in a view tree
 * and sends clicks on the icon to onViewClicked. The one-argument constructor uses the window's
 * decor view as the tree. unbind clears those fields and the click listener, and it may run only
 * once.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;

public class VipCentreActivity_ViewBinding implements Unbinder {
  private VipCentreActivity target;

  private View view7f0901f3;

  public VipCentreActivity_ViewBinding(VipCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCentreActivity_ViewBinding(final VipCentreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the tree, and the error message names
    // the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvImg'", LoadDataImageView.class);
    // The icon view is kept here so that unbind can detach its click listener after the activity's
    // field is cleared.
    view7f0901f3 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap opens the player only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipCentreActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvImg = null;
    target.mRecyclerView = null;

    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
  }
}
