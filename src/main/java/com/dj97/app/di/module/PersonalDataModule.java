/*
 * Dagger module binding PersonalDataContract.Model to PersonalDataModel, so requests for the
 * contract model receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.PersonalDataContract;
import com.dj97.app.mvp.model.PersonalDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalDataModule {
    @Binds
    abstract PersonalDataContract.Model bindPersonalDataModel(PersonalDataModel model);

}
