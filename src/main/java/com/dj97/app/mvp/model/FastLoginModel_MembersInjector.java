/*
 * Sets FastLoginModel's package-private mGson and mApplication fields by direct assignment.
 * injectMembers draws fresh values from the providers, while the static methods accept values the
 * factory already holds.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginModel_MembersInjector implements MembersInjector<FastLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FastLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FastLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FastLoginModel instance) {
    // Both providers are asked on each call. If the same model is passed twice, its fields are
    // simply overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only because mGson in FastLoginModel has no access modifier and both classes share a
   * package. Making the field private would break this write.
   */
  public static void injectMGson(FastLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FastLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
