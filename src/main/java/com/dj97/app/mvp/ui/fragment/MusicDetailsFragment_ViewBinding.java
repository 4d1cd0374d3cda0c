/*
 * Binds twelve MusicDetailsFragment view fields to views found by id in its layout, and sends
 * clicks from four views to the fragment's single onViewClicked method. The four views are the
 * right toolbar image, play-all, manage and back. onViewClicked therefore has to tell these views
 * apart by their ids. The constructor fills every field and attaches every listener. unbind nulls
 * the same twelve fields, removes the four listeners and may run only once.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MusicDetailsFragment_ViewBinding implements Unbinder {
  private MusicDetailsFragment target;

  /**
   * Each clickable view is also kept here so unbind can detach its listener independently of the
   * fragment's fields.
   */
  private View mShowRightImageView;

  private View mTvMusicDetailPlayAllView;

  private View mTvMusicDetailManageView;

  /**
   * The back view has no field in the fragment, so this is its only reference.
   */
  private View mIvBackView;

  public MusicDetailsFragment_ViewBinding(final MusicDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.mIvDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_detail_img, "field 'mIvDetailImg'", ImageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_music_details_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mFlLayer = Utils.findRequiredViewAsType(source, R.id.fl_background_layer, "field 'mFlLayer'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.showRightImage, "field 'mShowRightImage' and method 'onViewClicked'");
    target.mShowRightImage = Utils.castView(view, R.id.showRightImage, "field 'mShowRightImage'", LoadDataImageView.class);
    mShowRightImageView = view;
    // Debounced: a click that arrives right after another one is dropped, for all four clickable
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'mCollapse'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_music_detail_play_all, "field 'mTvMusicDetailPlayAll' and method 'onViewClicked'");
    target.mTvMusicDetailPlayAll = Utils.castView(view, R.id.tv_music_detail_play_all, "field 'mTvMusicDetailPlayAll'", TextView.class);
    mTvMusicDetailPlayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_detail_manage, "field 'mTvMusicDetailManage' and method 'onViewClicked'");
    target.mTvMusicDetailManage = Utils.castView(view, R.id.tv_music_detail_manage, "field 'mTvMusicDetailManage'", TextView.class);
    mTvMusicDetailManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // Bound for its click only; nothing is assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicDetailsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDetailImg = null;
    target.mFrameLayout = null;
    target.mFlLayer = null;
    target.mTvTitle = null;
    target.mShowRightImage = null;
    target.mToolbar = null;
    target.mCollapse = null;
    target.mAppBarLayout = null;
    target.mTvMusicDetailPlayAll = null;
    target.mTvMusicDetailManage = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;

    // Removing each listener drops the reference its anonymous class holds to the fragment.
    mShowRightImageView.setOnClickListener(null);
    mShowRightImageView = null;
    mTvMusicDetailPlayAllView.setOnClickListener(null);
    mTvMusicDetailPlayAllView = null;
    mTvMusicDetailManageView.setOnClickListener(null);
    mTvMusicDetailManageView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
