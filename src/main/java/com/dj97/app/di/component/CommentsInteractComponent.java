/*
 * Fragment-scoped Dagger component that supplies CommentsInteractFragment with objects from
 * CommentsInteractModule and the shared AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CommentsInteractModule;
import com.dj97.app.mvp.contract.CommentsInteractContract;
import com.dj97.app.mvp.ui.fragment.CommentsInteractFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = CommentsInteractModule.class)
public interface CommentsInteractComponent {
    /**
     * Must be called with a component whose builder received both its dependency and view.
     */
    void inject(CommentsInteractFragment fragment);
    @Component.Builder
    interface Builder{
        /**
         * Gives this graph access to the app-wide bindings; build() throws if it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        CommentsInteractComponent build();

        /**
         * Binds the contract view so providers in the module can receive it.
         */
        @BindsInstance
        Builder view(CommentsInteractContract.View view);
    }
}
