/*
 * Supplies CrystalCenterModel instances. get() first calls the constructor with a repository
 * manager from its provider, then writes Gson and Application taken from the remaining two
 * providers via CrystalCenterModel_MembersInjector. Each get() call asks every provider again, so
 * whether dependencies are shared between models is decided by the provider bindings.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrystalCenterModel_Factory implements Factory<CrystalCenterModel> {
  /**
   * Held as a provider so the repository manager is resolved on each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CrystalCenterModel get() {
    CrystalCenterModel instance = new CrystalCenterModel(repositoryManagerProvider.get());
    // Runs after construction, so these fields are not available inside the CrystalCenterModel
    // constructor.
    CrystalCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CrystalCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CrystalCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrystalCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the constructor; its Gson and Application stay unset by this method.
   */
  public static CrystalCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new CrystalCenterModel(repositoryManager);
  }
}
