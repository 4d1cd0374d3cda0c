/*
 * Fragment-scoped Dagger component that injects DJHomePageMainFragment, taking its objects from
 * DJHomePageMainFragmentFragmentModule and AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DJHomePageMainFragmentFragmentModule;
import com.dj97.app.mvp.contract.DJHomePageMainFragmentFragmentContract;
import com.dj97.app.mvp.ui.fragment.DJHomePageMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DJHomePageMainFragmentFragmentModule.class)
public interface DJHomePageMainFragmentFragmentComponent {
    /**
     * The injected type is DJHomePageMainFragment, even though the component, module and contract
     * names carry a doubled Fragment suffix.
     */
    void inject(DJHomePageMainFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view under the DJHomePageMainFragmentFragmentContract.View type, which is what
         * module providers request.
         */
        @BindsInstance
        Builder view(DJHomePageMainFragmentFragmentContract.View view);

        /**
         * Supplies app-level bindings; build() throws if this dependency is missing.
         */
        Builder appComponent(AppComponent appComponent);

        DJHomePageMainFragmentFragmentComponent build();
    }
}
