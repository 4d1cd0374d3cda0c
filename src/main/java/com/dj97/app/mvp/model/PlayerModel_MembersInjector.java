/*
 * Sets the Gson and Application fields on a PlayerModel that already exists. Through create, the
 * factory's get and other callers reuse the static injectMGson and injectMApplication directly,
 * and injectMembers calls both in turn with fresh provider values. This only works because the
 * target fields are reachable from this package.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerModel_MembersInjector implements MembersInjector<PlayerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlayerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so repeated calls may assign different objects, depending
   * on the providers.
   */
  @Override
  public void injectMembers(PlayerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlayerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PlayerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
