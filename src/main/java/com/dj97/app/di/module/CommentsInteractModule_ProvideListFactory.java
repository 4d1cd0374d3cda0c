/*
 * Stateless factory for the comments-interaction CommentsInteractBean list. get() calls
 * CommentsInteractModule.provideList, so each call yields a new empty ArrayList.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.CommentsInteractBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommentsInteractModule_ProvideListFactory implements Factory<List<CommentsInteractBean>> {
    /**
     * One instance is shared by all create() callers, since the factory has no dependencies to
     * hold.
     */
    private static final CommentsInteractModule_ProvideListFactory INSTANCE = new CommentsInteractModule_ProvideListFactory();

    @Override
    public List<CommentsInteractBean> get() {
        return provideList();
    }

    public static CommentsInteractModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * A null from the module becomes a NullPointerException.
     */
    public static List<CommentsInteractBean> provideList() {
        return Preconditions.checkNotNull(CommentsInteractModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
