/*
 * Injects Gson and Application into an existing EditPasswodModel. injectMembers uses the two
 * providers held here. The static setters are called with ready values by EditPasswodModel_Factory
 * after it constructs the model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswodModel_MembersInjector implements MembersInjector<EditPasswodModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditPasswodModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditPasswodModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditPasswodModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditPasswodModel instance) {
    // Each call reads both providers afresh, so which objects get assigned depends on their
    // bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay beside the model.
   */
  public static void injectMGson(EditPasswodModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditPasswodModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
