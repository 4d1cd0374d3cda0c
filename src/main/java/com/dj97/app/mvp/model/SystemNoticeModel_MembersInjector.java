/*
 * Sets the Gson and Application fields on a SystemNoticeModel that is already built. injectMembers
 * reads one value from each provider and routes it through the static setters, which
 * SystemNoticeModel_Factory also calls right after construction. The fields are package-visible,
 * so this class must stay in the model's package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNoticeModel_MembersInjector implements MembersInjector<SystemNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNoticeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemNoticeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemNoticeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns with no check, so a null argument leaves the field null.
   */
  public static void injectMGson(SystemNoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
