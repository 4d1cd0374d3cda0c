/*
 * Builds DJHomePageActivityModel instances for Dagger. The repository manager goes into the
 * constructor, and Gson and the Application are set afterwards through
 * DJHomePageActivityModel_MembersInjector. Every get call creates a new model and queries each of
 * the three providers once.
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
public final class DJHomePageActivityModel_Factory implements Factory<DJHomePageActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DJHomePageActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The instance has to exist before its fields can be written, hence construction first; Gson is
  // fetched and set before the Application.
  @Override
  public DJHomePageActivityModel get() {
    DJHomePageActivityModel instance = new DJHomePageActivityModel(repositoryManagerProvider.get());
    DJHomePageActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DJHomePageActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DJHomePageActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DJHomePageActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, leaving mGson and mApplication null until the injector's static
  // setters are called.
  public static DJHomePageActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new DJHomePageActivityModel(repositoryManager);
  }
}
