/*
 * Creates TaskAdapter instances. Each get() reads a TaskBean list from its provider and passes it
 * to CrystalCenterModule.provideAdapter2.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.mvp.ui.adapter.TaskAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CrystalCenterModule_ProvideAdapter2Factory implements Factory<TaskAdapter> {
    /**
     * This provider is typed by TaskBean, so it receives the task list and never the SignBean
     * list.
     */
    private final Provider<List<TaskBean>> listProvider;

    public CrystalCenterModule_ProvideAdapter2Factory(Provider<List<TaskBean>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public TaskAdapter get() {
        return provideAdapter2(listProvider.get());
    }

    public static CrystalCenterModule_ProvideAdapter2Factory create(Provider<List<TaskBean>> listProvider) {
        return new CrystalCenterModule_ProvideAdapter2Factory(listProvider);
    }

    /**
     * Delegates to the module and throws a NullPointerException with the given message if null
     * comes back.
     */
    public static TaskAdapter provideAdapter2(List<TaskBean> list) {
        return Preconditions.checkNotNull(CrystalCenterModule.provideAdapter2(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
