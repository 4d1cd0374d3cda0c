/*
 * Sets the Gson and Application fields of an existing SongLibraryModel from Dagger providers.
 * injectMembers takes one value from each provider and delegates to the static setters, which the
 * matching factory also invokes directly after it constructs a model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongLibraryModel_MembersInjector implements MembersInjector<SongLibraryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SongLibraryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SongLibraryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SongLibraryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SongLibraryModel instance) {
    // Each call fetches both values from the providers again, and Gson is written before
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SongLibraryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SongLibraryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
