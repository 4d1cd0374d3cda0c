/*
 * Produces LocalMusicModel instances for the dependency graph. get() calls the constructor with
 * the repository manager and then sets mGson and mApplication via
 * LocalMusicModel_MembersInjector's static setters. Each provider is asked once per get(), and no
 * instance is stored here, so every call yields a separate model unless the surrounding graph adds
 * caching.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalMusicModel_Factory implements Factory<LocalMusicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalMusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalMusicModel get() {
    // Construction comes before field injection, so the LocalMusicModel constructor sees both
    // fields as null.
    LocalMusicModel instance = new LocalMusicModel(repositoryManagerProvider.get());
    LocalMusicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalMusicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocalMusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocalMusicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, leaving mGson and mApplication null until a members
   * injector fills them.
   */
  public static LocalMusicModel newInstance(IRepositoryManager repositoryManager) {
    return new LocalMusicModel(repositoryManager);
  }
}
