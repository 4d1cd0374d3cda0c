/*
 * Dagger module for the bought-downloads fragment. It binds DownloadBoughtContract.Model to
 * DownloadBoughtModel and provides a LinearLayoutManager and a DownloadBoughtAdapter, both at
 * FragmentScope, so they are shared within one fragment's graph.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.DownloadBoughtContract;
import com.dj97.app.mvp.model.DownloadBoughtModel;
import com.dj97.app.mvp.ui.adapter.DownloadBoughtAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DownloadBoughtModule {

    @Binds
    abstract DownloadBoughtContract.Model bindDownloadBoughtModel(DownloadBoughtModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(DownloadBoughtContract.View view) {
        // Built on the view's activity, which must exist when the graph resolves this.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static DownloadBoughtAdapter provideAdapter(DownloadBoughtContract.View view) {
        // The adapter starts with null data.
        return new DownloadBoughtAdapter(null);
    }

}
