/*
 * Assembles the dependencies of CrystalGoodsDetailsActivity from GoodsDetailsModule and the
 * app-wide AppComponent, in activity scope.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.GoodsDetailsModule;
import com.dj97.app.mvp.contract.GoodsDetailsContract;
import com.dj97.app.mvp.ui.activity.CrystalGoodsDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for CrystalGoodsDetailsActivity; the instance given to view() is the GoodsDetailsContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsDetailsModule.class)
public interface GoodsDetailsComponent {
    void inject(CrystalGoodsDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GoodsDetailsContract.View view);

        /**
         * This setter is required, and only the bindings AppComponent exposes through its methods
         * reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        GoodsDetailsComponent build();
    }
}
