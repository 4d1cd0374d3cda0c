/*
 * Constructs SongLibraryModel objects for Dagger. get passes the repository manager to the
 * constructor, then fills the Gson and Application fields through
 * SongLibraryModel_MembersInjector. create wraps the three providers into a factory, and
 * newInstance gives a constructor-only path whose model still lacks both injected fields.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongLibraryModel_Factory implements Factory<SongLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SongLibraryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SongLibraryModel get() {
    // Construction has to come before field injection; since nothing is cached, each call returns
    // a distinct model with fresh provider values.
    SongLibraryModel instance = new SongLibraryModel(repositoryManagerProvider.get());
    SongLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SongLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SongLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SongLibraryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SongLibraryModel newInstance(IRepositoryManager repositoryManager) {
    // Gson and Application remain null here until some other step injects them.
    return new SongLibraryModel(repositoryManager);
  }
}
