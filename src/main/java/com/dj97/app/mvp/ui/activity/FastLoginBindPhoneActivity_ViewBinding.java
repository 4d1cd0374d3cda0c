/*
 * Wires a FastLoginBindPhoneActivity to views under a source view. The constructor fills the
 * imgClose, edtPhone, edtCode and tvGetCode fields. It also gives the close image, the code button
 * and rt_login a debouncing listener that calls target.onViewClick, which switches on the clicked
 * view's id. Those three views are kept here as well, so that unbind can remove their listeners. A
 * missing id or a view of the wrong type throws while the binding is constructed.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

/**
 * Connects FastLoginBindPhoneActivity to its views and sends three clicks to onViewClick.
 */
public class FastLoginBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already gone.
   */
  private FastLoginBindPhoneActivity target;

  /**
   * Kept only so unbind can reach the close image's listener.
   */
  private View imgCloseView;

  private View tvGetCodeView;

  /**
   * rt_login has no field on the activity, so this is the only reference the binding keeps to it.
   */
  private View rtLoginView;

  @UiThread
  public FastLoginBindPhoneActivity_ViewBinding(FastLoginBindPhoneActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastLoginBindPhoneActivity_ViewBinding(final FastLoginBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // tv_get_code gets both a field, which the activity's countdown changes, and a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rt_login sends the bind request through onViewClick and needs no field.
    view = Utils.findRequiredView(source, R.id.rt_login, "method 'onViewClick'");
    rtLoginView = view;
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
    FastLoginBindPhoneActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tvGetCode is nulled here, and that is the case TimeCount guards against before it touches
    // the button.
    target.imgClose = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;

    // Detaching the listeners drops the views' references to the target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    rtLoginView.setOnClickListener(null);
    rtLoginView = null;
  }
}
