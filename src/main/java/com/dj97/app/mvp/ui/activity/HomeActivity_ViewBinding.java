/*
 * Connects HomeActivity's layout to its fields. The constructor looks up each view by id under the
 * given root, casts it to the field's type and stores it, and for five views also routes clicks to
 * onViewClicked. It keeps its own reference to each clickable view so unbind can later drop the
 * listeners. unbind may be called once, after which the activity's view fields are null.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.IsScrollViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; each is set once in the
   * constructor.
   */
  private View view7f09045e;

  private View view7f0904e8;

  private View view7f09042c;

  private View view7f09049b;

  private View view7f09014e;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no explicit root, views are searched in the whole window's decor view, so the activity
    // must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mViewPager'", IsScrollViewPager.class);
    // findRequiredView throws IllegalStateException naming the field when the id is absent, and
    // castView throws when the view has another type, so a layout change fails at bind time rather
    // than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_featured, "field 'mTvFeatured' and method 'onViewClicked'");
    target.mTvFeatured = Utils.castView(view, R.id.tv_featured, "field 'mTvFeatured'", TextView.class);
    view7f09045e = view;
    // All five click targets share onViewClicked, which must tell them apart by the passed view's
    // id; the debouncing listener drops taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_song_library, "field 'mTvSongLibrary' and method 'onViewClicked'");
    target.mTvSongLibrary = Utils.castView(view, R.id.tv_song_library, "field 'mTvSongLibrary'", TextView.class);
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'mTvCircle' and method 'onViewClicked'");
    target.mTvCircle = Utils.castView(view, R.id.tv_circle, "field 'mTvCircle'", TextView.class);
    view7f09042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'onViewClicked'");
    target.mTvMine = Utils.castView(view, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    target.mRoundImg = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'mRoundImg'", RoundedImageView.class);
    target.mIvStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'mIvStop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_music, "field 'mFlMusic' and method 'onViewClicked'");
    target.mFlMusic = Utils.castView(view, R.id.fl_music, "field 'mFlMusic'", FrameLayout.class);
    view7f09014e = view;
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
    HomeActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvFeatured = null;
    target.mTvSongLibrary = null;
    target.mTvCircle = null;
    target.mTvMine = null;
    target.mLlRootView = null;
    target.mRoundImg = null;
    target.mIvStop = null;
    target.mFlMusic = null;

    // Removing the listeners drops the views' references back to target through the anonymous
    // listeners, so the activity can be released even if the views live on.
    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f09042c.setOnClickListener(null);
    view7f09042c = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
  }
}
