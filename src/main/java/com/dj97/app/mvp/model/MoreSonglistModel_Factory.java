/*
 * Supplies MoreSonglistModel to dependency injection. get() builds the model from the provided
 * repository manager, then sets Gson and Application through MoreSonglistModel_MembersInjector.
 * create wraps the providers, and newInstance calls only the constructor.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreSonglistModel_Factory implements Factory<MoreSonglistModel> {
  /**
   * These providers are stored but not read until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreSonglistModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreSonglistModel get() {
    // A fresh model is created per call. The injected fields can only be set once the object
    // exists.
    MoreSonglistModel instance = new MoreSonglistModel(repositoryManagerProvider.get());
    MoreSonglistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The injection order is Gson first, then Application, the same as injectMembers.
    MoreSonglistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreSonglistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreSonglistModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication still null.
   */
  public static MoreSonglistModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreSonglistModel(repositoryManager);
  }
}
