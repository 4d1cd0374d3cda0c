/*
 * Dagger component that injects CircleFragment through a fragment-scoped graph made from
 * CircleModule and AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CircleModule;
import com.dj97.app.mvp.contract.CircleContract;
import com.dj97.app.mvp.ui.fragment.CircleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = CircleModule.class)
public interface CircleComponent {
    /**
     * Fills the fragment's injected members; scoped instances are reused for this component's
     * lifetime.
     */
    void inject(CircleFragment fragment);
    @Component.Builder
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        CircleComponent build();

        /**
         * The supplied view becomes injectable anywhere in this graph.
         */
        @BindsInstance
        Builder view(CircleContract.View view);
    }
}
