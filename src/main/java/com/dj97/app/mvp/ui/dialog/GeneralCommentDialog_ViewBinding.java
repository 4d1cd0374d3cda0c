/*
 * Wires the comment dialog's input field and send button: the field is stored into the dialog, the
 * button forwards debounced clicks to onViewClicked, and unbind clears both exactly once.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class GeneralCommentDialog_ViewBinding implements Unbinder {
  private GeneralCommentDialog target;

  private View sendView;

  public GeneralCommentDialog_ViewBinding(GeneralCommentDialog target) {
    // Uses the window decor view as the search root, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GeneralCommentDialog_ViewBinding(final GeneralCommentDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view found is not an EditText.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_general_comment_add, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_general_comment_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be nulled first, marking the binding as released before the
    // field is cleared.
    GeneralCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
