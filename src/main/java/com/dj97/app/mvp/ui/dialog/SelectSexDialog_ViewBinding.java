/*
 * Connects a SelectSexDialog to its inflated view. The constructor looks up the three wheels and
 * the close and done buttons by id, and routes both buttons to the dialog's single onViewClicked
 * handler. unbind undoes all of this, and a second call throws.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.wheelview.Wheel3DView;

public class SelectSexDialog_ViewBinding implements Unbinder {
  private SelectSexDialog target;

  private View tvCloseView;
  private View tvDoneView;

  public SelectSexDialog_ViewBinding(SelectSexDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // Wheel3DView. The quoted text only names the field in that error.
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheel1, "field 'wheelView1'", Wheel3DView.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheel2, "field 'wheelView2'", Wheel3DView.class);
    target.wheelView3 = Utils.findRequiredViewAsType(source, R.id.wheel3, "field 'wheelView3'", Wheel3DView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    // DebouncingOnClickListener drops further taps that arrive before the current one has been
    // handled, so done cannot send two requests from a double tap.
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
    SelectSexDialog target = this.target;
    // Guards against unbinding twice. target is cleared first, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView1 = null;
    target.wheelView2 = null;
    target.wheelView3 = null;

    // The button references are kept only so their listeners can be detached here. This releases
    // the listeners' hold on the dialog.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
