/*
 * Produces NewSongListModel objects for the dependency graph. get() constructs the model with a
 * repository manager from its provider. It then hands the new instance to
 * NewSongListModel_MembersInjector to set its Gson and Application fields. The order matters
 * because field injection needs the object to exist already.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSongListModel_Factory implements Factory<NewSongListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSongListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSongListModel get() {
    // A fresh model is built on each call, and each provider is read once per call.
    NewSongListModel instance = new NewSongListModel(repositoryManagerProvider.get());
    NewSongListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSongListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewSongListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSongListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so Gson and Application are left for the caller to set.
   */
  public static NewSongListModel newInstance(IRepositoryManager repositoryManager) {
    return new NewSongListModel(repositoryManager);
  }
}
