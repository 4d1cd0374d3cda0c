/*
 * Links ShoppingCartFragment to its layout: the constructor looks up each bound view in the root
 * view and assigns it to the fragment's fields. It also attaches click listeners to five views
 * that all forward to onViewClicked, so that method tells them apart by view id. unbind undoes
 * both steps and works only once per binding.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * These clickable views are kept so unbind can remove their listeners, since the back icon has
   * no field on the fragment.
   */
  private View tvToolbarRightView;

  private View rtDeleteView;

  private View rtBuyNowView;

  private View cbAllSelectView;

  private View ivToolbarBackView;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tv_toolbar_right' and method 'onViewClicked'");
    target.tv_toolbar_right = Utils.castView(view, R.id.tv_toolbar_right, "field 'tv_toolbar_right'", TextView.class);
    tvToolbarRightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a fast
    // double tap on Buy or Delete sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_delete, "field 'rt_delete' and method 'onViewClicked'");
    target.rt_delete = Utils.castView(view, R.id.rt_delete, "field 'rt_delete'", RoundTextView.class);
    rtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_buy_now, "field 'rt_buy_now' and method 'onViewClicked'");
    target.rt_buy_now = Utils.castView(view, R.id.rt_buy_now, "field 'rt_buy_now'", RoundTextView.class);
    rtBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.rl_car_bottom = Utils.findRequiredViewAsType(source, R.id.rl_car_bottom, "field 'rl_car_bottom'", RelativeLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cb_all_select' and method 'onViewClicked'");
    target.cb_all_select = Utils.castView(view, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);
    cbAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is bound for its click only, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone.
    target.rlTop = null;
    target.recyclerView = null;
    target.tv_toolbar_right = null;
    target.rt_delete = null;
    target.rt_buy_now = null;
    target.tv_total_money = null;
    target.rl_car_bottom = null;
    target.mSmartRefresh = null;
    target.cb_all_select = null;

    // Removing listeners stops the views from pointing back at the fragment through the anonymous
    // classes.
    tvToolbarRightView.setOnClickListener(null);
    tvToolbarRightView = null;
    rtDeleteView.setOnClickListener(null);
    rtDeleteView = null;
    rtBuyNowView.setOnClickListener(null);
    rtBuyNowView = null;
    cbAllSelectView.setOnClickListener(null);
    cbAllSelectView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
