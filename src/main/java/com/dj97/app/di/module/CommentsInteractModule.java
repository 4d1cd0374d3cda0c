/*
 * Supplies the comments-interaction screen's dependencies: a fragment-scoped empty
 * CommentsInteractBean list, a CommentsInteractAdapter built on it, and CommentsInteractModel
 * bound as the contract Model.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.CommentsInteractContract;
import com.dj97.app.mvp.model.CommentsInteractModel;
import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.mvp.ui.adapter.CommentsInteractAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CommentsInteractModule {

    @FragmentScope
    @Provides
    static List<CommentsInteractBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * Depends on the scoped list, so within one component this adapter and the other
     * List<CommentsInteractBean> injection points share one list object.
     */
    @FragmentScope
    @Provides
    static CommentsInteractAdapter provideHomePageAdapter(List<CommentsInteractBean> list) {
        return new CommentsInteractAdapter(list);
    }

    @Binds
    abstract CommentsInteractContract.Model bindCommentsInteractModel(CommentsInteractModel model);
}
