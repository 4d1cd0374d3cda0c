/*
 * Connects VideoReleaseActivity's view fields and click handling to the layout. The constructor
 * looks up each required view under the given root and assigns it to the matching activity field.
 * It also sends taps on the close and send views to onViewClicked through debouncing listeners.
 * unbind reverses this: it clears the fields and detaches the listeners, and it may be called only
 * once.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class VideoReleaseActivity_ViewBinding implements Unbinder {
  private VideoReleaseActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewIvClose;

  private View viewTvSend;

  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name is used in that error.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.iv_video_bg_1 = Utils.findRequiredViewAsType(source, R.id.iv_video_bg_1, "field 'iv_video_bg_1'", ImageView.class);
    target.iv_video_bg_2 = Utils.findRequiredViewAsType(source, R.id.iv_video_bg_2, "field 'iv_video_bg_2'", ImageView.class);
    target.et_video_title = Utils.findRequiredViewAsType(source, R.id.et_video_title, "field 'et_video_title'", EditText.class);
    target.tv_title_length = Utils.findRequiredViewAsType(source, R.id.tv_title_length, "field 'tv_title_length'", TextView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.tv_video_length = Utils.findRequiredViewAsType(source, R.id.tv_video_length, "field 'tv_video_length'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap on send from
    // starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoReleaseActivity target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // acting on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.iv_video_bg_1 = null;
    target.iv_video_bg_2 = null;
    target.et_video_title = null;
    target.tv_title_length = null;
    target.rl_loading = null;
    target.tv_video_length = null;

    // The listeners are detached so the views no longer hold callbacks into the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
