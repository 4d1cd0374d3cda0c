/*
 * Wires the address-management screen. The contract Model is bound to ReceivingAddressManageModel,
 * and a LinearLayoutManager on the view's Activity and an AddressManageAdapter are provided under
 * FragmentScope, so a scoped component keeps one of each.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.ReceivingAddressManageContract;
import com.dj97.app.mvp.model.ReceivingAddressManageModel;
import com.dj97.app.mvp.ui.adapter.AddressManageAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ReceivingAddressManageModule {

    @Binds
    abstract ReceivingAddressManageContract.Model bindReceivingAddressManageModel(ReceivingAddressManageModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager provideManager(ReceivingAddressManageContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static AddressManageAdapter provideAdapter(ReceivingAddressManageContract.View view) {
        // The adapter gets null as its only constructor argument, unlike modules that pass it a
        // scoped list.
        return new AddressManageAdapter(null);
    }

}
