/*
 * Writes a Gson and the Application onto an existing DJHomePageActivityModel. The static setters,
 * used by DJHomePageActivityModel_Factory, assign the package-private fields directly, which
 * requires this class to live in the model's package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DJHomePageActivityModel_MembersInjector implements MembersInjector<DJHomePageActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DJHomePageActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DJHomePageActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DJHomePageActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Does one get per provider on each call, assigning Gson and then Application.
   */
  @Override
  public void injectMembers(DJHomePageActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DJHomePageActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DJHomePageActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
