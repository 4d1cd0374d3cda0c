/*
 * Fills SplashActivity's annotated view fields from views looked up by id and routes clicks on the
 * skip and start buttons to onViewClicked; unbind reverses all of this. The two button views are
 * also kept here so their listeners can be removed later.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.InkPageIndicator;
import com.dj97.app.widget.IsScrollViewPager;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View btJumpView;
  private View btStartNowView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // When no root view is given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is missing or the view has
    // a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", IsScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_jump, "field 'mBtJump' and method 'onViewClicked'");
    target.mBtJump = Utils.castView(view, R.id.bt_jump, "field 'mBtJump'", Button.class);
    btJumpView = view;
    // A debouncing listener, so rapid repeat taps on the button do not call onViewClicked several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", InkPageIndicator.class);
    view = Utils.findRequiredView(source, R.id.bt_start_now, "field 'mBtStartNow' and method 'onViewClicked'");
    target.mBtStartNow = Utils.castView(view, R.id.bt_start_now, "field 'mBtStartNow'", Button.class);
    btStartNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFlPoint = Utils.findRequiredViewAsType(source, R.id.fl_point, "field 'mFlPoint'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBtJump = null;
    target.mIndicator = null;
    target.mBtStartNow = null;
    target.mFlPoint = null;

    // Removing the listeners drops the buttons' references back to the activity.
    btJumpView.setOnClickListener(null);
    btJumpView = null;
    btStartNowView.setOnClickListener(null);
    btStartNowView = null;
  }
}
