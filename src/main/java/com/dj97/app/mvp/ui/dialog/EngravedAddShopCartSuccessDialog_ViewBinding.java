/*
 * Connects the three buttons of the add-to-cart success dialog to its onViewClicked handler and
 * later releases them. Construction looks up each view by id under a root view, keeps a reference
 * to it, and installs a debouncing click listener that forwards the clicked view. unbind reverses
 * this and may run only once.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class EngravedAddShopCartSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-unbound flag.
   */
  private EngravedAddShopCartSuccessDialog target;

  private View rtSettlementView;

  private View rtGiveUpView;

  private View ivDialogCloseView;

  /**
   * Binds against the dialog window's decor view, so every id is searched in the whole window
   * content; the dialog's content view must already be set.
   */
  public EngravedAddShopCartSuccessDialog_ViewBinding(EngravedAddShopCartSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngravedAddShopCartSuccessDialog_ViewBinding(final EngravedAddShopCartSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if rt_settlement is absent under source; the quoted text only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.rt_settlement, "method 'onViewClicked'");
    rtSettlementView = view;
    // The debouncing listener drops a second tap that lands before the first click has been
    // processed, so a quick double tap reaches onViewClicked once; the handler tells the three
    // buttons apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_give_up, "method 'onViewClicked'");
    rtGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
    ivDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener ends the anonymous listener's hold on the dialog.
    rtSettlementView.setOnClickListener(null);
    rtSettlementView = null;
    rtGiveUpView.setOnClickListener(null);
    rtGiveUpView = null;
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
  }
}
