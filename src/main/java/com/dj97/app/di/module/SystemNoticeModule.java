/*
 * Supplies the system-notice fragment. It binds the contract Model to SystemNoticeModel and, under
 * FragmentScope, provides a LinearLayoutManager on the view's Activity and a SystemNoticeAdapter.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.SystemNoticeContract;
import com.dj97.app.mvp.model.SystemNoticeModel;
import com.dj97.app.mvp.ui.adapter.SystemNoticeAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SystemNoticeModule {

    @Binds
    abstract SystemNoticeContract.Model bindSystemNoticeModel(SystemNoticeModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(SystemNoticeContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static SystemNoticeAdapter provideAdapter(SystemNoticeContract.View view) {
        // The adapter is constructed with null as its only argument, so no list binding feeds it
        // here.
        return new SystemNoticeAdapter(null);
    }

}
