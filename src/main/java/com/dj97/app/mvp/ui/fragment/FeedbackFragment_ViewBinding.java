/*
 * Binds a FeedbackFragment's fields to views in its inflated layout and routes six clickable views
 * to the fragment's single onViewClicked method. The constructor looks up each required view by id
 * and stores it in the matching fragment field. It keeps its own reference to every clickable
 * view, including back and commit, which have no field on the fragment. unbind clears the
 * fragment's fields and detaches every listener, and it may run only once per binding.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;

@SuppressWarnings("ALL")
public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private FeedbackFragment target;

  /**
   * Click views are kept here so unbind can remove their listeners even where the fragment has no
   * field for the view.
   */
  private View rtSuggestView;

  private View rtAboutMusicView;

  private View rtAccountProblemView;

  private View rtOtherProblemView;

  private View imgBackView;

  private View tvCommitView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted description appears in that exception's message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_pic, "field 'recyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View view;
    // One lookup serves both the field and the listener: findRequiredView fetches the view, then
    // castView checks its type before it is assigned.
    view = Utils.findRequiredView(source, R.id.rt_suggest, "field 'rtSuggest' and method 'onViewClicked'");
    target.rtSuggest = Utils.castView(view, R.id.rt_suggest, "field 'rtSuggest'", RoundTextView.class);
    rtSuggestView = view;
    // The debouncing listener ignores rapid repeat taps. Every click view goes to the same target
    // method, so onViewClicked has to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_about_music, "field 'rtAbout_music' and method 'onViewClicked'");
    target.rtAbout_music = Utils.castView(view, R.id.rt_about_music, "field 'rtAbout_music'", RoundTextView.class);
    rtAboutMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_account_problem, "field 'rtAccountProblem' and method 'onViewClicked'");
    target.rtAccountProblem = Utils.castView(view, R.id.rt_account_problem, "field 'rtAccountProblem'", RoundTextView.class);
    rtAccountProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_other_problem, "field 'rtOtherProblem' and method 'onViewClicked'");
    target.rtOtherProblem = Utils.castView(view, R.id.rt_other_problem, "field 'rtOtherProblem'", RoundTextView.class);
    rtOtherProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no click handling are bound after the four round buttons; the order does
    // not matter because each lookup is independent.
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_input_limit, "field 'tvLimit'", TextView.class);
    target.edtOpinions = Utils.findRequiredViewAsType(source, R.id.edt_opinions, "field 'edtOpinions'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRoot'", LinearLayout.class);
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
    // The back and commit views are not stored on the fragment; only their listener and the local
    // reference used by unbind exist.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind call fails here instead of silently clearing fields that have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later unbind call fails the check above.
    this.target = null;

    target.rlTop = null;
    target.recyclerView = null;
    target.tvTip = null;
    target.rtSuggest = null;
    target.rtAbout_music = null;
    target.rtAccountProblem = null;
    target.rtOtherProblem = null;
    target.tvLimit = null;
    target.edtOpinions = null;
    target.llRoot = null;
    target.edtContact = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbinding.
    rtSuggestView.setOnClickListener(null);
    rtSuggestView = null;
    rtAboutMusicView.setOnClickListener(null);
    rtAboutMusicView = null;
    rtAccountProblemView.setOnClickListener(null);
    rtAccountProblemView = null;
    rtOtherProblemView.setOnClickListener(null);
    rtOtherProblemView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
