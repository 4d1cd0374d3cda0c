/*
 * Produces CommentsInteractAdapter instances by reading a CommentsInteractBean list from the
 * stored provider and passing it to CommentsInteractModule.provideHomePageAdapter.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.mvp.ui.adapter.CommentsInteractAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommentsInteractModule_ProvideHomePageAdapterFactory implements Factory<CommentsInteractAdapter> {
    /**
     * Consulted on each get() call. The provider given to create() determines whether successive
     * adapters get the same list.
     */
    private final Provider<List<CommentsInteractBean>> listProvider;

    public CommentsInteractModule_ProvideHomePageAdapterFactory(Provider<List<CommentsInteractBean>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public CommentsInteractAdapter get() {
        // Makes a new adapter on every call; no instance is kept here.
        return provideHomePageAdapter(listProvider.get());
    }

    public static CommentsInteractModule_ProvideHomePageAdapterFactory create(Provider<List<CommentsInteractBean>> listProvider) {
        return new CommentsInteractModule_ProvideHomePageAdapterFactory(listProvider);
    }

    /**
     * Delegates to the module and converts a null return into a NullPointerException with the
     * given message.
     */
    public static CommentsInteractAdapter provideHomePageAdapter(List<CommentsInteractBean> list) {
        return Preconditions.checkNotNull(CommentsInteractModule.provideHomePageAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
