/*
 * Creates SignAdapter instances. Each get() reads a SignBean list from its provider and forwards
 * it to CrystalCenterModule.provideAdapter, which also fixes the item layout.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.SignBean;
import com.dj97.app.mvp.ui.adapter.SignAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CrystalCenterModule_ProvideAdapterFactory implements Factory<SignAdapter> {
    private final Provider<List<SignBean>> listProvider;

    public CrystalCenterModule_ProvideAdapterFactory(Provider<List<SignBean>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public SignAdapter get() {
        // Returns a new adapter per call; any reuse depends on whoever holds this factory.
        return provideAdapter(listProvider.get());
    }

    public static CrystalCenterModule_ProvideAdapterFactory create(Provider<List<SignBean>> listProvider) {
        return new CrystalCenterModule_ProvideAdapterFactory(listProvider);
    }

    /**
     * Delegates to the module and turns a null result into a NullPointerException with the
     * supplied message.
     */
    public static SignAdapter provideAdapter(List<SignBean> list) {
        return Preconditions.checkNotNull(CrystalCenterModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
