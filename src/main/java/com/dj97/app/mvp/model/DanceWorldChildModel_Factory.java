/*
 * Produces DanceWorldChildModel objects by calling the constructor with the repository manager and
 * then setting the Gson and Application fields through the members injector's static setters.
 * Every get() requests fresh values from all three providers, so whether models are shared depends
 * on those providers.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanceWorldChildModel_Factory implements Factory<DanceWorldChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DanceWorldChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DanceWorldChildModel get() {
    DanceWorldChildModel instance = new DanceWorldChildModel(repositoryManagerProvider.get());
    // This runs after the constructor returns, so the constructor cannot use mGson or
    // mApplication; both are still null there.
    DanceWorldChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DanceWorldChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DanceWorldChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DanceWorldChildModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the injected fields remain null on the model this returns.
   */
  public static DanceWorldChildModel newInstance(IRepositoryManager repositoryManager) {
    return new DanceWorldChildModel(repositoryManager);
  }
}
