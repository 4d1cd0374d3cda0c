/*
 * Dagger module for the feedback screen. It binds FeedbackContract.Model to FeedbackModel and
 * supplies a fragment-scoped SelectPicBean list and an InDynamicAdapter constructed with that
 * list. Because both are FragmentScope, anything in one fragment that injects the list receives
 * the same instance that was passed to the adapter's constructor.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.FeedbackContract;
import com.dj97.app.mvp.model.FeedbackModel;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.ui.adapter.InDynamicAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Description:意见反馈
 * ================================================
 */
@Module
public abstract class FeedbackModule {

    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel model);

    @FragmentScope
    @Provides
    static List<SelectPicBean> provideList() {
        // A new empty list, shared within one fragment's graph.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static InDynamicAdapter provideSelectPicAdapter(FeedbackContract.View view, List<SelectPicBean> list) {
        // The list comes from provideList, so its scoping decides which instance the adapter is
        // given.
        return new InDynamicAdapter(list);
    }
}
