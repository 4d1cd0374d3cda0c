/*
 * Sets the Gson and Application fields on an existing CrystalCenterModel. Values come either from
 * the stored providers through injectMembers or straight from the caller through the static
 * setters, which CrystalCenterModel_Factory also uses.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrystalCenterModel_MembersInjector implements MembersInjector<CrystalCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalCenterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CrystalCenterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrystalCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CrystalCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CrystalCenterModel instance, Gson mGson) {
    // Unconditional assignment: a second call overwrites the first, and passing null clears the
    // field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CrystalCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
