/*
 * Dagger module binding EditNickNameContract.Model to EditNickNameModel whenever the Model type is
 * injected.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.EditNickNameContract;
import com.dj97.app.mvp.model.EditNickNameModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditNickNameModule {

    @Binds
    abstract EditNickNameContract.Model bindEditNickNameModel(EditNickNameModel model);
}
