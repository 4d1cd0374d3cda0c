/*
 * Dagger module binding LoginByPwdContract.Model to LoginByPwdModel, so requests for the contract
 * model receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.LoginByPwdContract;
import com.dj97.app.mvp.model.LoginByPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginByPwdModule {
    @Binds
    abstract LoginByPwdContract.Model bindLoginByPwdModel(LoginByPwdModel model);
}
