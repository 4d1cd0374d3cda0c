/*
 * Dagger module binding GoodsDetailsContract.Model to GoodsDetailsModel, so requests for the
 * contract model receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.GoodsDetailsContract;
import com.dj97.app.mvp.model.GoodsDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsDetailsModule {

    @Binds
    abstract GoodsDetailsContract.Model bindGoodsDetailsModule(GoodsDetailsModel model);

}
