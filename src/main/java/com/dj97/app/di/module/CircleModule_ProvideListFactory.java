/*
 * Stateless provider of the circle screen's CircleBean list. Every get() calls
 * CircleModule.provideList and so returns a new empty list.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.CircleBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CircleModule_ProvideListFactory implements Factory<List<CircleBean>> {
    /**
     * Shared across all create() calls because it holds no dependencies.
     */
    private static final CircleModule_ProvideListFactory INSTANCE = new CircleModule_ProvideListFactory();

    @Override
    public List<CircleBean> get() {
        return provideList();
    }

    public static CircleModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * A null from the module becomes a NullPointerException.
     */
    public static List<CircleBean> provideList() {
        return Preconditions.checkNotNull(CircleModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
