/*
 * Fragment-scoped Dagger component that injects ChatFragment using ChatModule together with
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.ChatModule;
import com.dj97.app.mvp.contract.ChatContract;
import com.dj97.app.mvp.ui.fragment.ChatFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @ClassName ChatComponent
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = ChatModule.class)
public interface ChatComponent {
    void inject(ChatFragment fragment);
    @Component.Builder
    interface Builder{
        /**
         * Builder methods may be called in any order, but both appComponent and view must be set
         * before build().
         */
        Builder appComponent(AppComponent appComponent);

        ChatComponent build();

        @BindsInstance
        Builder view(ChatContract.View view);
    }
}
