/*
 * Writes the package-private mGson and mApplication fields of a ChatModel. injectMembers takes one
 * value from each provider per call and assigns Gson first. ChatModel_Factory reuses the static
 * setters after it constructs the model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatModel_MembersInjector implements MembersInjector<ChatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access here depends on mGson having package visibility and this class being in
   * the same package.
   */
  public static void injectMGson(ChatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces the field's current value, whether it came from an earlier injection or was cleared
   * by onDestroy.
   */
  public static void injectMApplication(
      ChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
