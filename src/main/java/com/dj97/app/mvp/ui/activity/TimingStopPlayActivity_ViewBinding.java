/*
 * Connects TimingStopPlayActivity's annotated fields and click handler to views in its window. The
 * constructor looks up both views by id, assigns them to the activity and routes clicks on the
 * toolbar icon to onViewClicked. unbind reverses all of this and can succeed only once, because it
 * clears the stored target.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;

public class TimingStopPlayActivity_ViewBinding implements Unbinder {
  private TimingStopPlayActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View ivToolbarCompleteView;

  @UiThread
  public TimingStopPlayActivity_ViewBinding(TimingStopPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimingStopPlayActivity_ViewBinding(final TimingStopPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and the description names the field
    // and method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    ivToolbarCompleteView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingStopPlayActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarComplete = null;
    target.mRecyclerView = null;

    ivToolbarCompleteView.setOnClickListener(null);
    ivToolbarCompleteView = null;
  }
}
