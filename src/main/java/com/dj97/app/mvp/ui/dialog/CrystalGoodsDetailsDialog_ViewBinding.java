/*
 * Connects CrystalGoodsDetailsDialog's annotated fields to views under the inflated root and sends
 * clicks on four of them to onViewClicked. The constructor looks up each id, casts the view,
 * assigns the field and, where a click handler is declared, keeps the view in a private field.
 * unbind then clears the dialog's fields, removes those listeners and drops the kept views. Clicks
 * go through a debouncing listener, which ignores a rapid repeat click.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CrystalGoodsDetailsDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private CrystalGoodsDetailsDialog target;

  /**
   * Views that carry listeners are kept here only so unbind can remove those listeners.
   */
  private View rlDialogGoodsSpecView;

  private View ivGoodsReduceView;

  private View ivGoodsAddView;

  private View rtAddSureView;

  /**
   * Each lookup throws if its id is missing or has the wrong type, and the message uses the
   * description string passed in.
   */
  @UiThread
  public CrystalGoodsDetailsDialog_ViewBinding(final CrystalGoodsDetailsDialog target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, cast, and then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_dialog_goods_spec, "field 'rl_dialog_goods_spec' and method 'onViewClicked'");
    target.rl_dialog_goods_spec = Utils.castView(view, R.id.rl_dialog_goods_spec, "field 'rl_dialog_goods_spec'", RelativeLayout.class);
    rlDialogGoodsSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.mRivGoodsCover = Utils.findRequiredViewAsType(source, R.id.riv_goods_cover, "field 'mRivGoodsCover'", RoundedImageView.class);
    target.mTvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'mTvGoodsContent'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_reduce, "field 'mIvGoodsReduce' and method 'onViewClicked'");
    target.mIvGoodsReduce = Utils.castView(view, R.id.iv_goods_reduce, "field 'mIvGoodsReduce'", ImageView.class);
    ivGoodsReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_add, "field 'mIvGoodsAdd' and method 'onViewClicked'");
    target.mIvGoodsAdd = Utils.castView(view, R.id.iv_goods_add, "field 'mIvGoodsAdd'", ImageView.class);
    ivGoodsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_add_sure, "field 'mRtAddSure' and method 'onViewClicked'");
    target.mRtAddSure = Utils.castView(view, R.id.rt_add_sure, "field 'mRtAddSure'", RoundTextView.class);
    rtAddSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling it a second time throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    CrystalGoodsDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the dialog, whatever happens next.
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed views.
    target.rl_dialog_goods_spec = null;
    target.mRivGoodsCover = null;
    target.mTvGoodsContent = null;
    target.mTvGoodsPrice = null;
    target.mRecyclerView = null;
    target.mIvGoodsReduce = null;
    target.mTvGoodsNum = null;
    target.mIvGoodsAdd = null;
    target.mRtAddSure = null;

    // Removing the listeners stops the views from holding the dialog through their click handlers.
    rlDialogGoodsSpecView.setOnClickListener(null);
    rlDialogGoodsSpecView = null;
    ivGoodsReduceView.setOnClickListener(null);
    ivGoodsReduceView = null;
    ivGoodsAddView.setOnClickListener(null);
    ivGoodsAddView = null;
    rtAddSureView.setOnClickListener(null);
    rtAddSureView = null;
  }
}
