/*
 * Wires a SongLibraryFragment's fields to views found under a root view, routes clicks on four of
 * them to the fragment's onViewClicked, and undoes all of it on unbind. The constructor looks up
 * each view by id and fails if a view is missing or has the wrong type. It stores each view in the
 * fragment and keeps the four clickable ones in its own fields. unbind may be called only once; it
 * clears the fragment's view fields and removes the four listeners so neither side keeps the other
 * reachable.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class SongLibraryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SongLibraryFragment target;

  /**
   * Clickable views are kept here as well as in the fragment so unbind can still remove their
   * listeners after it has nulled the fragment's fields.
   */
  private View view7f0901e7;

  private View view7f090336;

  private View view7f09022a;

  private View view7f090229;

  public SongLibraryFragment_ViewBinding(final SongLibraryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string is only
    // used to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_song_library_search, "field 'mIvSongLibrarySearch' and method 'onViewClicked'");
    target.mIvSongLibrarySearch = Utils.castView(view, R.id.iv_song_library_search, "field 'mIvSongLibrarySearch'", ImageButton.class);
    view7f0901e7 = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // debounced, so rapid taps give one onViewClicked call; all four views share that handler,
    // which receives the clicked view and can tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root_view, "field 'mRlRootView' and method 'onViewClicked'");
    target.mRlRootView = Utils.castView(view, R.id.rl_root_view, "field 'mRlRootView'", RelativeLayout.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only as fields, with no click handling, go through findRequiredViewAsType, which
    // does the lookup and the type check in one step.
    target.mTvDanceAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_dance_area_title, "field 'mTvDanceAreaTitle'", TextView.class);
    target.mTvDanceAreaDesc = Utils.findRequiredViewAsType(source, R.id.tv_dance_area_desc, "field 'mTvDanceAreaDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dance_area, "field 'mLlDanceArea' and method 'onViewClicked'");
    target.mLlDanceArea = Utils.castView(view, R.id.ll_dance_area, "field 'mLlDanceArea'", LinearLayout.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCrystalDjTitle = Utils.findRequiredViewAsType(source, R.id.tv_crystal_dj_title, "field 'mTvCrystalDjTitle'", TextView.class);
    target.mTvCrystalDjDesc = Utils.findRequiredViewAsType(source, R.id.tv_crystal_dj_desc, "field 'mTvCrystalDjDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_crystal_dj, "field 'mLlCrystalDj' and method 'onViewClicked'");
    target.mLlCrystalDj = Utils.castView(view, R.id.ll_crystal_dj, "field 'mLlCrystalDj'", LinearLayout.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be nulled up front while the rest of the method
    // still clears the fragment through the local.
    SongLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSongLibrarySearch = null;
    target.mRlRootView = null;
    target.mTvDanceAreaTitle = null;
    target.mTvDanceAreaDesc = null;
    target.mLlDanceArea = null;
    target.mTvCrystalDjTitle = null;
    target.mTvCrystalDjDesc = null;
    target.mLlCrystalDj = null;
    target.mLlRootView = null;
    target.mRecyclerView = null;
    target.mNestedScrollView = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
