/*
 * Binds the song-management sheet's nine views from a root view into the dialog's fields and
 * routes clicks on four of them (the choose-all row, cancel, play next and add) to onViewClicked,
 * which tells them apart by view id. unbind runs once: it nulls the nine fields in the dialog and
 * removes the four click listeners, and throws if called again. Views are searched under the
 * supplied root, which is the inflated sheet layout when the dialog binds itself in onCreateView.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class ManageSongDialog_ViewBinding implements Unbinder {
  private ManageSongDialog target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the dialog's
   * fields are cleared.
   */
  private View llManageSongChooseAllView;

  private View tvManageSongCancelView;

  private View tvManageSongNextView;

  private View tvManageSongAddView;

  /**
   * Only a root-view constructor exists; every lookup starts from source.
   */
  public ManageSongDialog_ViewBinding(ManageSongDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.mCbCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_manage_song_choose_all, "field 'mCbCheckBox'", CheckBox.class);
    target.mTvManageSongChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_manage_song_choose_title, "field 'mTvManageSongChooseTitle'", TextView.class);
    // One lookup serves both the field and the click binding, hence the combined description.
    view = Utils.findRequiredView(source, R.id.ll_manage_song_choose_all, "field 'mLlManageSongChooseAll' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of looking it up again.
    target.mLlManageSongChooseAll = Utils.castView(view, R.id.ll_manage_song_choose_all, "field 'mLlManageSongChooseAll'", LinearLayout.class);
    llManageSongChooseAllView = view;
    // Debounced, so a quick double tap on choose-all toggles the selection once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvManageSongListNum = Utils.findRequiredViewAsType(source, R.id.tv_manage_song_list_num, "field 'mTvManageSongListNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage_song_cancel, "field 'mTvManageSongCancel' and method 'onViewClicked'");
    target.mTvManageSongCancel = Utils.castView(view, R.id.tv_manage_song_cancel, "field 'mTvManageSongCancel'", TextView.class);
    tvManageSongCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlManageSongListBar = Utils.findRequiredViewAsType(source, R.id.rl_manage_song_list_bar, "field 'mRlManageSongListBar'", RelativeLayout.class);
    // The sheet's list; the dialog sets its adapter in init.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage_song_next, "field 'mTvManageSongNext' and method 'onViewClicked'");
    target.mTvManageSongNext = Utils.castView(view, R.id.tv_manage_song_next, "field 'mTvManageSongNext'", TextView.class);
    tvManageSongNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_song_add, "field 'mTvManageSongAdd' and method 'onViewClicked'");
    target.mTvManageSongAdd = Utils.castView(view, R.id.tv_manage_song_add, "field 'mTvManageSongAdd'", TextView.class);
    tvManageSongAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so this.target can be nulled first, marking the binding as released.
    ManageSongDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so no dialog code may use them once
    // onDestroyView has run.
    target.mCbCheckBox = null;
    target.mTvManageSongChooseTitle = null;
    target.mLlManageSongChooseAll = null;
    target.mTvManageSongListNum = null;
    target.mTvManageSongCancel = null;
    target.mRlManageSongListBar = null;
    target.mRecyclerView = null;
    target.mTvManageSongNext = null;
    target.mTvManageSongAdd = null;

    // Removing each listener ends its hold on the dialog.
    llManageSongChooseAllView.setOnClickListener(null);
    llManageSongChooseAllView = null;
    tvManageSongCancelView.setOnClickListener(null);
    tvManageSongCancelView = null;
    tvManageSongNextView.setOnClickListener(null);
    tvManageSongNextView = null;
    tvManageSongAddView.setOnClickListener(null);
    tvManageSongAddView = null;
  }
}
