/*
 * Writes FeaturedModel's mGson and mApplication fields directly. The instance method pulls the
 * values from providers, and the static methods let the factory pass values it has already
 * obtained.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedModel_MembersInjector implements MembersInjector<FeaturedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeaturedModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeaturedModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeaturedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeaturedModel instance) {
    // Asks each provider on every call. A second call on the same model replaces the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Needs mGson to stay package-visible and both classes to share a package.
   */
  public static void injectMGson(FeaturedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FeaturedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
