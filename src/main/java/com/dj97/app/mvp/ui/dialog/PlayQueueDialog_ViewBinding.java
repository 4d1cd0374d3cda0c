/*
 * Puts the song-count text, clear icon, queue RecyclerView and bottom-sheet layout into
 * PlayQueueDialog's fields, and sends clicks on the clear icon to its onViewClicked. initData and
 * showDialog depend on these fields being set before the view is used. unbind nulls the four
 * fields and detaches the one listener, and it may run only once.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class PlayQueueDialog_ViewBinding implements Unbinder {
    private PlayQueueDialog target;

    /**
     * The clear icon is the only clickable view, so it is the only reference kept for detaching.
     */
    private View view7f0901b1;

    public PlayQueueDialog_ViewBinding(final PlayQueueDialog target, View source) {
        this.target = target;

        View view;
        target.mTvSongSum = Utils.findRequiredViewAsType(source, R.id.tv_song_sum, "field 'mTvSongSum'", TextView.class);
        // The clear icon is bound both as the mIvClearAll field and as a click source.
        view = Utils.findRequiredView(source, R.id.iv_clear_all, "field 'mIvClearAll' and method 'onViewClicked'");
        target.mIvClearAll = Utils.castView(view, R.id.iv_clear_all, "field 'mIvClearAll'", ImageView.class);
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // bottomSheet later serves as the anchor for centring the clear-queue confirmation popup.
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlayQueueDialog target = this.target;
        // Nulling target after the check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSongSum = null;
        target.mIvClearAll = null;
        target.mRecyclerView = null;
        target.bottomSheet = null;

        // Detaching the listener drops the clear icon's link back to the dialog.
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
    }
}
