package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;

/**
 * Binds GetDanceTypeDialog's list by id. It has no click handlers, so unbind() only nulls the field.
 */
public class GetDanceTypeDialog_ViewBinding implements Unbinder {
  private GetDanceTypeDialog target;

  public GetDanceTypeDialog_ViewBinding(final GetDanceTypeDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetDanceTypeDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
