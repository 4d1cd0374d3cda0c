/*
 * Completes a constructed ModifyAddressManageModel by assigning its Gson and Application fields.
 * injectMembers takes one value from each provider and routes it through the static setters.
 * ModifyAddressManageModel_Factory calls the same setters, so both paths share one field-writing
 * step.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyAddressManageModel_MembersInjector implements MembersInjector<ModifyAddressManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyAddressManageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyAddressManageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyAddressManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyAddressManageModel instance) {
    // Providers are queried on each injectMembers call. Injecting the same instance twice
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment with no check. It relies on the field being visible from this
   * package.
   */
  public static void injectMGson(ModifyAddressManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A null Application is stored unchanged.
   */
  public static void injectMApplication(ModifyAddressManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
