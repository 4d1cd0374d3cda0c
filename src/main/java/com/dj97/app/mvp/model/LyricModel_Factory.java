/*
 * Builds LyricModel instances in two steps: the repository manager goes to the constructor, then
 * mGson and mApplication are set through LyricModel_MembersInjector's static setters. One value is
 * taken from each provider per get(), and each call creates a distinct LyricModel because this
 * factory holds none.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LyricModel_Factory implements Factory<LyricModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LyricModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LyricModel get() {
    // The constructor runs before any field is injected, so both fields read as null inside it.
    LyricModel instance = new LyricModel(repositoryManagerProvider.get());
    LyricModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LyricModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LyricModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LyricModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a LyricModel with no field injection, leaving mGson and mApplication null.
   */
  public static LyricModel newInstance(IRepositoryManager repositoryManager) {
    return new LyricModel(repositoryManager);
  }
}
