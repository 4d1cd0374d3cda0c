/*
 * Performs field injection on an existing ShortVideoModel. injectMembers takes a Gson and an
 * Application from its two Dagger providers and writes them through the static setters, which
 * ShortVideoModel_Factory also calls right after construction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoModel_MembersInjector implements MembersInjector<ShortVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShortVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShortVideoModel instance) {
    // The provider values are fetched fresh on each call, and Gson is written before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShortVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShortVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
