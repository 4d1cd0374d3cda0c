/*
 * Produces AllDjAdapter instances by fetching the AllDjContract.View from its provider and handing
 * it to AllDjModule.providesAdapter.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.AllDjContract;
import com.dj97.app.mvp.ui.adapter.AllDjAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllDjModule_ProvidesAdapterFactory implements Factory<AllDjAdapter> {
    private final Provider<AllDjContract.View> viewProvider;

    public AllDjModule_ProvidesAdapterFactory(Provider<AllDjContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public AllDjAdapter get() {
        // Each call builds a new adapter with its own click listener. This class caches nothing,
        // so any reuse depends on whoever holds the factory.
        return providesAdapter(viewProvider.get());
    }

    public static AllDjModule_ProvidesAdapterFactory create(Provider<AllDjContract.View> viewProvider) {
        return new AllDjModule_ProvidesAdapterFactory(viewProvider);
    }

    /**
     * Throws a NullPointerException with the supplied message if the module returns null.
     */
    public static AllDjAdapter providesAdapter(AllDjContract.View view) {
        return Preconditions.checkNotNull(AllDjModule.providesAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
