/*
 * Connects VideoRecordingActivity to its layout. The constructor stores the surface view, linear
 * progress bar, circular progress view, video player and two image views in the activity's fields.
 * It sets debouncing click listeners on the change, play, save and delete buttons, all of which
 * call onViewClicked. Each clickable view is kept in a field so that unbind can clear its
 * listener. unbind also nulls every bound field and throws IllegalStateException if called again.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.CircularProgressView;
import com.dj97.app.widget.jzvd.CustomJzvd.MyJzvdStd;

public class VideoRecordingActivity_ViewBinding implements Unbinder {
  private VideoRecordingActivity target;

  private View view7f0901f9;

  private View view7f0901fd;

  private View view7f0901fe;

  private View view7f0901fb;

  /**
   * Searches the window's decor view, so the layout must already be set on the activity.
   */
  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecordingActivity_ViewBinding(final VideoRecordingActivity target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.mSurfaceview, "field 'mSurfaceView'", SurfaceView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", ProgressBar.class);
    target.progress_video_start = Utils.findRequiredViewAsType(source, R.id.progress_video_start, "field 'progress_video_start'", CircularProgressView.class);
    // This button is both a field and a click target, so it is found once, then cast with
    // castView; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_video_change, "field 'iv_video_change' and method 'onViewClicked'");
    target.iv_video_change = Utils.castView(view, R.id.iv_video_change, "field 'iv_video_change'", ImageView.class);
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play button is also both a field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'iv_video_play' and method 'onViewClicked'");
    target.iv_video_play = Utils.castView(view, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd.class);
    // Save and delete are click targets only; they are kept in fields just so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_video_save, "method 'onViewClicked'");
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_delete, "method 'onViewClicked'");
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoRecordingActivity target = this.target;
    // Clearing target first means any later unbind throws at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.mProgress = null;
    target.progress_video_start = null;
    target.iv_video_change = null;
    target.iv_video_play = null;
    target.videoplayer = null;

    // Each kept view loses its listener, so a click after unbind no longer reaches the activity.
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
  }
}
