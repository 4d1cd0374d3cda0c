/*
 * Builds FastLoginBindPhoneModel objects from three providers. The repository manager goes into
 * the constructor, and the Gson and Application values are then written into fields through
 * FastLoginBindPhoneModel_MembersInjector's static methods. create() wraps the providers in a
 * factory whose get() repeats this on every call, while newInstance() does only the constructor
 * step.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastLoginBindPhoneModel_Factory implements Factory<FastLoginBindPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastLoginBindPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FastLoginBindPhoneModel get() {
    // Each call builds a new model and asks each provider once. Fields are filled only after the
    // constructor returns, so mGson and mApplication are still null inside the constructor and it
    // must not read them.
    FastLoginBindPhoneModel instance = new FastLoginBindPhoneModel(repositoryManagerProvider.get());
    FastLoginBindPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FastLoginBindPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FastLoginBindPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FastLoginBindPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the repository manager, so mGson and mApplication stay unset unless a members
   * injector is applied afterwards.
   */
  public static FastLoginBindPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new FastLoginBindPhoneModel(repositoryManager);
  }
}
