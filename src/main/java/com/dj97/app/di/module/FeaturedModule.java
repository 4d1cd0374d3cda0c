/*
 * Dagger module for the featured home page. It binds FeaturedContract.Model to FeaturedModel and
 * supplies, per fragment scope, a LinearLayoutManager, an empty HomePageBean list, a
 * HomePageAdapter and a MusicCommonAdapter for popular music rows. The music adapter carries its
 * own click handling. A tap on a plain song row queues the adapter's data in PlayManager, starts
 * that song online and opens the player screen. A tap on the row's more icon opens
 * MusicShowMoreDialog for that song.
 */
package com.dj97.app.di.module;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.FeaturedContract;
import com.dj97.app.mvp.model.FeaturedModel;
import com.dj97.app.mvp.model.entity.HomePageBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.adapter.HomePageAdapter;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FeaturedModule {

    @Binds
    abstract FeaturedContract.Model bindFeaturedModel(FeaturedModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(FeaturedContract.View view) {
        // Built on the view's activity, which must be present when this is resolved.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<HomePageBean> provideList() {
        // A fresh empty ArrayList, shared within one fragment through FragmentScope.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static HomePageAdapter provideHomePageAdapter(FeaturedContract.View view) {
        // The adapter receives the activity and null data.
        return new HomePageAdapter(view.getActivity(), null);
    }

    @FragmentScope
    @Provides
    static MusicCommonAdapter provideHomePagePopularMusicAdapter(FeaturedContract.View view) {
        // Created with null data. The listeners below read adapter.getData() at click time, so
        // they see whatever rows the adapter holds then.
        final MusicCommonAdapter adapter = new MusicCommonAdapter(view.getActivity(), 2, null);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The cast assumes every row in this adapter is a DanceHotBean; any other row type
            // throws ClassCastException.
            HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter1.getData().get(position);
            // only plain song rows start playback
            if (danceHotBean.itemType != 0) {
                return;
            }
            // Queueing is skipped when the data is empty or the position is past its end, but
            // playback and navigation below still run.
            if (!UIUtils.isEmpty(adapter.getData()) && position < adapter.getData().size()) {
                // The whole row list is handed over with the tapped index, so the player queue
                // follows this adapter's order.
                PlayManager.addAudio(position, adapter.getData(), view.getActivity());
            }
            Log.d("JumpPlayerActivity", "JumpPlayerActivity-feature-module");
            // Playback starts after queueing, and only then is the player activity opened, with a
            // null extra.
            PlayManager.playOnline(CommonUtils.getMusic(danceHotBean));
            JumpActivityManager.JumpPlayerActivity(view.getActivity(), null);
        });
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // Only the more icon opens the dialog; clicks on other child views are ignored.
            if (view1.getId() == R.id.iv_music_topic_more) {
                HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter1.getData().get(position);
                Bundle bundle = new Bundle();
                // The dialog gets the song as a Parcelable under "code_key_content" and the
                // comment count under "code_key_text".
                bundle.putParcelable("code_key_content", CommonUtils.getMusic(danceHotBean));
                bundle.putInt("code_key_text", danceHotBean.getCommentCount());
                // The cast requires the view's activity to be an AppCompatActivity, or it throws
                // ClassCastException.
                MusicShowMoreDialog.newInstance(bundle).showIt((AppCompatActivity) view.getActivity());
            }
        });
        return adapter;
    }
}
