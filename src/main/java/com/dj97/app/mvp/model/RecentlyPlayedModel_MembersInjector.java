/*
 * Fills the Gson and Application fields on a RecentlyPlayedModel that already exists.
 * injectMembers takes a fresh value from each provider and passes it to the matching static
 * setter. RecentlyPlayedModel_Factory uses these setters directly after construction. The setters
 * perform no checks, so a null provider value is stored as is.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyPlayedModel_MembersInjector implements MembersInjector<RecentlyPlayedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentlyPlayedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecentlyPlayedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecentlyPlayedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application; each call overwrites any earlier values.
   */
  @Override
  public void injectMembers(RecentlyPlayedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecentlyPlayedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RecentlyPlayedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
