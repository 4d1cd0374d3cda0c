/*
 * Assigns the Gson and Application fields of a constructed MusicDetailsModel. injectMembers pulls
 * one value from each provider and passes it to the static setters. MusicDetailsModel_Factory
 * calls those setters itself right after construction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicDetailsModel_MembersInjector implements MembersInjector<MusicDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MusicDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MusicDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MusicDetailsModel instance) {
    // Providers are read on each call, so injecting again replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct write to the package-visible field. A null value is stored as given.
   */
  public static void injectMGson(MusicDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MusicDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
