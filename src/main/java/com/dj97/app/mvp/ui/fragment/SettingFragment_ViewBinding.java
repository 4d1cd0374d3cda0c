/*
 * Binds SettingFragment's views by id in a fixed order. Four fields are view-only, the logout
 * button is both a field and a click target, and eight more views are click targets only. Every
 * listener forwards the clicked view to the fragment's onViewClicked, which tells them apart by
 * id. On unbind, the five fields are nulled and then all nine listeners are removed.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds the settings screen onto SettingFragment fields and sends every clickable row to onViewClicked.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to refuse a second call.
   */
  private SettingFragment target;

  /**
   * Each of these nine fields keeps a click target only so that unbind can detach its listener
   * later.
   */
  private View ivToolbarCompleteView;

  private View rlScheduledShutdownView;

  private View rlEqualizerView;

  private View rlAboutUsView;

  private View rlClearCacheView;

  private View rlPraiseSupportView;

  private View rlFeedbackView;

  private View rtLogoutView;

  private View imgBackView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, so a layout mismatch fails here as soon as the fragment binds.
    target.mTvScheduledShutdown = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_shutdown, "field 'mTvScheduledShutdown'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    // The logout view is looked up once and then cast, because it serves as both the rtLogout
    // field and a click target.
    view = Utils.findRequiredView(source, R.id.rt_logout, "field 'rtLogout' and method 'onViewClicked'");
    target.rtLogout = Utils.castView(view, R.id.rt_logout, "field 'rtLogout'", RoundTextView.class);
    rtLogoutView = view;
    // These listeners share one app-wide enabled flag, so a quick second tap on any bound view is
    // dropped until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTop gets no listener; it is bound only as a field.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // From here on the views get listeners but no fields, so the fragment can reach them only
    // through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "method 'onViewClicked'");
    ivToolbarCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scheduled_shutdown, "method 'onViewClicked'");
    rlScheduledShutdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_equalizer, "method 'onViewClicked'");
    rlEqualizerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise_support, "method 'onViewClicked'");
    rlPraiseSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners are detached, and after this the fragment must
    // not touch them.
    target.mTvScheduledShutdown = null;
    target.tvCacheSize = null;
    target.pbLoading = null;
    target.rtLogout = null;
    target.rlTop = null;

    // Detaching the listeners drops the views' references to the target.
    ivToolbarCompleteView.setOnClickListener(null);
    ivToolbarCompleteView = null;
    rlScheduledShutdownView.setOnClickListener(null);
    rlScheduledShutdownView = null;
    rlEqualizerView.setOnClickListener(null);
    rlEqualizerView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    rlPraiseSupportView.setOnClickListener(null);
    rlPraiseSupportView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    // rtLogoutView still holds the logout view even though target.rtLogout was nulled above, which
    // is why it is kept separately.
    rtLogoutView.setOnClickListener(null);
    rtLogoutView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
