/*
 * Fills the two injected fields of FastLoginBindPhoneModel, mGson and mApplication, by writing to
 * them directly. The instance form takes its values from its providers. The static methods take
 * ready values, so the factory can call them without building an injector.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginBindPhoneModel_MembersInjector implements MembersInjector<FastLoginBindPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastLoginBindPhoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FastLoginBindPhoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FastLoginBindPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FastLoginBindPhoneModel instance) {
    // Each call asks both providers again. The two writes are independent, so their order does not
    // matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writing the field directly compiles only while mGson is not private and the model stays in
   * this package.
   */
  public static void injectMGson(FastLoginBindPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FastLoginBindPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
