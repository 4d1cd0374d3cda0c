/*
 * Creates LinearLayoutManager instances for the circle screen. Each get() obtains the
 * CircleContract.View from its provider and passes it to CircleModule.layoutManager.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.CircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final Provider<CircleContract.View> viewProvider;

    public CircleModule_LayoutManagerFactory(Provider<CircleContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // Returns a new layout manager on every call. Nothing is cached here, so any reuse must
        // come from whoever holds this factory.
        return layoutManager(viewProvider.get());
    }

    public static CircleModule_LayoutManagerFactory create(Provider<CircleContract.View> viewProvider) {
        return new CircleModule_LayoutManagerFactory(viewProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException and the given message.
     */
    public static LinearLayoutManager layoutManager(CircleContract.View view) {
        return Preconditions.checkNotNull(CircleModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
