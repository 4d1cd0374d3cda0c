/*
 * Links PublicH5Activity to its layout by storing the toolbar, web view and title views in the
 * activity's fields and routing taps on the close icon to onViewClicked. unbind clears those
 * fields and the listener, and may run only once. A view missing from the layout makes the find
 * calls throw while binding.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.ProgressWebView;

public class PublicH5Activity_ViewBinding implements Unbinder {
  private PublicH5Activity target;

  private View imgTitleFinish;

  @UiThread
  public PublicH5Activity_ViewBinding(PublicH5Activity target) {
    // Searches from the window's decor view, so every id in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicH5Activity_ViewBinding(final PublicH5Activity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    target.wbPublic = Utils.findRequiredViewAsType(source, R.id.wb_public, "field 'wbPublic'", ProgressWebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_title_finish, "method 'onViewClicked'");
    imgTitleFinish = view;
    // The debouncing listener ignores a tap that follows another too closely, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicH5Activity target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.wbPublic = null;
    target.mTvTitle = null;

    // Removing the listener stops the icon's click handler from keeping the activity reachable
    // after unbind.
    imgTitleFinish.setOnClickListener(null);
    imgTitleFinish = null;
  }
}
