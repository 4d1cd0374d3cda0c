/*
 * Connects LocalMusicFragment to its layout. The constructor looks up the toolbar icon, the list,
 * the top bar and the scan row by id, stores them in the fragment's fields, and routes clicks on
 * the icon, the scan row and the toolbar to onViewClicked. unbind reverses all of this and may be
 * called only once.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.flyco.roundview.RoundLinearLayout;

public class LocalMusicFragment_ViewBinding implements Unbinder {
  private LocalMusicFragment target;

  private View ivToolbarCompleteView;

  private View rlScanView;

  private View publicToolbarView;

  @UiThread
  public LocalMusicFragment_ViewBinding(final LocalMusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and names the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    ivToolbarCompleteView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onViewClicked'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RoundLinearLayout.class);
    rlScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar has no field in the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.public_toolbar, "method 'onViewClicked'");
    publicToolbarView = view;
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
    LocalMusicFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarComplete = null;
    target.recyclerView = null;
    target.rlTop = null;
    target.rlScan = null;

    // Listeners are removed so the views no longer call back into a fragment whose view is gone.
    ivToolbarCompleteView.setOnClickListener(null);
    ivToolbarCompleteView = null;
    rlScanView.setOnClickListener(null);
    rlScanView = null;
    publicToolbarView.setOnClickListener(null);
    publicToolbarView = null;
  }
}
