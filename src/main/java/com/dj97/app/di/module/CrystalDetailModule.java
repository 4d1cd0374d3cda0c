/*
 * Supplies the crystal detail screen's dependencies: a fragment-scoped empty CrystalDetailBean
 * list, a CrystalDetailAdapter built on it with the item_crystal_detail layout, and
 * CrystalDetailModel bound as the contract Model.
 */
package com.dj97.app.di.module;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CrystalDetailContract;
import com.dj97.app.mvp.model.CrystalDetailModel;
import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.mvp.ui.adapter.CrystalDetailAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CrystalDetailModule {

    @FragmentScope
    @Provides
    static List<CrystalDetailBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * Takes the scoped list, so within one component the adapter and the other CrystalDetailBean
     * list injection points share a single list.
     */
    @FragmentScope
    @Provides
    static CrystalDetailAdapter provideAdapter(List<CrystalDetailBean> list) {
        return new CrystalDetailAdapter(R.layout.item_crystal_detail, list);
    }


    @Binds
    abstract CrystalDetailContract.Model bindCrystalDetailModel(CrystalDetailModel model);
}
