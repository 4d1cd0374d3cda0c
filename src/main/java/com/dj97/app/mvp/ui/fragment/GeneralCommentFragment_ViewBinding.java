/*
 * Binds a GeneralCommentFragment's toolbar, title, recycler view and completion icon to views in
 * its layout, and sends clicks on the icon and the add-comment view to onViewClicked. Both click
 * views are kept locally so unbind can detach their listeners, and unbind may run only once.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.animicon.LoadDataImageView;

@SuppressWarnings("ALL")
public class GeneralCommentFragment_ViewBinding implements Unbinder {
  private GeneralCommentFragment target;

  /**
   * The add-comment view has no field on the fragment, so this reference is the only handle unbind
   * has on it.
   */
  private View toolbarCompleteView;

  private View generalCommentAddView;

  public GeneralCommentFragment_ViewBinding(final GeneralCommentFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the icon field and its click listener; castView checks the
    // view type before assignment.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete' and method 'onViewClicked'");
    target.mIvToolbarComplete = Utils.castView(view, R.id.iv_toolbar_complete, "field 'mIvToolbarComplete'", LoadDataImageView.class);
    toolbarCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_general_comment_add, "method 'onViewClicked'");
    generalCommentAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GeneralCommentFragment target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarComplete = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.tvTitle = null;

    // The listeners capture the fragment, so removing them lets the views release it.
    toolbarCompleteView.setOnClickListener(null);
    toolbarCompleteView = null;
    generalCommentAddView.setOnClickListener(null);
    generalCommentAddView = null;
  }
}
