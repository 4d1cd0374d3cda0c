/*
 * Binds DownloadFragment's title, complete icon, toolbar, tab indicator and pager from the root
 * view, and routes taps on the complete icon to onViewClicked. The constructor fills all five
 * fields and keeps the clickable view so unbind can detach its listener. unbind nulls the fields,
 * removes the listener, and throws if called a second time.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.IsScrollViewPager;
import com.dj97.app.widget.animicon.LoadDataImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DownloadFragment_ViewBinding implements Unbinder {
  private DownloadFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View ivToolbarCompleteView;

  @UiThread
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mTvTitle'", TextView.class);
    // The icon is first found as a plain view so one reference serves both the field cast and the
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    ivToolbarCompleteView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap opens the player once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mi_crystal_song_list_tab, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_page, "field 'mViewPager'", IsScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadFragment target = this.target;
    // The first call clears target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvToolbarComplete = null;
    target.mToolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous class's reference to the fragment along with the
    // view.
    ivToolbarCompleteView.setOnClickListener(null);
    ivToolbarCompleteView = null;
  }
}
