/*
 * Wires a RegisterActivity to views under a source view. The constructor stores six views in the
 * activity's fields, among them the phone, code and password boxes, and gives four views a
 * debouncing listener that forwards to target.onViewClick. The clickable views are also held here,
 * so that unbind can remove their listeners after it clears the fields. Every lookup throws if the
 * id is missing or the type differs, so the layout must contain all of these views.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;

/**
 * Connects RegisterActivity to its views and sends four clicks to onViewClick. unbind undoes this and may run only once.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and null after unbind, which is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * img_close and tv_agreement get no field on the activity, so imgCloseView and tvAgreementView
   * are the only way unbind reaches them.
   */
  private View imgCloseView;

  private View tvGetCodeView;

  private View tvRegisterNowView;

  private View tvAgreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // rlTop is only assigned here and gets no listener.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Cast to RoundTextView, so if the layout declares a plain TextView under this id, castView
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_register_now, "field 'tvRegisterNow' and method 'onViewClick'");
    target.tvRegisterNow = Utils.castView(view, R.id.tv_register_now, "field 'tvRegisterNow'", RoundTextView.class);
    tvRegisterNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Here img_close only needs a listener, unlike in the fast login screens, where it is also a
    // field.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is already null.
    RegisterActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The six fields are cleared in the same set the constructor filled; a field added to the
    // constructor needs a matching line here.
    target.rlTop = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.tvRegisterNow = null;

    // Detaching the listeners drops the views' references to the target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    // Each listener is removed before its view reference is dropped, since the field is the only
    // handle on that view.
    tvRegisterNowView.setOnClickListener(null);
    tvRegisterNowView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
