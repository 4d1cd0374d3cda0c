/*
 * Builds CrystalRechargeModel instances for Dagger. The repository manager goes to the
 * constructor, while Gson and the Application are written afterwards through
 * CrystalRechargeModel_MembersInjector. Each get call makes a new model and asks each of the three
 * providers once.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "ALL"
})
public final class CrystalRechargeModel_Factory implements Factory<CrystalRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalRechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Construction comes first because fields can only be set on an object that exists; Gson is
  // requested and set before the Application.
  @Override
  public CrystalRechargeModel get() {
    CrystalRechargeModel instance = new CrystalRechargeModel(repositoryManagerProvider.get());
    CrystalRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CrystalRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CrystalRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrystalRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only runs the constructor, so mGson and mApplication stay null until the injector's static
  // setters are called on the result.
  public static CrystalRechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new CrystalRechargeModel(repositoryManager);
  }
}
