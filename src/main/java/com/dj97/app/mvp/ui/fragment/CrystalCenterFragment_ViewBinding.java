/*
 * Binds four CrystalCenterFragment view fields by id and sends clicks from five views to the
 * fragment's onViewClicked, which switches on the view id. The five clickable views are kept
 * privately so unbind can remove their listeners. unbind also nulls the fragment fields and throws
 * if called a second time.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class CrystalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private CrystalCenterFragment target;

  /**
   * None of the five clickable views has a fragment field, so these references are the only way to
   * detach their listeners.
   */
  private View viewToolbarComplete;

  private View viewImgBack;

  private View viewCrystalHistory;

  private View viewCrystalRule;

  private View viewTopUp;

  public CrystalCenterFragment_ViewBinding(final CrystalCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of the wrong class; the
    // quoted text names the member in that message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rvSign'", RecyclerView.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rvTaskList'", RecyclerView.class);
    target.tvCrystal = Utils.findRequiredViewAsType(source, R.id.tv_crystal, "field 'tvCrystal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "method 'onViewClicked'");
    viewToolbarComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv_crystal_history is bound only as a click target, so no cast is made and a plain click
    // listener is attached whatever its view class.
    view = Utils.findRequiredView(source, R.id.rv_crystal_history, "method 'onViewClicked'");
    viewCrystalHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crystal_rule, "method 'onViewClicked'");
    viewCrystalRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_top_up, "method 'onViewClicked'");
    viewTopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CrystalCenterFragment target = this.target;
    // target is checked and cleared first, so a second unbind fails here rather than on the
    // already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.rvSign = null;
    target.rvTaskList = null;
    target.tvCrystal = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the final
    // target captured by the constructor.
    viewToolbarComplete.setOnClickListener(null);
    viewToolbarComplete = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewCrystalHistory.setOnClickListener(null);
    viewCrystalHistory = null;
    viewCrystalRule.setOnClickListener(null);
    viewCrystalRule = null;
    viewTopUp.setOnClickListener(null);
    viewTopUp = null;
  }
}
