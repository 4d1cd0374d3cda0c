/*
 * Binds the recently-played contract Model to RecentlyPlayedModel, so requests for the interface
 * receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.RecentlyPlayedContract;
import com.dj97.app.mvp.model.RecentlyPlayedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecentlyPlayedModule {

    @Binds
    abstract RecentlyPlayedContract.Model bindRecentlyPlayedModel(RecentlyPlayedModel model);

}
