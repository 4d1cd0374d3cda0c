/*
 * Wires the fragment's title, toolbar icon, toolbar, tab indicator and pager fields to views found
 * by id, and routes clicks on the toolbar icon to onViewClicked; unbind clears the fields and
 * removes the listener.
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

public class CrystalSongListFragment_ViewBinding implements Unbinder {
  private CrystalSongListFragment target;

  /**
   * Kept so unbind can still remove the click listener after the target's field is cleared.
   */
  private View ivToolbarCompleteView;

  @UiThread
  public CrystalSongListFragment_ViewBinding(final CrystalSongListFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mTvTitle'", TextView.class);
    // The icon is looked up untyped first because the same view receives both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    ivToolbarCompleteView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // handled the first, so a double tap does not open the player twice.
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
    CrystalSongListFragment target = this.target;
    // Throws on a second call, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvToolbarComplete = null;
    target.mToolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing the listener drops its reference to the fragment, which the view might otherwise
    // keep alive.
    ivToolbarCompleteView.setOnClickListener(null);
    ivToolbarCompleteView = null;
  }
}
