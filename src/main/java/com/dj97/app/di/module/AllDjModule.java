/*
 * Wires the all-DJ screen: it binds AllDjModel as the contract Model and builds an activity-scoped
 * AllDjAdapter whose item taps open a DJ's home page.
 */
package com.dj97.app.di.module;

import android.os.Bundle;

import com.dj97.app.mvp.contract.AllDjContract;
import com.dj97.app.mvp.model.AllDjModel;
import com.dj97.app.mvp.model.entity.DjListBean;
import com.dj97.app.mvp.ui.adapter.AllDjAdapter;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AllDjModule {

    @ActivityScope
    @Provides
    static AllDjAdapter providesAdapter(AllDjContract.View view) {
        AllDjAdapter allDjAdapter = new AllDjAdapter(null);
        // Tapping row position n reads the n-th DjListBean from the adapter's current data, stores
        // its user id under "code_key_id", and passes the bundle to JumpActivityManager. The
        // view's activity is fetched at tap time.
        allDjAdapter.setOnItemClickListener((adapter, v, position) -> {
            DjListBean djListBean = (DjListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("code_key_id", djListBean.getUser_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(view.getActivity(), bundle);
        });
        return allDjAdapter;
    }

    @Binds
    abstract AllDjContract.Model bindAllDjModel(AllDjModel model);
}
