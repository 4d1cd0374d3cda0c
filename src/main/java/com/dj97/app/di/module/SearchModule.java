/*
 * Supplies the search screen under ActivityScope. It binds the contract Model to SearchModel and
 * provides a LinearLayoutManager on the view's Activity. It also provides one empty SearchDbBean
 * list, which the SearchAdapter is built around.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.SearchContract;
import com.dj97.app.mvp.model.SearchModel;
import com.dj97.app.mvp.model.dbentity.SearchDbBean;
import com.dj97.app.mvp.ui.adapter.SearchAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);

    @ActivityScope
    @Provides
    static LinearLayoutManager layoutManager(SearchContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<SearchDbBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static SearchAdapter provideAdapter(List<SearchDbBean> list) {
        // Because the list is ActivityScope, the adapter wraps the same list instance that any
        // other consumer in that component receives.
        return new SearchAdapter(list);
    }

}
