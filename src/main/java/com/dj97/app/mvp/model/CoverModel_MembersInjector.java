/*
 * Assigns the Gson and Application fields of a CoverModel that already exists. injectMembers takes
 * both from stored providers, and the static setters take them directly; the factory relies on the
 * setters after construction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverModel_MembersInjector implements MembersInjector<CoverModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoverModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CoverModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoverModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CoverModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CoverModel instance, Gson mGson) {
    // Direct write into the model's field, replacing whatever was there.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CoverModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
