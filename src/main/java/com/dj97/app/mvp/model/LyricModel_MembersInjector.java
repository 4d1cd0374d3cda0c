/*
 * Injects Gson and Application into an already constructed LyricModel. injectMembers gets one
 * value from each provider and passes it to the static setters. Those setters write
 * package-private fields and are the same ones the factory uses when it builds a model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricModel_MembersInjector implements MembersInjector<LyricModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LyricModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LyricModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LyricModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LyricModel instance) {
    // A repeated call fetches new provider values and may overwrite the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: a null argument leaves the field null.
   */
  public static void injectMGson(LyricModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LyricModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
