/*
 * Fills the two injected fields of an already built CrystalMallModel, a Gson and the Application,
 * with values from Dagger providers. Callers either use create and then injectMembers, or call the
 * static setters directly with values they already hold.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CrystalMallModel_MembersInjector implements MembersInjector<CrystalMallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalMallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CrystalMallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CrystalMallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers for a value, Gson first and then Application, and writes them
   * onto the given instance.
   */
  @Override
  public void injectMembers(CrystalMallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CrystalMallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CrystalMallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
