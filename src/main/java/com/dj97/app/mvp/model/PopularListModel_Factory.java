/*
 * Creates PopularListModel instances by building the model from the repository manager and then
 * injecting Gson and Application through PopularListModel_MembersInjector. create bundles the
 * three providers into a factory, get repeats the full construct-then-inject sequence each time it
 * is called, and newInstance offers construction alone.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularListModel_Factory implements Factory<PopularListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PopularListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PopularListModel get() {
    // Construction comes first because the injector needs an existing instance; the two fields
    // stay null until the following lines run.
    PopularListModel instance = new PopularListModel(repositoryManagerProvider.get());
    PopularListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PopularListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PopularListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PopularListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link PopularListModel#PopularListModel(IRepositoryManager)}. */
  public static PopularListModel newInstance(IRepositoryManager repositoryManager) {
    // Skips field injection, so the returned model has null mGson and mApplication until they are
    // assigned separately.
    return new PopularListModel(repositoryManager);
  }
}
