/*
 * Supplies the chat screen's dependencies: a fragment-scoped empty ChatBean list, a ChatAdapter
 * built around it, and ChatModel bound as ChatContract.Model.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.ChatContract;
import com.dj97.app.mvp.model.ChatModel;
import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.mvp.ui.adapter.ChatAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ChatModule {

    @FragmentScope
    @Provides
    static List<ChatBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * Takes the scoped list, so the adapter shares the one ChatBean list that the component hands
     * to its other injection points.
     */
    @FragmentScope
    @Provides
    static ChatAdapter provideHomePageAdapter(List<ChatBean> list) {
        return new ChatAdapter(list);
    }

    @Binds
    abstract ChatContract.Model bindChatModel(ChatModel model);
}
