/*
 * Assigns the package-private mGson and mApplication fields of an AllDjModel from two providers.
 * injectMembers pulls a value from each provider per call and writes Gson first. The static
 * setters are shared with AllDjModel_Factory, which calls them right after construction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllDjModel_MembersInjector implements MembersInjector<AllDjModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllDjModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllDjModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllDjModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllDjModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on mGson being package-private; this class sits in the same package so it can write the
   * field directly.
   */
  public static void injectMGson(AllDjModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites the current value, so calling it again replaces an earlier injection.
   */
  public static void injectMApplication(
      AllDjModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
