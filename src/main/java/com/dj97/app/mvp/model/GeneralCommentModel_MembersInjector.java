/*
 * Fills GeneralCommentModel's mGson and mApplication by direct assignment. injectMembers reads
 * fresh values from the providers, and the static methods let the factory pass in values it
 * already has.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralCommentModel_MembersInjector implements MembersInjector<GeneralCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeneralCommentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GeneralCommentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GeneralCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GeneralCommentModel instance) {
    // Both providers are asked on each call. Calling this again on the same model overwrites the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Compiles only while mGson stays package-visible and both classes share a package.
   */
  public static void injectMGson(GeneralCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GeneralCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
