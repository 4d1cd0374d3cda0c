/*
 * Creates FastLoginModel objects from three providers. The repository manager goes into the
 * constructor, and the Gson and Application values are then set through
 * FastLoginModel_MembersInjector's static methods. get() repeats this on every call, and
 * newInstance() builds the object from the repository manager alone.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastLoginModel_Factory implements Factory<FastLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FastLoginModel get() {
    // A new model is built on every call, with no caching here. Field injection follows the
    // constructor, so the constructor sees mGson and mApplication as null.
    FastLoginModel instance = new FastLoginModel(repositoryManagerProvider.get());
    FastLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FastLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FastLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FastLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives back a model whose mGson and mApplication are still null until a members injector fills
   * them.
   */
  public static FastLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new FastLoginModel(repositoryManager);
  }
}
