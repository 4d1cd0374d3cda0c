/*
 * Fills ChatFragment's injected fields from three providers: the presenter through BaseFragment's
 * injector, then the message list and the adapter by direct assignment. Direct assignment needs
 * those fields to be non-private and in the same package. Each injectMembers call takes one value
 * from each provider.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.mvp.presenter.ChatPresenter;
import com.dj97.app.mvp.ui.adapter.ChatAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
    private final Provider<ChatPresenter> mPresenterProvider;

    private final Provider<List<ChatBean>> mDatasProvider;

    private final Provider<ChatAdapter> mAdapterProvider;

    public ChatFragment_MembersInjector(
            Provider<ChatPresenter> mPresenterProvider,
            Provider<List<ChatBean>> mDatasProvider,
            Provider<ChatAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDatasProvider = mDatasProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<ChatFragment> create(
            Provider<ChatPresenter> mPresenterProvider,
            Provider<List<ChatBean>> mDatasProvider,
            Provider<ChatAdapter> mAdapterProvider) {
        return new ChatFragment_MembersInjector(
                mPresenterProvider, mDatasProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // Sets the presenter first, then the list and the adapter, calling get() once per
        // provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMDatas(instance, mDatasProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Static so the component can set a single field without building an injector.
     */
    public static void injectMDatas(ChatFragment instance, List<ChatBean> mDatas) {
        instance.mDatas = mDatas;
    }

    public static void injectMAdapter(ChatFragment instance, ChatAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
