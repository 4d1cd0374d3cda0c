/*
 * Sets the Gson and Application fields on a VideoReleaseModel that is already built. injectMembers
 * reads one value from each provider and routes it through the static setters, which
 * VideoReleaseModel_Factory also calls right after construction. The fields are package-visible,
 * so this class has to stay in the model's package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoReleaseModel_MembersInjector implements MembersInjector<VideoReleaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoReleaseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoReleaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoReleaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoReleaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking, so a null argument leaves the field null.
   */
  public static void injectMGson(VideoReleaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoReleaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
