/*
 * Writes the injected Gson and Application into an existing ShoppingCartModel. injectMembers pulls
 * one value from each Dagger provider and passes it to the static setters, which the model's
 * factory also uses directly after construction, so both injection paths set the fields the same
 * way.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartModel_MembersInjector implements MembersInjector<ShoppingCartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingCartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShoppingCartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShoppingCartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShoppingCartModel instance) {
    // Gson is set first, then Application; each call asks the providers again rather than reusing
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShoppingCartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShoppingCartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
