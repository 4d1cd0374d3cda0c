/*
 * Supplies InDynamicModel instances in two steps: construction with the repository manager, then
 * assignment of Gson and Application through InDynamicModel_MembersInjector. Every get() queries
 * each provider once and returns a newly built model. Sharing between callers therefore depends on
 * code wrapping this factory, not on the factory itself.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InDynamicModel_Factory implements Factory<InDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InDynamicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InDynamicModel get() {
    // The fields are set only after this constructor call, so the constructor must not rely on
    // mGson or mApplication.
    InDynamicModel instance = new InDynamicModel(repositoryManagerProvider.get());
    InDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InDynamicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has null mGson and mApplication until
   * something injects them.
   */
  public static InDynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new InDynamicModel(repositoryManager);
  }
}
