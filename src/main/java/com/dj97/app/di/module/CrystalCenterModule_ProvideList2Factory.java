/*
 * Stateless factory for the crystal center TaskBean list. get() calls
 * CrystalCenterModule.provideList2, which returns a fresh empty list each time.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.TaskBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CrystalCenterModule_ProvideList2Factory implements Factory<List<TaskBean>> {
    /**
     * Shared by every create() call because the factory holds no state.
     */
    private static final CrystalCenterModule_ProvideList2Factory INSTANCE = new CrystalCenterModule_ProvideList2Factory();

    @Override
    public List<TaskBean> get() {
        return provideList2();
    }

    public static CrystalCenterModule_ProvideList2Factory create() {
        return INSTANCE;
    }

    /**
     * A null from the module becomes a NullPointerException.
     */
    public static List<TaskBean> provideList2() {
        return Preconditions.checkNotNull(CrystalCenterModule.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
