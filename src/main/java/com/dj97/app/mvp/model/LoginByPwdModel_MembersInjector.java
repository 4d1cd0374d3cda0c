/*
 * Sets the field-injected Gson and Application on a LoginByPwdModel that has already been
 * constructed. injectMembers reads each provider once and hands the values to the static setters.
 * The factory also calls these setters directly, and they assign the model's package-private
 * fields.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByPwdModel_MembersInjector implements MembersInjector<LoginByPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginByPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginByPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginByPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginByPwdModel instance) {
    // The setters are independent, so their order does not affect the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without a null check, replacing any earlier value.
   */
  public static void injectMGson(LoginByPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginByPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
