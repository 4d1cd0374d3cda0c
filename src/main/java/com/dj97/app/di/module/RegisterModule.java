/*
 * Binds the register contract Model to RegisterModel, and provides no other dependencies.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.RegisterContract;
import com.dj97.app.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);

}
