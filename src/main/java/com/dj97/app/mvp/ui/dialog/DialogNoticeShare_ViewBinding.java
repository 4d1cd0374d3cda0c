package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

/**
 * Sends clicks on DialogNoticeShare's share and cancel views to its onViewClicked. No fields of
 * the dialog are assigned; the two views are kept only so unbind can remove their listeners.
 * Clicks pass through a debouncing listener, which ignores a rapid repeat click.
 */
public class DialogNoticeShare_ViewBinding implements Unbinder {
  private DialogNoticeShare target;

  private View btNoticeShareBtnView;

  private View tvNoticeShareCancelView;

  /**
   * Each lookup throws with the given description if its id is not under source.
   */
  @UiThread
  public DialogNoticeShare_ViewBinding(final DialogNoticeShare target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_notice_share_btn, "method 'onViewClicked'");
    btNoticeShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_share_cancel, "method 'onViewClicked'");
    tvNoticeShareCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, and the dialog reference is dropped before the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    DialogNoticeShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btNoticeShareBtnView.setOnClickListener(null);
    btNoticeShareBtnView = null;
    tvNoticeShareCancelView.setOnClickListener(null);
    tvNoticeShareCancelView = null;
  }
}
