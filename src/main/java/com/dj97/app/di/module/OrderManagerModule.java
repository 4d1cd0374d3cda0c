/*
 * Dagger module binding OrderManagerContract.Model to OrderManagerModel, so requests for the
 * contract model receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.OrderManagerContract;
import com.dj97.app.mvp.model.OrderManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderManagerModule {
    @Binds
    abstract OrderManagerContract.Model bindEditPasswodModel(OrderManagerModel model);

}
