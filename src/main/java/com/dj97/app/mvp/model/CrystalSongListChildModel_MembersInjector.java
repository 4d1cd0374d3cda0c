/*
 * Sets the Gson and Application fields on an existing CrystalSongListChildModel, either through
 * injectMembers with the stored providers or through the static setters the factory calls. Direct
 * assignment needs the fields to be visible from this package, which holds for the model's
 * package-private fields.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CrystalSongListChildModel_MembersInjector implements MembersInjector<CrystalSongListChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalSongListChildModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CrystalSongListChildModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CrystalSongListChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call does one get per provider, and Gson is assigned first, then Application.
   */
  @Override
  public void injectMembers(CrystalSongListChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CrystalSongListChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CrystalSongListChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
