/*
 * Dagger module for the situation bulletin fragment. It binds the contract's Model to
 * DjSituationBulletinModel and supplies a LinearLayoutManager and a DjSituationAdapter, each at
 * FragmentScope, so one fragment's graph reuses a single instance of each.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.DjSituationBulletinContract;
import com.dj97.app.mvp.model.DjSituationBulletinModel;
import com.dj97.app.mvp.ui.adapter.DjSituationAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DjSituationBulletinModule {

    @Binds
    abstract DjSituationBulletinContract.Model bindDjSituationBulletinModel(DjSituationBulletinModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(DjSituationBulletinContract.View view) {
        // The manager is built on the view's activity, so the bound View must already have an
        // activity when this runs.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static DjSituationAdapter provideaAdapter(DjSituationBulletinContract.View view) {
        // The adapter is created with null data rather than a list.
        return new DjSituationAdapter(null);
    }

}
