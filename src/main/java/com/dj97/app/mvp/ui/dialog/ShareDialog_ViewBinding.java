/*
 * Wires ShareDialog's layout to its click handler. The constructor looks up five views in the
 * given root and gives each a debouncing listener that forwards the clicked view to onViewClicked,
 * where the view id tells the targets apart. No dialog fields are assigned, so the binding keeps
 * the views itself and unbind only has to detach their listeners.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

/**
 * Sends the four share targets and cancel of ShareDialog to onViewClicked.
 */
public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null as a binding that is already spent.
   */
  private ShareDialog target;

  /**
   * Each view field is kept only so that unbind can reach the view again and remove its listener.
   */
  private View tvShareWechatView;

  private View tvShareMomentsView;

  private View tvShareQqView;

  private View tvShareWeiboView;

  private View tvCancelView;

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted method when the id is absent
    // from source, so a layout lacking any of the five ids fails here at bind time rather than on
    // a click.
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'onViewClicked'");
    tvShareWechatView = view;
    // Butter Knife's debouncing listeners share one enabled flag, so a second tap on any bound
    // view is dropped until the reset posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moments, "method 'onViewClicked'");
    tvShareMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onViewClicked'");
    tvShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_weibo, "method 'onViewClicked'");
    tvShareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listeners drops the views' references to the target.
    tvShareWechatView.setOnClickListener(null);
    tvShareWechatView = null;
    tvShareMomentsView.setOnClickListener(null);
    tvShareMomentsView = null;
    tvShareQqView.setOnClickListener(null);
    tvShareQqView = null;
    tvShareWeiboView.setOnClickListener(null);
    tvShareWeiboView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
