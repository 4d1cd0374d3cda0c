/*
 * Stateless factory for the chat screen's ChatBean list. get() delegates to
 * ChatModule.provideList, which produces a fresh empty ArrayList on each call.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.ChatBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChatModule_ProvideListFactory implements Factory<List<ChatBean>> {
    /**
     * The factory carries no state, so a single shared instance is enough.
     */
    private static final ChatModule_ProvideListFactory INSTANCE = new ChatModule_ProvideListFactory();

    @Override
    public List<ChatBean> get() {
        return provideList();
    }

    public static ChatModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * A null from the module raises a NullPointerException.
     */
    public static List<ChatBean> provideList() {
        return Preconditions.checkNotNull(ChatModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
