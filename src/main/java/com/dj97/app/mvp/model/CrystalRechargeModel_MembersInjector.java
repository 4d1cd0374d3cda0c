/*
 * Writes a Gson and the Application onto a CrystalRechargeModel that already exists, and
 * CrystalRechargeModel_Factory uses the static setters right after construction. The setters
 * assign the package-private fields directly, which is why this class sits in the same package as
 * the model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CrystalRechargeModel_MembersInjector implements MembersInjector<CrystalRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CrystalRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CrystalRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call and assigns Gson before Application.
   */
  @Override
  public void injectMembers(CrystalRechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CrystalRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CrystalRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
