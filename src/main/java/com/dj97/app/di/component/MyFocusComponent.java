/*
 * Dagger graph for MyFocusActivity that joins MyFocusModule's bindings to those AppComponent
 * exposes; a caller creates it through Builder and then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.MyFocusModule;
import com.dj97.app.mvp.contract.MyFocusContract;
import com.dj97.app.mvp.ui.activity.MyFocusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for MyFocusActivity; the instance given to view() is the MyFocusContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyFocusModule.class)
public interface MyFocusComponent {
    void inject(MyFocusActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyFocusContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFocusComponent build();
    }
}
