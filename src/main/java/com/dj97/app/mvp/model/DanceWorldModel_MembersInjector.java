/*
 * Writes the Gson and Application fields of an existing DanceWorldModel. injectMembers reads one
 * value from each provider, and the static setters are used by the model's factory right after it
 * calls the constructor. The setters assign the package-private fields directly, which requires
 * this class to share the model's package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanceWorldModel_MembersInjector implements MembersInjector<DanceWorldModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DanceWorldModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DanceWorldModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DanceWorldModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DanceWorldModel instance) {
    // Gson is set before Application, and each value is stored as the provider returns it, even if
    // null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DanceWorldModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DanceWorldModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
