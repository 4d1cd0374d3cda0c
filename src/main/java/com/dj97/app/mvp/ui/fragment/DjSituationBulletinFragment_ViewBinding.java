/*
 * Connects DjSituationBulletinFragment to its inflated view: the constructor looks up each bound
 * view by id in source, stores it in the fragment's field, and gives the two clickable views
 * listeners that forward to onViewClicked. unbind reverses this by clearing the fragment's fields
 * and both listeners, and may run only once per instance.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DjSituationBulletinFragment_ViewBinding implements Unbinder {
  private DjSituationBulletinFragment target;

  /**
   * Kept, together with ivBackClickView, only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View showRightImageClickView;

  private View ivBackClickView;

  public DjSituationBulletinFragment_ViewBinding(DjSituationBulletinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mIvDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_detail_img, "field 'mIvDetailImg'", ImageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_music_details_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mFlLayer = Utils.findRequiredViewAsType(source, R.id.fl_background_layer, "field 'mFlLayer'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    // showRightImage is both a field and a click source, so it is found once, cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.showRightImage, "field 'mShowRightImage' and method 'onViewClicked'");
    target.mShowRightImage = Utils.castView(view, R.id.showRightImage, "field 'mShowRightImage'", LoadDataImageView.class);
    showRightImageClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before a previous click has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'mCollapse'", CollapsingToolbarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    target.mTvTopicDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_title, "field 'mTvTopicDetailTitle'", TextView.class);
    target.mTvTopicDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_desc, "field 'mTvTopicDetailDesc'", TextView.class);
    target.mIvTopicDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_topic_detail_img, "field 'mIvTopicDetailImg'", ImageView.class);
    // iv_back has no field in the fragment; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DjSituationBulletinFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDetailImg = null;
    target.mFrameLayout = null;
    target.mFlLayer = null;
    target.mTvTitle = null;
    target.mShowRightImage = null;
    target.mToolbar = null;
    target.mCollapse = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.mAppBarLayout = null;
    target.mLlRootView = null;
    target.mTvTopicDetailTitle = null;
    target.mTvTopicDetailDesc = null;
    target.mIvTopicDetailImg = null;

    // Removing the listeners keeps a late click from calling into a fragment whose view fields are
    // now null.
    showRightImageClickView.setOnClickListener(null);
    showRightImageClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
