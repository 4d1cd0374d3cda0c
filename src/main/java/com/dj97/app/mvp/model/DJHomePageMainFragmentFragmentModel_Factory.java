/*
 * Builds DJHomePageMainFragmentFragmentModel instances for Dagger in two steps: it passes the
 * repository manager to the constructor, then writes Gson and the Application through
 * DJHomePageMainFragmentFragmentModel_MembersInjector. The providers are stored and asked again on
 * each get, so every call returns a new model.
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
public final class DJHomePageMainFragmentFragmentModel_Factory implements Factory<DJHomePageMainFragmentFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DJHomePageMainFragmentFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Construction comes before the setters because they need an existing instance; Gson is
  // requested and assigned before the Application, and each provider is asked once.
  @Override
  public DJHomePageMainFragmentFragmentModel get() {
    DJHomePageMainFragmentFragmentModel instance = new DJHomePageMainFragmentFragmentModel(repositoryManagerProvider.get());
    DJHomePageMainFragmentFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DJHomePageMainFragmentFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DJHomePageMainFragmentFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DJHomePageMainFragmentFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so the result has null mGson and mApplication until the
  // injector's setters are applied to it.
  public static DJHomePageMainFragmentFragmentModel newInstance(
      IRepositoryManager repositoryManager) {
    return new DJHomePageMainFragmentFragmentModel(repositoryManager);
  }
}
