/*
 * Dagger module for the message center. Within one fragment scope it supplies an empty list of
 * user entries, a MessageCenterAdapter wrapping that same list, and a LinearLayoutManager built
 * from the view's activity. It also binds the contract model to MessageCenterModel.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.MessageCenterContract;
import com.dj97.app.mvp.model.MessageCenterModel;
import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.dj97.app.mvp.ui.adapter.MessageCenterAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 模版 modle层值
 */

@Module
public abstract class MessageCenterModule {
    @FragmentScope
    @Provides
    static List<MessageCenterBean.UserListBean> provideList() {
        return new ArrayList<>();
    }
    @FragmentScope
    @Provides
    static MessageCenterAdapter provideAdapter(List<MessageCenterBean.UserListBean> list) {
        return new MessageCenterAdapter(list);
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(MessageCenterContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }
    @Binds
    abstract MessageCenterContract.Model bindMessageCenterModel(MessageCenterModel model);
}
