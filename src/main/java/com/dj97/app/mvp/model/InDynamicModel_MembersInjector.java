/*
 * Performs field injection on an InDynamicModel that already exists. injectMembers takes one value
 * from each of the two providers and routes it through the static setters. The factory uses those
 * setters directly when it builds a model, and they write the model's package-private fields.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InDynamicModel_MembersInjector implements MembersInjector<InDynamicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InDynamicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InDynamicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InDynamicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InDynamicModel instance) {
    // The two setters touch separate fields, so swapping the order would give the same result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value without checking for null.
   */
  public static void injectMGson(InDynamicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InDynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
