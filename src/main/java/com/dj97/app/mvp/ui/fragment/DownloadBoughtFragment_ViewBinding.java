/*
 * Binds and releases the view fields of DownloadBoughtFragment. The constructor finds the recycler
 * view and the refresh layout in the given root view and stores them on the fragment, and unbind
 * clears them again. The binding keeps its target only until the first unbind.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DownloadBoughtFragment_ViewBinding implements Unbinder {
  private DownloadBoughtFragment target;

  @UiThread
  public DownloadBoughtFragment_ViewBinding(DownloadBoughtFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the
    // fragment's layout must define both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadBoughtFragment target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
