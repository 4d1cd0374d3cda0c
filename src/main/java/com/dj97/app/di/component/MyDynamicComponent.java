/*
 * Assembles the dependencies of MyDynamicFragment from MyDynamicModule and the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.MyDynamicModule;
import com.dj97.app.mvp.contract.MyDynamicContract;
import com.dj97.app.mvp.ui.fragment.MyDynamicFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for MyDynamicFragment; the instance given to view() is the MyDynamicContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyDynamicModule.class)
public interface MyDynamicComponent {
    void inject(MyDynamicFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger null-checks this argument, and the bound view becomes injectable into
         * MyDynamicModule's providers.
         */
        @BindsInstance
        Builder view(MyDynamicContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call makes a new graph, and a missing setter makes this throw
         * IllegalStateException.
         */
        MyDynamicComponent build();
    }
}
