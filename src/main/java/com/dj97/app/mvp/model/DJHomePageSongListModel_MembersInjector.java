/*
 * Assigns the Gson and Application fields of an existing DJHomePageSongListModel. injectMembers
 * pulls one value from each provider, while the static setters are what the model's factory calls
 * right after construction. The setters write the package-private fields directly, so this class
 * has to sit in the model's package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DJHomePageSongListModel_MembersInjector implements MembersInjector<DJHomePageSongListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DJHomePageSongListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DJHomePageSongListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DJHomePageSongListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DJHomePageSongListModel instance) {
    // Gson is set before Application, and the setters store whatever the providers return,
    // including null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DJHomePageSongListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DJHomePageSongListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
