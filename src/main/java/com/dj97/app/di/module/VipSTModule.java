/*
 * Wires the VipST screen: VipSTContract.Model is bound to VipSTModel. The @ActivityScope providers
 * create a LinearLayoutManager on the View's Activity, a VipSTAdapter built with a null argument,
 * and an empty VipSTBean list, one of each per scope.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.VipSTContract;
import com.dj97.app.mvp.model.VipSTModel;
import com.dj97.app.mvp.model.entity.VipSTBean;
import com.dj97.app.mvp.ui.adapter.VipSTAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class VipSTModule {

    @Binds
    abstract VipSTContract.Model bindVipCentreModel(VipSTModel model);

    @ActivityScope
    @Provides
    static LinearLayoutManager layoutManager(VipSTContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static VipSTAdapter provideAdapter(VipSTContract.View view) {
        return new VipSTAdapter(null);
    }

    @ActivityScope
    @Provides
    static List<VipSTBean> provideList() {
        // A fresh mutable list, so the scoped instance can be filled after injection.
        return new ArrayList<>();
    }

}
