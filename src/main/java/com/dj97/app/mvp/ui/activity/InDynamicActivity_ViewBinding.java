/*
 * Binds InDynamicActivity's header, counter, input and picture grid by id, and sends taps on
 * cancel and publish to onViewClick. unbind, allowed once, clears those fields and detaches both
 * listeners.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class InDynamicActivity_ViewBinding implements Unbinder {
  private InDynamicActivity target;

  private View view7f090421;

  private View view7f0904d5;

  @UiThread
  public InDynamicActivity_ViewBinding(InDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InDynamicActivity_ViewBinding(final InDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlTop'", RelativeLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_input_limit, "field 'tvLimit'", TextView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_in_dynamic, "field 'edtInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_in_dynamic, "field 'recyclerView'", RecyclerView.class);
    // These views are not stored on the activity; the two fields here exist only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view7f090421 = view;
    // Both buttons share onViewClick, which switches on the view id; the debouncing wrapper drops
    // rapid repeat taps, on top of the activity's own one-second publish guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClick'");
    view7f0904d5 = view;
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
    InDynamicActivity target = this.target;
    // Throws on a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvLimit = null;
    target.edtInput = null;
    target.recyclerView = null;

    // Detaching the listeners stops the retained views from keeping the activity reachable.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
  }
}
