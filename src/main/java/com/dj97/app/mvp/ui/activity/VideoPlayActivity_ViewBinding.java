/*
 * Connects VideoPlayActivity to its layout. The constructor stores the top bar, the list and the
 * refresh layout in the activity's fields. It also routes the close and add buttons to
 * onViewClicked through debouncing listeners and keeps both buttons so that unbind can detach
 * them. unbind clears every field and listener and may run only once.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View view7f0901b3;

  private View view7f0901f6;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field or method when the id is
    // absent or the view has another type.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.rv_recycler_view = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rv_recycler_view'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0901b3 = view;
    // Both buttons call the same onViewClicked, which has to tell them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_add, "method 'onViewClicked'");
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at once instead of nulling the fields
    // again.
    this.target = null;

    target.ll_top = null;
    target.rv_recycler_view = null;
    target.mSmartRefresh = null;

    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
  }
}
