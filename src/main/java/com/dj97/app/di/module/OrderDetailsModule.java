/*
 * Dagger module binding OrderDetailsContract.Model to OrderDetailsModel, so requests for the
 * contract model receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.OrderDetailsContract;
import com.dj97.app.mvp.model.OrderDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailsModule {
    @Binds
    abstract OrderDetailsContract.Model bindEditPasswodModel(OrderDetailsModel model);

}
