/*
 * Assigns Gson and Application to a PopularListModel after it has been built. injectMembers pulls
 * one value from each provider and passes them to the static setters, which
 * PopularListModel_Factory also calls directly. The setters write the fields without checks, so a
 * null from a provider is stored as null.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularListModel_MembersInjector implements MembersInjector<PopularListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PopularListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PopularListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PopularListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application on every call; the model does not read either field while this
   * runs.
   */
  @Override
  public void injectMembers(PopularListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PopularListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PopularListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
