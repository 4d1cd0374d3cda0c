/*
 * Binds DownloadCompleteFragment's recycler view from the root view in the constructor and nulls
 * it in unbind. A second unbind throws because the target reference is already cleared.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class DownloadCompleteFragment_ViewBinding implements Unbinder {
  private DownloadCompleteFragment target;

  @UiThread
  public DownloadCompleteFragment_ViewBinding(DownloadCompleteFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_recycler_view or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
