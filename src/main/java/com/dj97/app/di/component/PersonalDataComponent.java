/*
 * Dagger graph for PersonalDataFragment, built from PersonalDataModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.PersonalDataModule;
import com.dj97.app.mvp.contract.PersonalDataContract;
import com.dj97.app.mvp.ui.fragment.PersonalDataFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for PersonalDataFragment; the instance given to view() is the PersonalDataContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PersonalDataModule.class)
public interface PersonalDataComponent {
    void inject(PersonalDataFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonalDataContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonalDataComponent build();
    }
}
