/*
 * Binds a SendMsgDialog to its window. It looks up the input field and attaches a debounced click
 * handler on the send button that calls onViewClicked. unbind clears the field and the listener,
 * and throws if the bindings were already cleared.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class SendMsgDialog_ViewBinding implements Unbinder {
  private SendMsgDialog target;

  private View btSendView;

  @UiThread
  public SendMsgDialog_ViewBinding(SendMsgDialog target) {
    // Without an explicit view, the dialog's window decor view is used as the root to search. This
    // requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMsgDialog_ViewBinding(SendMsgDialog target, View source) {
    this.target = target;

    // Throws if the layout has no EditText with this id.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_general_comment_add, "field 'mEtInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_general_comment_send, "method 'onViewClicked'");
    btSendView = view;
    // Debouncing drops extra taps while one is being handled, so a quick double tap cannot send
    // the text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SendMsgDialog target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;

    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
