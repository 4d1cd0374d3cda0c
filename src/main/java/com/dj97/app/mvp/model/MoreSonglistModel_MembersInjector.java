/*
 * Sets the Gson and Application fields on a MoreSonglistModel that already exists. injectMembers
 * reads each provider and delegates to the static setters. MoreSonglistModel_Factory also calls
 * those setters directly after it constructs the model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreSonglistModel_MembersInjector implements MembersInjector<MoreSonglistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreSonglistModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreSonglistModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoreSonglistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MoreSonglistModel instance) {
    // Running injectMembers twice replaces both fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field with no null check.
   */
  public static void injectMGson(MoreSonglistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoreSonglistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
