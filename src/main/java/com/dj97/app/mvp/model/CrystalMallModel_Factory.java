/*
 * Creates CrystalMallModel objects. get() builds the model from a repository manager supplied by
 * one provider, then writes Gson and Application from the other two providers through
 * CrystalMallModel_MembersInjector. Each call re-queries all providers, so sharing of dependencies
 * across models follows the provider bindings.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrystalMallModel_Factory implements Factory<CrystalMallModel> {
  /**
   * Kept as a provider and resolved on every get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalMallModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CrystalMallModel get() {
    CrystalMallModel instance = new CrystalMallModel(repositoryManagerProvider.get());
    CrystalMallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are set only after construction and before the instance is returned.
    CrystalMallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CrystalMallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrystalMallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; Gson and Application are not assigned by this method.
   */
  public static CrystalMallModel newInstance(IRepositoryManager repositoryManager) {
    return new CrystalMallModel(repositoryManager);
  }
}
