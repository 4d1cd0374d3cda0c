/*
 * Connects CrystalRechargeActivity's annotated fields to views found under a root view, wires the
 * toolbar icon's click, and undoes all of it on unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup fails with the quoted field description if a
 * required view is missing or has the wrong type. The click goes through a debouncing listener to
 * onViewClicked, and the clicked view is kept so unbind can clear its listener.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;

public class CrystalRechargeActivity_ViewBinding implements Unbinder {
  private CrystalRechargeActivity target;

  private View ivToolbarCompleteView;

  @UiThread
  public CrystalRechargeActivity_ViewBinding(CrystalRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrystalRechargeActivity_ViewBinding(final CrystalRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvImg'", LoadDataImageView.class);
    ivToolbarCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrystalRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind detectable, so a second call throws
    // IllegalStateException.
    this.target = null;

    target.mToolbar = null;
    target.mIvImg = null;
    target.mRecyclerView = null;

    ivToolbarCompleteView.setOnClickListener(null);
    ivToolbarCompleteView = null;
  }
}
