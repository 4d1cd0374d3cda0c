/*
 * Assigns the Gson and Application fields of an existing DjSituationBulletinModel, either through
 * injectMembers, which pulls one value from each provider, or through the static setters that the
 * model's factory calls after construction. Because the fields are package-private, this class
 * writes them directly from the same package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DjSituationBulletinModel_MembersInjector implements MembersInjector<DjSituationBulletinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DjSituationBulletinModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DjSituationBulletinModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DjSituationBulletinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DjSituationBulletinModel instance) {
    // Gson is set first, then Application; the setters store whatever each provider returns, null
    // included.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DjSituationBulletinModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DjSituationBulletinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
