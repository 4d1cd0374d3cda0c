/*
 * Creates RecentlyPlayedModel instances by constructing them from the repository manager and then
 * injecting Gson and Application through RecentlyPlayedModel_MembersInjector. create wraps the
 * three providers, get repeats the whole construct-then-inject sequence on every call, and
 * newInstance exposes only the constructor step.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyPlayedModel_Factory implements Factory<RecentlyPlayedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentlyPlayedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecentlyPlayedModel get() {
    // Construction precedes injection, so the model's constructor cannot rely on mGson or
    // mApplication, which are still null at that point.
    RecentlyPlayedModel instance = new RecentlyPlayedModel(repositoryManagerProvider.get());
    RecentlyPlayedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecentlyPlayedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecentlyPlayedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecentlyPlayedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link RecentlyPlayedModel#RecentlyPlayedModel(IRepositoryManager)}. */
  public static RecentlyPlayedModel newInstance(IRepositoryManager repositoryManager) {
    // Leaves both injected fields null; the caller has to assign them, for example with
    // RecentlyPlayedModel_MembersInjector, before they are read.
    return new RecentlyPlayedModel(repositoryManager);
  }
}
