/*
 * Connects EditNickNameFragment's five view fields and its three click targets to the views in its
 * layout. The constructor looks up each view as required, so a missing id or the wrong type fails
 * at bind time. The back, save and delete views all route clicks to onViewClicked, which tells
 * them apart by id. Those three views are kept so unbind can detach their listeners after it nulls
 * the fragment's fields.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class EditNickNameFragment_ViewBinding implements Unbinder {
  private EditNickNameFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View imgBackView;

  private View saveView;

  private View imgDelView;

  @UiThread
  public EditNickNameFragment_ViewBinding(final EditNickNameFragment target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickName'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // back, save or delete runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "method 'onViewClicked'");
    imgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNickNameFragment target = this.target;
    // Because target is set to null just below, calling unbind a second time throws here rather
    // than clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.edtNickName = null;
    target.llRoot = null;
    target.tvTip = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from holding on to the fragment through the anonymous
    // click handlers once it is unbound.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    imgDelView.setOnClickListener(null);
    imgDelView = null;
  }
}
