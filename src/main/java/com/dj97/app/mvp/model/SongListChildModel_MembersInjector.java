/*
 * Fills the Gson and Application fields of a SongListChildModel that already exists. injectMembers
 * pulls one value from each provider and passes it to the static setters, which the matching
 * factory also calls right after construction. The setters write package-visible fields, so this
 * class has to stay in the model's package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongListChildModel_MembersInjector implements MembersInjector<SongListChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SongListChildModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SongListChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SongListChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SongListChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check, so passing null stores null.
   */
  public static void injectMGson(SongListChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SongListChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
