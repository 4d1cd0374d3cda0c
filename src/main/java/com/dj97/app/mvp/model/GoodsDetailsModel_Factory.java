/*
 * Builds GoodsDetailsModel objects for the dependency graph in two steps. The constructor first
 * receives the repository manager. The Gson and Application fields are then filled through the
 * static setters of GoodsDetailsModel_MembersInjector. Each get() asks each of the three providers
 * exactly once, and the factory stores no model itself, so any reuse of a model has to come from
 * whatever holds this factory.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailsModel_Factory implements Factory<GoodsDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsDetailsModel get() {
    // Field injection happens only after the constructor returns, so mGson and mApplication are
    // still null while the GoodsDetailsModel constructor runs.
    GoodsDetailsModel instance = new GoodsDetailsModel(repositoryManagerProvider.get());
    GoodsDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this leaves mGson and mApplication null, so a caller that needs them has to
   * inject them afterwards, for example through the members injector.
   */
  public static GoodsDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsDetailsModel(repositoryManager);
  }
}
