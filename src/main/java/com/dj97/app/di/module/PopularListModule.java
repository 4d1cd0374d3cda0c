/*
 * Supplies the popular-list screen's dependencies. It binds the contract Model to
 * PopularListModel, and provides a LinearLayoutManager and a PopularListAdapter, both
 * FragmentScope, so a component with that scope keeps one of each.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.PopularListContract;
import com.dj97.app.mvp.model.PopularListModel;
import com.dj97.app.mvp.ui.adapter.PopularListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PopularListModule {

    @Binds
    abstract PopularListContract.Model bindPopularListModel(PopularListModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(PopularListContract.View view) {
        // The manager is built on the view's Activity, which becomes its context.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static PopularListAdapter provideAdapter(PopularListContract.View view) {
        // The adapter gets null as its only constructor argument, so no list binding feeds it
        // here.
        return new PopularListAdapter(null);
    }

}
