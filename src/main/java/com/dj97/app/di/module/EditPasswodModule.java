/*
 * Dagger module binding EditPasswodContract.Model to EditPasswodModel whenever the Model type is
 * injected.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.EditPasswodContract;
import com.dj97.app.mvp.model.EditPasswodModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditPasswodModule {

    @Binds
    abstract EditPasswodContract.Model bindEditPasswodModel(EditPasswodModel model);
}
