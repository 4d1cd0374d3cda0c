/*
 * Supplies the crystal center screen with two list-and-adapter pairs: SignBean lists for a
 * SignAdapter and TaskBean lists for a TaskAdapter. It also binds CrystalCenterModel as the
 * contract Model.
 */
package com.dj97.app.di.module;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CrystalCenterContract;
import com.dj97.app.mvp.model.CrystalCenterModel;
import com.dj97.app.mvp.model.entity.SignBean;
import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.mvp.ui.adapter.SignAdapter;
import com.dj97.app.mvp.ui.adapter.TaskAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CrystalCenterModule {

    @FragmentScope
    @Provides
    static List<SignBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static SignAdapter provideAdapter(List<SignBean> list) {
        return new SignAdapter(R.layout.item_sign, list);
    }

    @FragmentScope
    @Provides
    static List<TaskBean> provideList2() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static TaskAdapter provideAdapter2(List<TaskBean> list) {
        return new TaskAdapter(list);
    }


    @Binds
    abstract CrystalCenterContract.Model bindCrystalCenterModel(CrystalCenterModel model);
}
