/*
 * Provides ShortVideoModel instances to Dagger. get constructs the model with the repository
 * manager, then injects its Gson and Application fields through ShortVideoModel_MembersInjector in
 * that order. create builds the factory from its three providers, and newInstance skips field
 * injection entirely.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoModel_Factory implements Factory<ShortVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortVideoModel get() {
    // No instance is cached here, so each get produces a new model and queries every provider
    // again.
    ShortVideoModel instance = new ShortVideoModel(repositoryManagerProvider.get());
    ShortVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShortVideoModel newInstance(IRepositoryManager repositoryManager) {
    // Gson and Application stay null on a model made this way until they are injected.
    return new ShortVideoModel(repositoryManager);
  }
}
