/*
 * Sets the Gson and Application fields on an existing DanceWorldChildModel, either through
 * injectMembers, which draws one value from each provider, or through the static setters that the
 * model's factory calls after construction. Direct assignment works because the fields are
 * package-private and this class shares their package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanceWorldChildModel_MembersInjector implements MembersInjector<DanceWorldChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DanceWorldChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DanceWorldChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DanceWorldChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DanceWorldChildModel instance) {
    // Gson is injected first, then Application; both setters store the provided value without
    // checking it, null included.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DanceWorldChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DanceWorldChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
