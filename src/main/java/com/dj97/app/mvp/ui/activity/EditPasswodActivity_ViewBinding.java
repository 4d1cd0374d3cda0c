/*
 * Connects EditPasswodActivity's fields and its click handler to views in a view tree. The
 * constructor looks up each required id, casts the view to the field's type and assigns it. For
 * the three clickable views it also installs a debouncing listener that forwards to onViewClicked,
 * and keeps the view in a field so unbind can detach the listener again. unbind nulls every field
 * and listener and may be called only once.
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
import com.flyco.roundview.RoundTextView;

public class EditPasswodActivity_ViewBinding implements Unbinder {
  private EditPasswodActivity target;

  private View view7f090183;

  private View view7f090466;

  private View view7f090459;

  public EditPasswodActivity_ViewBinding(EditPasswodActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditPasswodActivity_ViewBinding(final EditPasswodActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the quoted text names the field in that
    // exception's message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view7f090183 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'etAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_now, "field 'tvEditNow' and method 'onViewClicked'");
    target.tvEditNow = Utils.castView(view, R.id.tv_edit_now, "field 'tvEditNow'", RoundTextView.class);
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPasswodActivity target = this.target;
    // target is nulled first, so a second unbind hits this check and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.imgClose = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etNewPassword = null;
    target.etAgainPassword = null;
    target.tvEditNow = null;

    // Listeners are detached so the views no longer hold references that call back into the
    // activity.
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
  }
}
