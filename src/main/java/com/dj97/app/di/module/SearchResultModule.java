/*
 * Binds the search-result contract Model to SearchResultModel, so requests for the interface
 * receive it.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.SearchResultContract;
import com.dj97.app.mvp.model.SearchResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchResultModule {

    @Binds
    abstract SearchResultContract.Model bindSearchResultModel(SearchResultModel model);

}
