/*
 * Wires a SearchActivity to views under a source view. The constructor fills the four view fields
 * the search logic uses. It also gives img_back, tv_cancel and iv_song_library_search a debouncing
 * listener that calls target.onViewClicked, which tells them apart by id. Those three views have
 * no activity field and are held only here, so that unbind can take their listeners off. A missing
 * id or a view of the wrong type throws while the binding is constructed.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds SearchActivity's search box, history list and result pager, and sends three clicks to onViewClicked.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; the null check there relies on it.
   */
  private SearchActivity target;

  /**
   * Held only for unbind, because none of the three clickable views is stored on the activity.
   */
  private View imgBackView;

  private View tvCancelView;

  private View ivSongLibrarySearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // searchKey, showResult and onBackPressed all read these fields, so those methods must not run
    // after unbind has cleared them.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // img_back and tv_cancel lead to the same branch of onViewClicked, but each view still needs
    // its own listener and its own field here.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon runs the same search() path as the keyboard's search action.
    view = Utils.findRequiredView(source, R.id.iv_song_library_search, "method 'onViewClicked'");
    ivSongLibrarySearchView = view;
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
    SearchActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the four fields the constructor assigned.
    target.mEtSearch = null;
    target.mRecyclerView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listeners drops the views' references to the target.
    imgBackView.setOnClickListener(null);
    // Dropping each view after removing its listener leaves this object holding no views once
    // unbind returns.
    imgBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivSongLibrarySearchView.setOnClickListener(null);
    ivSongLibrarySearchView = null;
  }
}
