/*
 * Creates CircleAdapter instances from two inputs. Each get() fetches the CircleContract.View and
 * the CircleBean list from their providers, then forwards both, in that order, to
 * CircleModule.provideHomePageAdapter.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.CircleContract;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CircleModule_ProvideHomePageAdapterFactory implements Factory<CircleAdapter> {
    /**
     * Supplies the view whose activity the adapter is built with.
     */
    private final Provider<CircleContract.View> viewProvider;
    /**
     * Supplies the list the adapter is built around. This provider decides whether that list is
     * shared between adapters.
     */
    private final Provider<List<CircleBean>> listProvider;

    public CircleModule_ProvideHomePageAdapterFactory(Provider<CircleContract.View> viewProvider, Provider<List<CircleBean>> listProvider) {
        this.viewProvider = viewProvider;
        this.listProvider = listProvider;
    }

    @Override
    public CircleAdapter get() {
        return provideHomePageAdapter(viewProvider.get(), listProvider.get());
    }

    public static CircleModule_ProvideHomePageAdapterFactory create(Provider<CircleContract.View> viewProvider, Provider<List<CircleBean>> listProvider) {
        return new CircleModule_ProvideHomePageAdapterFactory(viewProvider, listProvider);
    }

    /**
     * Throws a NullPointerException with the supplied message if the module returns null.
     */
    public static CircleAdapter provideHomePageAdapter(CircleContract.View view, List<CircleBean> list) {
        return Preconditions.checkNotNull(CircleModule.provideHomePageAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
