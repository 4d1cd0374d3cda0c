/*
 * Assembles the dependencies of MessageCenterFragment from MessageCenterModule and the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.MessageCenterModule;
import com.dj97.app.mvp.contract.MessageCenterContract;
import com.dj97.app.mvp.ui.fragment.MessageCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for MessageCenterFragment; the instance given to view() is the MessageCenterContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageCenterModule.class)
public interface MessageCenterComponent {
    void inject(MessageCenterFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageCenterComponent build();
    }
}
