/*
 * Connects a DJHomepageDynamicFragment to two views in its inflated layout and clears them again
 * on unbind. The constructor looks up rv_dynamic and root_view and fails at once if either is
 * missing or has another type.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class DJHomepageDynamicFragment_ViewBinding implements Unbinder {
  private DJHomepageDynamicFragment target;

  public DJHomepageDynamicFragment_ViewBinding(DJHomepageDynamicFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DJHomepageDynamicFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llRoot = null;
  }
}
