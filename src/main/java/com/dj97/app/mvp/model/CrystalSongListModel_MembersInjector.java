/*
 * Writes a Gson and the Application onto an existing CrystalSongListModel.
 * CrystalSongListModel_Factory calls the static setters directly after construction, while
 * injectMembers serves callers that hold this injector with its stored providers.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CrystalSongListModel_MembersInjector implements MembersInjector<CrystalSongListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalSongListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CrystalSongListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CrystalSongListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call and assigns Gson before Application.
   */
  @Override
  public void injectMembers(CrystalSongListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CrystalSongListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CrystalSongListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
