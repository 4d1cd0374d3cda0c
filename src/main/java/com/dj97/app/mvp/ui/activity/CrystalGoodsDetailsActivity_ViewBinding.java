/*
 * Binds the activity's views and click handling: the constructor finds each required view in the
 * source view, casts it to its field type and assigns it on the activity, and routes clicks from
 * six views to onViewClicked through debouncing listeners. Each clickable view is also kept in its
 * own field so unbind can detach its listener. unbind clears all these references and may run only
 * once.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.ProgressWebView;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.flyco.roundview.RoundTextView;

public class CrystalGoodsDetailsActivity_ViewBinding implements Unbinder {
  private CrystalGoodsDetailsActivity target;

  private View view7f0901f3;

  private View view7f09014c;

  private View view7f090432;

  private View view7f09035e;

  private View view7f09035f;

  private View view7f09019a;

  public CrystalGoodsDetailsActivity_ViewBinding(CrystalGoodsDetailsActivity target) {
    // The activity's decor view is the default search root, so every id must exist in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CrystalGoodsDetailsActivity_ViewBinding(final CrystalGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, which names the field and method that needed the
    // view; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    view7f0901f3 = view;
    // Debouncing listeners drop further clicks that come in quick succession, so a double tap does
    // not open a dialog or screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and need no listener field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWbPublic = Utils.findRequiredViewAsType(source, R.id.wb_public, "field 'mWbPublic'", ProgressWebView.class);
    target.mRtvGoodsNum = Utils.findRequiredViewAsType(source, R.id.rtv_goods_num, "field 'mRtvGoodsNum'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.fl_goods_cart, "field 'mFlGoodsCart' and method 'onViewClicked'");
    target.mFlGoodsCart = Utils.castView(view, R.id.fl_goods_cart, "field 'mFlGoodsCart'", FrameLayout.class);
    view7f09014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_customer, "field 'mTvContactCustomer' and method 'onViewClicked'");
    target.mTvContactCustomer = Utils.castView(view, R.id.tv_contact_customer, "field 'mTvContactCustomer'", TextView.class);
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_add_goods_cart, "field 'mRtvAddGoodsCart' and method 'onViewClicked'");
    target.mRtvAddGoodsCart = Utils.castView(view, R.id.rtv_add_goods_cart, "field 'mRtvAddGoodsCart'", RoundTextView.class);
    view7f09035e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_buy_goods_now, "field 'mRtvBuyGoodsNow' and method 'onViewClicked'");
    target.mRtvBuyGoodsNow = Utils.castView(view, R.id.rtv_buy_goods_now, "field 'mRtvBuyGoodsNow'", RoundTextView.class);
    view7f09035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close button has only a click handler, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.img_title_finish, "method 'onViewClicked'");
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CrystalGoodsDetailsActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.mIvToolbarComplete = null;
    target.mToolbar = null;
    target.mWbPublic = null;
    target.mRtvGoodsNum = null;
    target.mFlGoodsCart = null;
    target.mTvContactCustomer = null;
    target.mRtvAddGoodsCart = null;
    target.mRtvBuyGoodsNow = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f09014c.setOnClickListener(null);
    view7f09014c = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f09035e.setOnClickListener(null);
    view7f09035e = null;
    view7f09035f.setOnClickListener(null);
    view7f09035f = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
  }
}
