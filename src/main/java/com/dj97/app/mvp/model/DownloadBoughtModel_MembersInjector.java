/*
 * Fills the package-visible mGson and mApplication fields of a DownloadBoughtModel that already
 * exists. It works either as a MembersInjector holding two providers, or through static setters
 * that the factory calls with ready values.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadBoughtModel_MembersInjector implements MembersInjector<DownloadBoughtModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadBoughtModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DownloadBoughtModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DownloadBoughtModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DownloadBoughtModel instance) {
    // Each call asks each provider for a value. Whether the same Gson or Application object comes
    // back every time depends on how that provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, so it only compiles while this class shares the model's package.
   */
  public static void injectMGson(DownloadBoughtModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DownloadBoughtModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
