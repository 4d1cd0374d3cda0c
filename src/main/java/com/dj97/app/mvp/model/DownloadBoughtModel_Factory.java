/*
 * Builds DownloadBoughtModel objects for Dagger from three providers. The repository manager is
 * passed to the constructor. Gson and Application are then written onto the new object through the
 * static setters of DownloadBoughtModel_MembersInjector. Each get() call makes a fresh object; any
 * reuse or scoping is up to whatever holds this factory.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadBoughtModel_Factory implements Factory<DownloadBoughtModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadBoughtModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownloadBoughtModel get() {
    // The constructor has to run first, because the two field setters need an existing instance to
    // write into.
    DownloadBoughtModel instance = new DownloadBoughtModel(repositoryManagerProvider.get());
    DownloadBoughtModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownloadBoughtModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DownloadBoughtModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DownloadBoughtModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay null until a MembersInjector fills
   * them.
   */
  public static DownloadBoughtModel newInstance(IRepositoryManager repositoryManager) {
    return new DownloadBoughtModel(repositoryManager);
  }
}
