/*
 * Binds a CoverFragment's view fields to views found under a root view and sends clicks from seven
 * views to the fragment's single onViewClicked handler. The constructor looks up each view by id,
 * casting it where the fragment holds a typed field. It keeps each clickable view in a private
 * field so unbind can later detach its listener. Two clickable views are also exposed as fragment
 * fields, while five layout rows only forward clicks. unbind clears the fragment fields and
 * listeners and works once; a second call throws.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.GramophoneView;
import com.flyco.roundview.RoundTextView;

public class CoverFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and clicks; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CoverFragment target;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored in
   * target.tvOrdinarySoundQuality.
   */
  private View viewOrdinarySoundQuality;

  private View viewVipSoundQuality;

  private View viewCoverDownload;

  private View viewCoverCollection;

  private View viewCoverComment;

  private View viewCoverAddMusic;

  private View viewCoverKecd;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is missing from source or the view
   * has the wrong type, so the layout must contain every listed id; the quoted strings name the
   * field or method in that failure message.
   */
  public CoverFragment_ViewBinding(final CoverFragment target, View source) {
    this.target = target;

    View view;
    target.mGhvView = Utils.findRequiredViewAsType(source, R.id.ghv_view, "field 'mGhvView'", GramophoneView.class);
    // The view is found once, then cast into the typed fragment field and also kept untyped for
    // listener removal, because this id serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_ordinary_sound_quality, "field 'tvOrdinarySoundQuality' and method 'onViewClicked'");
    target.tvOrdinarySoundQuality = Utils.castView(view, R.id.tv_ordinary_sound_quality, "field 'tvOrdinarySoundQuality'", TextView.class);
    viewOrdinarySoundQuality = view;
    // DebouncingOnClickListener passes the click on through doClick; onViewClicked tells the
    // sources apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_sound_quality, "field 'tvVipSoundQuality' and method 'onViewClicked'");
    target.tvVipSoundQuality = Utils.castView(view, R.id.tv_vip_sound_quality, "field 'tvVipSoundQuality'", TextView.class);
    viewVipSoundQuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoverDownload = Utils.findRequiredViewAsType(source, R.id.tv_cover_download, "field 'tvCoverDownload'", TextView.class);
    target.tvCoverCollection = Utils.findRequiredViewAsType(source, R.id.tv_cover_collection, "field 'tvCoverCollection'", TextView.class);
    target.tvCoverComment = Utils.findRequiredViewAsType(source, R.id.tv_cover_comment, "field 'tvCoverComment'", TextView.class);
    target.tvCoverAddMusic = Utils.findRequiredViewAsType(source, R.id.tv_cover_add_music, "field 'tvCoverAddMusic'", TextView.class);
    target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
    target.mLlQualityBar = Utils.findRequiredViewAsType(source, R.id.ll_quality_bar, "field 'mLlQualityBar'", LinearLayout.class);
    target.mRtvCommentNum = Utils.findRequiredViewAsType(source, R.id.rtv_comment_num, "field 'mRtvCommentNum'", RoundTextView.class);
    // The five ll_cover rows have no fragment field, only a click handler, so this class holds the
    // only references to them.
    view = Utils.findRequiredView(source, R.id.ll_cover_download, "method 'onViewClicked'");
    viewCoverDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover_collection, "method 'onViewClicked'");
    viewCoverCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover_comment, "method 'onViewClicked'");
    viewCoverComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover_add_music, "method 'onViewClicked'");
    viewCoverAddMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover_kecd, "method 'onViewClicked'");
    viewCoverKecd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoverFragment target = this.target;
    // Guards against unbinding twice: target is cleared before anything else, so a second call
    // stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGhvView = null;
    target.tvOrdinarySoundQuality = null;
    target.tvVipSoundQuality = null;
    target.tvCoverDownload = null;
    target.tvCoverCollection = null;
    target.tvCoverComment = null;
    target.tvCoverAddMusic = null;
    target.mLlBar = null;
    target.mLlQualityBar = null;
    target.mRtvCommentNum = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold the
    // anonymous listeners that capture the fragment.
    viewOrdinarySoundQuality.setOnClickListener(null);
    viewOrdinarySoundQuality = null;
    viewVipSoundQuality.setOnClickListener(null);
    viewVipSoundQuality = null;
    viewCoverDownload.setOnClickListener(null);
    viewCoverDownload = null;
    viewCoverCollection.setOnClickListener(null);
    viewCoverCollection = null;
    viewCoverComment.setOnClickListener(null);
    viewCoverComment = null;
    viewCoverAddMusic.setOnClickListener(null);
    viewCoverAddMusic = null;
    viewCoverKecd.setOnClickListener(null);
    viewCoverKecd = null;
  }
}
