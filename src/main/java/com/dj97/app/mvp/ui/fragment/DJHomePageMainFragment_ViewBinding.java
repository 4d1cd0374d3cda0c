/*
 * Binds DJHomePageMainFragment's rvMusicAlbum to the rv_music_album view inside a given root and
 * clears it again on unbind.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class DJHomePageMainFragment_ViewBinding implements Unbinder{
    private DJHomePageMainFragment target;

    @UiThread
    public DJHomePageMainFragment_ViewBinding(DJHomePageMainFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView.
        target.rvMusicAlbum = Utils.findRequiredViewAsType(source, R.id.rv_music_album, "field 'rvMusicAlbum'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DJHomePageMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field, so a second unbind hits the IllegalStateException
        // check.
        this.target = null;

        target.rvMusicAlbum = null;
    }
}
