/*
 * Fills the Gson and Application fields of a CrystalDetailModel after it has been built.
 * injectMembers draws both from stored providers, while the static setters accept them directly
 * and are also called by CrystalDetailModel_Factory.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrystalDetailModel_MembersInjector implements MembersInjector<CrystalDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CrystalDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrystalDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CrystalDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CrystalDetailModel instance, Gson mGson) {
    // Writes straight into the field with no check, so null or a repeat call replaces the current
    // value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CrystalDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
