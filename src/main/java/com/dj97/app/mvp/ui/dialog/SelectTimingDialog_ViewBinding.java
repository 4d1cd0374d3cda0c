/*
 * Connects a SelectTimingDialog to its inflated view. It finds the hour and minute wheels and
 * attaches debounced click handlers to the close and done buttons, both of which call
 * onViewClicked. unbind clears those fields and listeners, and throws if it is called twice.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.wheelview.Wheel3DView;

public class SelectTimingDialog_ViewBinding implements Unbinder {
  private SelectTimingDialog target;

  private View tvCloseView;
  private View tvDoneView;

  public SelectTimingDialog_ViewBinding(SelectTimingDialog target, View source) {
    this.target = target;

    // Throws at bind time if either wheel id is absent from the layout or is not a Wheel3DView.
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheel1, "field 'wheelView1'", Wheel3DView.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheel2, "field 'wheelView2'", Wheel3DView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    // Debouncing ignores repeated taps while one is still being handled, so done cannot deliver
    // duplicate durations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTimingDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView1 = null;
    target.wheelView2 = null;

    // Detaching the listeners stops the button views from keeping the dialog reachable after the
    // view is destroyed.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
