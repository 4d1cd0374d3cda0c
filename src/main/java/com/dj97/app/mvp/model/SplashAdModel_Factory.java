/*
 * Supplies SplashAdModel objects through Dagger's Factory interface. get() constructs the model
 * with a repository manager from its provider, then hands the new instance to
 * SplashAdModel_MembersInjector's static setters for the Gson and Application fields. create()
 * only wraps the three providers. newInstance() runs the constructor alone and sets neither
 * injected field.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashAdModel_Factory implements Factory<SplashAdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashAdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplashAdModel get() {
    // Each call asks every provider again, so reuse of the returned model is decided by the
    // providers, not by this factory.
    SplashAdModel instance = new SplashAdModel(repositoryManagerProvider.get());
    SplashAdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashAdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashAdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashAdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SplashAdModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashAdModel(repositoryManager);
  }
}
