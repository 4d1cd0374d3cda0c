/*
 * Wires the views of a MusicShowMoreDialog layout into the dialog's fields and sends clicks on
 * nine of them to the dialog's one onViewClicked handler. The constructor looks up each required
 * view under source and casts it to its field's type. For each clickable view it also keeps a
 * private reference, so that unbind can later detach the listener. unbind nulls the dialog's view
 * fields and clears those listeners, and it may run only once per binding instance.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are made with the dialog and its inflated root, and are released through the Unbinder
 * interface.
 */
public class MusicShowMoreDialog_ViewBinding implements Unbinder {
    /**
     * Set for the lifetime of the binding; null afterwards marks the binding as already cleared.
     */
    private MusicShowMoreDialog target;

    /**
     * These private view references exist only so unbind can remove the click listeners, even
     * after the dialog's own fields have been nulled.
     */
    private View view7f090317;
    private View view7f09008a;
    private View view7f0904a9;
    private View view7f0904a4;
    private View view7f0904a8;
    private View view7f0904a5;
    private View view7f0904aa;
    private View view7f0904a7;
    private View view7f0904a3;

    public MusicShowMoreDialog_ViewBinding(MusicShowMoreDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception when the id is absent from source; the
        // description string names the field and method so the failure identifies the binding.
        view = Utils.findRequiredView(source, R.id.riv_music_show_more_avatar, "field 'mAvatar' and method 'onViewClicked'");
        // castView checks that the found view really is a RoundedImageView before assigning it to
        // mAvatar.
        target.mAvatar = Utils.castView(view, R.id.riv_music_show_more_avatar, "field 'mAvatar'", RoundedImageView.class);
        view7f090317 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title and content are bound as plain fields with no listener, so unbind only nulls them.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_show_more_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_music_show_more_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_music_show_more_content, "field 'mBtAttention' and method 'onViewClicked'");
        target.mBtAttention = Utils.castView(view, R.id.bt_music_show_more_content, "field 'mBtAttention'", Button.class);
        view7f09008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llHeadView is a non-clickable container; it gets a field but no stored reference.
        target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'llHeadView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_music_show_more_next, "field 'mTvMusicShowMoreNext' and method 'onViewClicked'");
        target.mTvMusicShowMoreNext = Utils.castView(view, R.id.tv_music_show_more_next, "field 'mTvMusicShowMoreNext'", TextView.class);
        view7f0904a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_music_show_more_add, "field 'mTvMusicShowMoreAdd' and method 'onViewClicked'");
        target.mTvMusicShowMoreAdd = Utils.castView(view, R.id.tv_music_show_more_add, "field 'mTvMusicShowMoreAdd'", TextView.class);
        view7f0904a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_music_show_more_download_delete, "field 'mTvMusicShowMoreDownloadDelete' and method 'onViewClicked'");
        target.mTvMusicShowMoreDownloadDelete = Utils.castView(view, R.id.tv_music_show_more_download_delete, "field 'mTvMusicShowMoreDownloadDelete'", TextView.class);
        view7f0904a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_music_show_more_comment, "field 'mTvMusicShowMoreComment' and method 'onViewClicked'");
        target.mTvMusicShowMoreComment = Utils.castView(view, R.id.tv_music_show_more_comment, "field 'mTvMusicShowMoreComment'", TextView.class);
        view7f0904a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_music_show_more_share, "field 'mTvMusicShowMoreShare' and method 'onViewClicked'");
        target.mTvMusicShowMoreShare = Utils.castView(view, R.id.tv_music_show_more_share, "field 'mTvMusicShowMoreShare'", TextView.class);
        view7f0904aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_music_show_more_delete, "field 'mTvMusicShowMoreDelete' and method 'onViewClicked'");
        target.mTvMusicShowMoreDelete = Utils.castView(view, R.id.tv_music_show_more_delete, "field 'mTvMusicShowMoreDelete'", TextView.class);
        view7f0904a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is bound for clicks only, with no dialog field, so view7f0904a3 is its only
        // reference here.
        view = Utils.findRequiredView(source, R.id.tv_music_show_kd, "method 'onViewClicked'");
        view7f0904a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared first while the dialog's fields are still
        // reachable for nulling.
        MusicShowMoreDialog target = this.target;
        // A second unbind call throws here rather than hitting the already-nulled view references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the dialog from holding the old view tree after its view is
        // destroyed.
        target.mAvatar = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mBtAttention = null;
        target.llHeadView = null;
        target.mTvMusicShowMoreNext = null;
        target.mTvMusicShowMoreAdd = null;
        target.mTvMusicShowMoreDownloadDelete = null;
        target.mTvMusicShowMoreComment = null;
        target.mTvMusicShowMoreShare = null;
        target.mTvMusicShowMoreDelete = null;

        // Each listener captured target, so detaching it drops the last link from these views back
        // to the dialog.
        view7f090317.setOnClickListener(null);
        view7f090317 = null;
        view7f09008a.setOnClickListener(null);
        view7f09008a = null;
        view7f0904a9.setOnClickListener(null);
        view7f0904a9 = null;
        view7f0904a4.setOnClickListener(null);
        view7f0904a4 = null;
        view7f0904a8.setOnClickListener(null);
        view7f0904a8 = null;
        view7f0904a5.setOnClickListener(null);
        view7f0904a5 = null;
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
        view7f0904a7.setOnClickListener(null);
        view7f0904a7 = null;
        view7f0904a3.setOnClickListener(null);
        view7f0904a3 = null;
    }
}
