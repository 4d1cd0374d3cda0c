/*
 * Writes a Gson and the Application onto an existing DJHomePageMainFragmentFragmentModel.
 * DJHomePageMainFragmentFragmentModel_Factory calls the static setters right after construction,
 * and injectMembers uses the providers stored here. Both paths assign the package-private fields
 * directly, which ties this class to the model's package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DJHomePageMainFragmentFragmentModel_MembersInjector implements MembersInjector<DJHomePageMainFragmentFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DJHomePageMainFragmentFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DJHomePageMainFragmentFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DJHomePageMainFragmentFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets one value from each provider per call and assigns Gson before Application.
   */
  @Override
  public void injectMembers(DJHomePageMainFragmentFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DJHomePageMainFragmentFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DJHomePageMainFragmentFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
