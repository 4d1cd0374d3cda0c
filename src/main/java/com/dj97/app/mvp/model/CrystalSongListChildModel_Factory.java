/*
 * Creates a CrystalSongListChildModel for Dagger in two steps: it constructs the model with the
 * repository manager, then sets Gson and the Application through
 * CrystalSongListChildModel_MembersInjector. The three providers are stored and queried again on
 * every get, so this factory by itself hands out a new model per call.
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
public final class CrystalSongListChildModel_Factory implements Factory<CrystalSongListChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalSongListChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Fields can only be set once the object exists, so the constructor runs before the setters;
  // Gson is requested and assigned before the Application.
  @Override
  public CrystalSongListChildModel get() {
    CrystalSongListChildModel instance = new CrystalSongListChildModel(repositoryManagerProvider.get());
    CrystalSongListChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CrystalSongListChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CrystalSongListChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrystalSongListChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor alone, so the returned model has null mGson and mApplication until they
  // are set in some other way.
  public static CrystalSongListChildModel newInstance(IRepositoryManager repositoryManager) {
    return new CrystalSongListChildModel(repositoryManager);
  }
}
