/*
 * Creates CoverModel objects. get() calls the constructor with a repository manager from one
 * provider, then sets Gson and Application from the other two through CoverModel_MembersInjector's
 * static setters. All three providers are queried on every call.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverModel_Factory implements Factory<CoverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoverModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CoverModel get() {
    // The instance must exist before its fields can be injected, hence this ordering.
    CoverModel instance = new CoverModel(repositoryManagerProvider.get());
    CoverModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both injected fields are set; only then is the model returned.
    CoverModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CoverModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoverModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: Gson and Application remain unset unless injected afterwards.
   */
  public static CoverModel newInstance(IRepositoryManager repositoryManager) {
    return new CoverModel(repositoryManager);
  }
}
