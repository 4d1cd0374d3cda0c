package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of an existing NewSongListModel by direct assignment, which
 * depends on this class sharing the model's package. injectMembers pulls one value from each
 * provider per call, Gson first. The static setters serve the factory, which injects right after
 * building the model.
 */
public final class NewSongListModel_MembersInjector implements MembersInjector<NewSongListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSongListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSongListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewSongListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewSongListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewSongListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier value without checking, so injecting twice simply replaces the field.
   */
  public static void injectMApplication(NewSongListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
