/*
 * Assembles the dependencies of LoginByPwdActivity from LoginByPwdModule and the app-wide
 * AppComponent, in activity scope.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.LoginByPwdModule;
import com.dj97.app.mvp.contract.LoginByPwdContract;
import com.dj97.app.mvp.ui.activity.LoginByPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for LoginByPwdActivity; the instance given to view() is the LoginByPwdContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginByPwdModule.class)
public interface LoginByPwdComponent {
    void inject(LoginByPwdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginByPwdContract.View view);

        /**
         * This setter is required, and this graph reaches AppComponent's bindings only through the
         * methods AppComponent declares.
         */
        Builder appComponent(AppComponent appComponent);

        LoginByPwdComponent build();
    }
}
