/*
 * Looks up UpdateDialog's views by id and writes them into the dialog's fields. Three views are
 * only cast to their types, while the two buttons are also given debouncing listeners. On unbind,
 * the dialog's fields are nulled first and the listeners detached after.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

/**
 * Binds UpdateDialog's texts, progress bar and buttons, and sends both buttons to onViewClicked.
 */
public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  /**
   * Kept so that unbind can remove the listener, even though the dialog's own field is already
   * null by then.
   */
  private View btUpdateView;

  private View tvCancelView;

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    // One view serves as both the field and the listener, so it is fetched once with
    // findRequiredView and then cast with castView, which throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'mBtUpdate' and method 'onViewClicked'");
    target.mBtUpdate = Utils.castView(view, R.id.bt_update, "field 'mBtUpdate'", Button.class);
    btUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // UpdateDialog.onEvent tests mPbLoading for null, so clearing these fields is what makes it
    // ignore progress that arrives after the view is gone.
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mPbLoading = null;
    target.mBtUpdate = null;
    target.mTvCancel = null;

    // Detaching the listeners drops the views' references to the target.
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
