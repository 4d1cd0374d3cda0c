/*
 * Sets the Gson and Application fields on an existing ReceivingAddressManageModel. injectMembers
 * fetches one value per provider on each call and hands them to the static setters.
 * ReceivingAddressManageModel_Factory calls those setters directly after construction. Both
 * setters rely on the fields being accessible from this package and assign whatever value they are
 * given, including null.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingAddressManageModel_MembersInjector
    implements MembersInjector<ReceivingAddressManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceivingAddressManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReceivingAddressManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReceivingAddressManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again overwrites both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ReceivingAddressManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      ReceivingAddressManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ReceivingAddressManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
