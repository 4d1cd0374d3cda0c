/*
 * Writes Gson and Application into an existing CommentsInteractModel. It can pull both from its
 * own providers through injectMembers, or accept them directly via the static setters that the
 * factory reuses right after constructing a model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsInteractModel_MembersInjector implements MembersInjector<CommentsInteractModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentsInteractModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentsInteractModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentsInteractModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommentsInteractModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommentsInteractModel instance, Gson mGson) {
    // Plain field assignment with no null check; a null argument clears the field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommentsInteractModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
