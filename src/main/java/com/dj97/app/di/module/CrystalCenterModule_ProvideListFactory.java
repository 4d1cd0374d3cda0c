/*
 * Stateless factory for the crystal center SignBean list. get() calls
 * CrystalCenterModule.provideList, which returns a fresh empty list each time.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.SignBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CrystalCenterModule_ProvideListFactory implements Factory<List<SignBean>> {
    /**
     * Shared by every create() call because the factory holds no state.
     */
    private static final CrystalCenterModule_ProvideListFactory INSTANCE = new CrystalCenterModule_ProvideListFactory();

    @Override
    public List<SignBean> get() {
        return provideList();
    }

    public static CrystalCenterModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * A null from the module becomes a NullPointerException.
     */
    public static List<SignBean> provideList() {
        return Preconditions.checkNotNull(CrystalCenterModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
