/*
 * Wires a FastLoginActivity to views found under a source view. The two-argument constructor looks
 * each required view up by id, casts it into the activity's field where the activity has one, and
 * gives the six clickable views a debouncing listener that forwards to target.onViewClick. The
 * binding also keeps its own reference to each clickable view, so that unbind can later take the
 * listeners off. A lookup that finds nothing, or finds the wrong type, throws during construction,
 * so binding has to follow the layout being in place.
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
 * Connects FastLoginActivity to its views and sends six clicks to onViewClick. unbind undoes this and may run only once.
 */
public class FastLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind reads it to detect a second call and then clears it.
   */
  private FastLoginActivity target;

  /**
   * This field and the five view fields below exist only for unbind. rt_login, tv_agreement,
   * tv_login_by_pwd and tv_login_by_qq have no field on the activity, so these are the only
   * references the binding holds to them.
   */
  private View imgCloseView;

  private View rtLoginView;

  private View tvGetCodeView;

  private View tvAgreementView;

  private View tvLoginByPwdView;

  private View tvLoginByQqView;

  @UiThread
  public FastLoginActivity_ViewBinding(FastLoginActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source can be any ancestor of the layout. The final target parameter is captured by every
   * listener created here.
   */
  @UiThread
  public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClick'");
    // castView throws, naming the field, if the view found is not an ImageView.
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap reaches onViewClick once. It passes the clicked
    // view, so onViewClick must tell the six views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The phone box gets no listener, so it is only assigned.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // rt_login has no activity field, so only the listener binding needs it.
    view = Utils.findRequiredView(source, R.id.rt_login, "method 'onViewClick'");
    rtLoginView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd, "method 'onViewClick'");
    tvLoginByPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_qq, "method 'onViewClick'");
    tvLoginByQqView = view;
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
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    FastLoginActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch these views through its fields.
    target.imgClose = null;
    target.edtPhone = null;
    target.tvGetCode = null;
    target.edtCode = null;

    // Detaching the listeners drops the views' references to the target.
    imgCloseView.setOnClickListener(null);
    // Removing the listener works only because each view was stored at bind time. Nulling the
    // field afterwards releases the view from this object.
    imgCloseView = null;
    rtLoginView.setOnClickListener(null);
    rtLoginView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvLoginByPwdView.setOnClickListener(null);
    tvLoginByPwdView = null;
    tvLoginByQqView.setOnClickListener(null);
    tvLoginByQqView = null;
  }
}
