/*
 * Fills the Gson and Application fields of a DJHomepageDynamicModel that already exists.
 * injectMembers takes one value from each provider, and the static setters are the path the
 * model's factory uses after calling the constructor. Because the fields are package-private, the
 * setters assign them directly from within the same package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DJHomepageDynamicModel_MembersInjector implements MembersInjector<DJHomepageDynamicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DJHomepageDynamicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DJHomepageDynamicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DJHomepageDynamicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DJHomepageDynamicModel instance) {
    // Gson is assigned before Application; no null check is made on either value, so whatever each
    // provider returns is stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DJHomepageDynamicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DJHomepageDynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
