/*
 * Binds the views of a NewSongListFragment's layout to its fields and routes clicks on four views
 * to its onViewClicked method. The constructor looks up each required view in source and casts it
 * to the field's type. For each clickable view it installs a debouncing listener and keeps the
 * view in a holder field. unbind later clears the fragment fields and those listeners, and it may
 * run only once.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewSongListFragment_ViewBinding implements Unbinder {
  private NewSongListFragment target;

  /**
   * Clickable views are held here so unbind can detach their listeners even after the fragment's
   * own fields are nulled.
   */
  private View view7f090180;

  private View view7f090442;

  private View view7f090181;

  private View view7f090430;

  @UiThread
  public NewSongListFragment_ViewBinding(final NewSongListFragment target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both, so an error for a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.img_add_cover, "field 'imgCover' and method 'onViewClicked'");
    target.imgCover = Utils.castView(view, R.id.img_add_cover, "field 'imgCover'", RoundedImageView.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dance_type, "field 'tvDanceType' and method 'onViewClicked'");
    target.tvDanceType = Utils.castView(view, R.id.tv_dance_type, "field 'tvDanceType'", TextView.class);
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSongListName = Utils.findRequiredViewAsType(source, R.id.edt_song_list_name, "field 'edtSongListName'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back and commit views get handlers but no fragment field, so only these holder fields
    // keep them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090430 = view;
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
    NewSongListFragment target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.imgCover = null;
    target.tvDanceType = null;
    target.edtSongListName = null;
    target.tvTitle = null;

    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
  }
}
