/*
 * Connects PlayerActivity's fields to the views in its layout and routes clicks on eight of them
 * to onViewClicked. The constructor looks up each id under the given root view and casts it to the
 * field's type. A missing view or a view of the wrong type fails with an error naming the quoted
 * field. Each clicked view is also kept in its own field so that unbind can remove its listener.
 * unbind clears every field and listener and may run only once; a second call throws.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.IsScrollViewPager;
import com.dj97.app.widget.PlayPauseView;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private PlayerActivity target;

  /**
   * Each of these eight fields holds one clicked view only so that unbind can detach its listener.
   */
  private View view7f090172;

  private View view7f090174;

  private View view7f0901df;

  private View view7f090171;

  private View view7f090173;

  private View view7f0901ad;

  private View view7f0901e5;

  private View view7f0904e7;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain views are bound with findRequiredViewAsType. Clicked views use findRequiredView and then
   * castView, because the same View object is also stored and given a listener.
   */
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    target.mIvPlayingBg = Utils.findRequiredViewAsType(source, R.id.iv_playing_bg, "field 'mIvPlayingBg'", ImageView.class);
    target.mTvProgressStart = Utils.findRequiredViewAsType(source, R.id.tv_progress_start, "field 'mTvProgressStart'", TextView.class);
    target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSbProgress'", SeekBar.class);
    target.mTvProgressTotal = Utils.findRequiredViewAsType(source, R.id.tv_progress_total, "field 'mTvProgressTotal'", TextView.class);
    // The error text names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.ib_play_mode, "field 'mIbPlayMode' and method 'onViewClicked'");
    target.mIbPlayMode = Utils.castView(view, R.id.ib_play_mode, "field 'mIbPlayMode'", ImageButton.class);
    view7f090172 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread has
    // handled the previous one. Each listener forwards the clicked view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_prev, "field 'mIbPrev' and method 'onViewClicked'");
    target.mIbPrev = Utils.castView(view, R.id.ib_prev, "field 'mIbPrev'", ImageButton.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading bar is bound to its field but gets no click listener.
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'mIvPlayPause' and method 'onViewClicked'");
    target.mIvPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'mIvPlayPause'", PlayPauseView.class);
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_next_play, "field 'mIbNextPlay' and method 'onViewClicked'");
    target.mIbNextPlay = Utils.castView(view, R.id.ib_next_play, "field 'mIbNextPlay'", ImageButton.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_play_queue, "field 'mIbPlayQueue' and method 'onViewClicked'");
    target.mIbPlayQueue = Utils.castView(view, R.id.ib_play_queue, "field 'mIbPlayQueue'", ImageButton.class);
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailView = Utils.findRequiredViewAsType(source, R.id.detailView, "field 'detailView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_song_author, "field 'mTvSongAuthor' and method 'onViewClicked'");
    target.mTvSongAuthor = Utils.castView(view, R.id.tv_song_author, "field 'mTvSongAuthor'", TextView.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'mLlTopBar'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", IsScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // Nulling target right after this check is what makes a second call to unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlayingBg = null;
    target.mTvProgressStart = null;
    target.mSbProgress = null;
    target.mTvProgressTotal = null;
    target.mIbPlayMode = null;
    target.mIbPrev = null;
    target.mPbLoading = null;
    target.mIvPlayPause = null;
    target.mIbNextPlay = null;
    target.mIbPlayQueue = null;
    target.detailView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvShare = null;
    target.mTvSongAuthor = null;
    target.mLlTopBar = null;
    target.mViewPager = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, so the
    // views no longer reach it through them.
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
  }
}
