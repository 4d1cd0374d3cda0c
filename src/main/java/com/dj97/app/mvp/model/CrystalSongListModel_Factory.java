/*
 * Builds CrystalSongListModel instances for Dagger. The repository manager is passed to the
 * constructor, and Gson and the Application are then written through
 * CrystalSongListModel_MembersInjector. Each get produces a new model and asks each of the three
 * providers once.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "ALL"
})
public final class CrystalSongListModel_Factory implements Factory<CrystalSongListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalSongListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The constructor must come first because the setters need an existing instance; Gson is set
  // before the Application.
  @Override
  public CrystalSongListModel get() {
    CrystalSongListModel instance = new CrystalSongListModel(repositoryManagerProvider.get());
    CrystalSongListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CrystalSongListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CrystalSongListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrystalSongListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only constructs the model, so both injected fields stay null until the injector's static
  // setters are applied.
  public static CrystalSongListModel newInstance(IRepositoryManager repositoryManager) {
    return new CrystalSongListModel(repositoryManager);
  }
}
