/*
 * Connects a SelectDistrictDialog to its inflated view. The constructor finds the three wheels by
 * id and assigns them to the dialog's fields, then attaches listeners to the close and done views,
 * which both call onViewClicked. unbind undoes this and may run only once, after which the
 * dialog's wheel fields are null.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.wheelview.Wheel3DView;

public class SelectDistrictDialog_ViewBinding implements Unbinder {
  private SelectDistrictDialog target;

  private View tvCloseView;
  private View tvDoneView;

  @UiThread
  public SelectDistrictDialog_ViewBinding(SelectDistrictDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // Wheel3DView.
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheel1, "field 'wheelView1'", Wheel3DView.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheel2, "field 'wheelView2'", Wheel3DView.class);
    target.wheelView3 = Utils.findRequiredViewAsType(source, R.id.wheel3, "field 'wheelView3'", Wheel3DView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDistrictDialog target = this.target;
    // A second unbind throws here rather than reaching the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView1 = null;
    target.wheelView2 = null;
    target.wheelView3 = null;

    // Removing the listeners and clearing the references lets the views let go of the dialog.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
