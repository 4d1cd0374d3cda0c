/*
 * Connects SetEqualizerActivity to its views. The constructor looks up each required view by id,
 * stores it in the matching activity field, and routes clicks on the toolbar icon to
 * onViewClicked. unbind reverses this by clearing those fields and the click listener, and it may
 * be called only once.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.VerticalSeekBar;
import com.dj97.app.widget.animicon.LoadDataImageView;

public class SetEqualizerActivity_ViewBinding implements Unbinder {
  private SetEqualizerActivity target;

  private View ivToolbarCompleteView;

  public SetEqualizerActivity_ViewBinding(SetEqualizerActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetEqualizerActivity_ViewBinding(final SetEqualizerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the id is absent, so a layout
    // lacking any of these ids stops construction.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'ivToolbarComplete' and method 'onViewClicked'");
    target.ivToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'ivToolbarComplete'", LoadDataImageView.class);
    // The raw view is kept so unbind can detach its click listener.
    ivToolbarCompleteView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.vsb1 = Utils.findRequiredViewAsType(source, R.id.vsb_1, "field 'vsb1'", VerticalSeekBar.class);
    target.vsb2 = Utils.findRequiredViewAsType(source, R.id.vsb_2, "field 'vsb2'", VerticalSeekBar.class);
    target.vsb3 = Utils.findRequiredViewAsType(source, R.id.vsb_3, "field 'vsb3'", VerticalSeekBar.class);
    target.vsb4 = Utils.findRequiredViewAsType(source, R.id.vsb_4, "field 'vsb4'", VerticalSeekBar.class);
    target.vsb5 = Utils.findRequiredViewAsType(source, R.id.vsb_5, "field 'vsb5'", VerticalSeekBar.class);
  }

  @Override
  public void unbind() {
    SetEqualizerActivity target = this.target;
    // target also serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarComplete = null;
    target.mRecyclerView = null;
    target.vsb1 = null;
    target.vsb2 = null;
    target.vsb3 = null;
    target.vsb4 = null;
    target.vsb5 = null;

    ivToolbarCompleteView.setOnClickListener(null);
    ivToolbarCompleteView = null;
  }
}
