/*
 * Binds the web view, title bar, title text, back arrow and refresh layout into the fragment's
 * fields. It also routes clicks on the back arrow and the completion icon to onViewClicked. The
 * clicked views are kept so that unbind can remove their listeners after nulling the fragment's
 * fields. A missing or wrongly typed view throws at construction, and unbind throws if called a
 * second time.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.ProgressWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebMallFragment_ViewBinding implements Unbinder {
  private WebMallFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View imgBackView;

  private View toolbarCompleteView;

  public WebMallFragment_ViewBinding(final WebMallFragment target, View source) {
    this.target = target;

    target.wbPublic = Utils.findRequiredViewAsType(source, R.id.wb_public, "field 'wbPublic'", ProgressWebView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTop'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The completion icon has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "method 'onViewClicked'");
    toolbarCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbPublic = null;
    target.rlTop = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    toolbarCompleteView.setOnClickListener(null);
    toolbarCompleteView = null;
  }
}
