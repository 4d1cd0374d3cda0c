/*
 * Fills the two injectable fields of an already built CircleModel, Gson and Application.
 * injectMembers takes both values from stored providers. The static setters take values directly
 * and are also what CircleModel_Factory calls after construction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleModel_MembersInjector implements MembersInjector<CircleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, overwriting any earlier value, null included.
   */
  public static void injectMGson(CircleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CircleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
