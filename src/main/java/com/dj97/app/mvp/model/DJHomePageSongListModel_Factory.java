/*
 * Builds DJHomePageSongListModel objects in two steps: get() calls the constructor with the
 * repository manager, then fills the Gson and Application fields through the members injector's
 * static setters. Each get() asks every provider again, so whether callers share one model depends
 * on the providers passed in, not on this class.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DJHomePageSongListModel_Factory implements Factory<DJHomePageSongListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DJHomePageSongListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DJHomePageSongListModel get() {
    DJHomePageSongListModel instance =
        new DJHomePageSongListModel(repositoryManagerProvider.get());
    // Fields are injected only after construction, so the model's constructor must not rely on
    // mGson or mApplication, which are still null at that point.
    DJHomePageSongListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DJHomePageSongListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static DJHomePageSongListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DJHomePageSongListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This runs the constructor alone, so a model made here keeps both injected fields null until
   * something assigns them.
   */
  public static DJHomePageSongListModel newInstance(IRepositoryManager repositoryManager) {
    return new DJHomePageSongListModel(repositoryManager);
  }
}
