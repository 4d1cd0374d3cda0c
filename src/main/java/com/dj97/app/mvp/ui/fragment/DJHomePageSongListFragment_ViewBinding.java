/*
 * Binds DJHomePageSongListFragment's recyclerView to rv_song_list and llRoot to root_view inside a
 * given root view, and nulls both on unbind; a second unbind throws IllegalStateException.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class DJHomePageSongListFragment_ViewBinding implements Unbinder{
    private DJHomePageSongListFragment target;

    @UiThread
    public DJHomePageSongListFragment_ViewBinding(DJHomePageSongListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout must contain both ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_song_list, "field 'recyclerView'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DJHomePageSongListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind fails the null check.
        this.target = null;

        target.recyclerView = null;
        target.llRoot = null;
    }
}
