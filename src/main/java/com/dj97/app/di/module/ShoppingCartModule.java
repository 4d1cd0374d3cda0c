/*
 * Binds the shopping-cart contract Model to ShoppingCartModel, so requests for the interface
 * receive it.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.ShoppingCartContract;
import com.dj97.app.mvp.model.ShoppingCartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShoppingCartModule {

    @Binds
    abstract ShoppingCartContract.Model bindShoppingCartModel(ShoppingCartModel model);

}
