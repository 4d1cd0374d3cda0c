/*
 * Wires the views of an inflated ShortVideoFragment layout to its fields and clicks. The
 * constructor looks up each required view by id in source, checks its type, stores it on the
 * target, and gives the three tab texts and the close button a listener that calls onViewClicked,
 * keeping those four views here as well. unbind reverses this by clearing the fields and detaching
 * those listeners, and it may run only once per instance.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  private ShortVideoFragment target;

  /**
   * view7f0901b3 keeps the iv_close view, which has no field on the fragment, so unbind can still
   * detach its listener; the other three view7f fields keep the tab texts.
   */
  private View view7f0901b3;

  private View view7f090514;

  private View view7f090518;

  private View view7f090511;

  public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
    this.target = target;

    View view;
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // findRequiredView throws if the id is absent from source, with a message naming the field and
    // method; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_video_tj, "field 'tv_video_tj' and method 'onViewClicked'");
    target.tv_video_tj = Utils.castView(view, R.id.tv_video_tj, "field 'tv_video_tj'", TextView.class);
    view7f090514 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's dispatch
    // has finished, so a fast double tap on a tab starts one load rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_video_tj = Utils.findRequiredView(source, R.id.view_video_tj, "field 'view_video_tj'");
    view = Utils.findRequiredView(source, R.id.tv_video_zx, "field 'tv_video_zx' and method 'onViewClicked'");
    target.tv_video_zx = Utils.castView(view, R.id.tv_video_zx, "field 'tv_video_zx'", TextView.class);
    view7f090518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_video_zx = Utils.findRequiredView(source, R.id.view_video_zx, "field 'view_video_zx'");
    view = Utils.findRequiredView(source, R.id.tv_video_fl, "field 'tv_video_fl' and method 'onViewClicked'");
    target.tv_video_fl = Utils.castView(view, R.id.tv_video_fl, "field 'tv_video_fl'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_video_fl = Utils.findRequiredView(source, R.id.view_video_fl, "field 'view_video_fl'");
    target.rv_recycler_view = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rv_recycler_view'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShortVideoFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching the
    // cleared listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.tv_video_tj = null;
    target.view_video_tj = null;
    target.tv_video_zx = null;
    target.view_video_zx = null;
    target.tv_video_fl = null;
    target.view_video_fl = null;
    target.rv_recycler_view = null;
    target.mSmartRefresh = null;

    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
  }
}
