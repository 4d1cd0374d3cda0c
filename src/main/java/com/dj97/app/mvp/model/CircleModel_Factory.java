/*
 * Builds CircleModel objects for Dagger. get() passes a repository manager from one provider to
 * the constructor, then fills the Gson and Application fields through the static setters of
 * CircleModel_MembersInjector. Every get() call asks each provider again, so whether two models
 * share a Gson depends on how those providers are bound.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleModel_Factory implements Factory<CircleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CircleModel get() {
    // Construction has to come first because the field setters need an existing instance.
    CircleModel instance = new CircleModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the CircleModel constructor cannot
    // rely on mGson or mApplication.
    CircleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CircleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; mGson and mApplication are not set here, so a caller using this
   * path must inject them separately.
   */
  public static CircleModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleModel(repositoryManager);
  }
}
