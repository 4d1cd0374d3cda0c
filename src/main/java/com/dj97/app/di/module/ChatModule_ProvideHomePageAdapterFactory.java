/*
 * Creates ChatAdapter instances. Each get() fetches a ChatBean list from the injected provider and
 * forwards it to ChatModule.provideHomePageAdapter.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.mvp.ui.adapter.ChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ChatModule_ProvideHomePageAdapterFactory implements Factory<ChatAdapter> {
    /**
     * Read once per get() call. The provider passed to create() decides whether successive
     * adapters receive the same list.
     */
    private final Provider<List<ChatBean>> listProvider;

    public ChatModule_ProvideHomePageAdapterFactory(Provider<List<ChatBean>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public ChatAdapter get() {
        return provideHomePageAdapter(listProvider.get());
    }

    public static ChatModule_ProvideHomePageAdapterFactory create(Provider<List<ChatBean>> listProvider) {
        return new ChatModule_ProvideHomePageAdapterFactory(listProvider);
    }

    /**
     * Delegates to the module and throws a NullPointerException with the given message on a null
     * result.
     */
    public static ChatAdapter provideHomePageAdapter(List<ChatBean> list) {
        return Preconditions.checkNotNull(ChatModule.provideHomePageAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
