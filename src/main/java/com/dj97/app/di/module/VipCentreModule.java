/*
 * Wires the VIP centre screen. The Model interface is bound to VipCentreModel. The layout manager,
 * adapter and empty price list are each @ActivityScope, so one of each is created per scope and
 * shared by everything in it.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.VipCentreContract;
import com.dj97.app.mvp.model.VipCentreModel;
import com.dj97.app.mvp.model.entity.VipPriceBean;
import com.dj97.app.mvp.ui.adapter.VipCenterAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class VipCentreModule {

    @Binds
    abstract VipCentreContract.Model bindVipCentreModel(VipCentreModel model);

    @ActivityScope
    @Provides
    static LinearLayoutManager layoutManager(VipCentreContract.View view) {
        // Uses the View's Activity as the context for the vertical list layout.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static VipCenterAdapter provideAdapter(VipCentreContract.View view) {
        return new VipCenterAdapter(null);
    }

    @ActivityScope
    @Provides
    static List<VipPriceBean> provideList() {
        // Starts empty and mutable, so the shared scoped list can be filled later.
        return new ArrayList<>();
    }
}
