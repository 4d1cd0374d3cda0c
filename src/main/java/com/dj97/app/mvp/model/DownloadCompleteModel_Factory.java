/*
 * Dagger factory for DownloadCompleteModel. It takes the repository manager, Gson and Application
 * providers. On get() it passes the manager to the constructor and then sets the two fields
 * through DownloadCompleteModel_MembersInjector. Every get() returns a new object, since no
 * caching happens here.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCompleteModel_Factory implements Factory<DownloadCompleteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadCompleteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownloadCompleteModel get() {
    // Order matters here: the object must exist before its fields can be injected. Swapping these
    // steps would leave nothing to assign to.
    DownloadCompleteModel instance = new DownloadCompleteModel(repositoryManagerProvider.get());
    DownloadCompleteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownloadCompleteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DownloadCompleteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DownloadCompleteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely. The caller must set mGson and mApplication separately, or
   * they remain null.
   */
  public static DownloadCompleteModel newInstance(IRepositoryManager repositoryManager) {
    return new DownloadCompleteModel(repositoryManager);
  }
}
