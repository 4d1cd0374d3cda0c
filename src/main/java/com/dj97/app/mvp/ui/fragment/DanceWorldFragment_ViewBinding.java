/*
 * Ties the fragment's layout to its fields and its click handler. The constructor finds each view
 * in source, checks its type, and stores it on target. Five clickable views also get a listener
 * that forwards to onViewClicked, and each of those views is kept here so unbind can detach it.
 * unbind nulls every field it set and removes those listeners; it may run only once per binding.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.IsScrollViewPager;
import com.dj97.app.widget.animicon.LoadDataImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DanceWorldFragment_ViewBinding implements Unbinder {
  private DanceWorldFragment target;

  /**
   * These views are kept only so unbind can remove the listeners that were put on them.
   */
  private View ivBackClickView;
  private View livImgViewClickView;
  private View popularityClickView;
  private View tuijianClickView;
  private View newClickView;

  @UiThread
  public DanceWorldFragment_ViewBinding(DanceWorldFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or has the wrong type, fails here with an error that
    // names the field, instead of leaving a null field.
    target.mRlRootBar = Utils.findRequiredViewAsType(source, R.id.rl_root_bar, "field 'mRlRootBar'", RelativeLayout.class);
    // The same view serves as the ivBack field and as a click source, so it is found once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a second click that comes before the first one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liv_img_view, "field 'livImgView' and method 'onViewClicked'");
    target.livImgView = Utils.castView(view, R.id.liv_img_view, "field 'livImgView'", LoadDataImageView.class);
    livImgViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dance_world_popularity, "field 'tv_dance_world_popularity' and method 'onViewClicked'");
    target.tv_dance_world_popularity = Utils.castView(view, R.id.tv_dance_world_popularity, "field 'tv_dance_world_popularity'", TextView.class);
    popularityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dance_tuijian, "field 'tv_dance_tuijian' and method 'onViewClicked'");
    target.tv_dance_tuijian = Utils.castView(view, R.id.tv_dance_tuijian, "field 'tv_dance_tuijian'", TextView.class);
    tuijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dance_world_new, "field 'tv_dance_world_new' and method 'onViewClicked'");
    target.tv_dance_world_new = Utils.castView(view, R.id.tv_dance_world_new, "field 'tv_dance_world_new'", TextView.class);
    newClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mi_dance_world_tab, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mRlDanceWorldFilter = Utils.findRequiredViewAsType(source, R.id.rl_dance_world_filter, "field 'mRlDanceWorldFilter'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_page, "field 'mViewPager'", IsScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanceWorldFragment target = this.target;
    // Clearing target first makes any second unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.mRlRootBar = null;
    target.ivBack = null;
    target.livImgView = null;
    target.tv_dance_world_popularity = null;
    target.tv_dance_tuijian = null;
    target.tv_dance_world_new = null;
    target.mMagicIndicator = null;
    target.mRlDanceWorldFilter = null;
    target.mViewPager = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the fragment.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    livImgViewClickView.setOnClickListener(null);
    livImgViewClickView = null;
    popularityClickView.setOnClickListener(null);
    popularityClickView = null;
    tuijianClickView.setOnClickListener(null);
    tuijianClickView = null;
    newClickView.setOnClickListener(null);
    newClickView = null;
  }
}
