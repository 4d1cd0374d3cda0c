/*
 * Sets the package-private mGson and mApplication fields of an AlbumListModel. injectMembers asks
 * each provider for a value on every call and assigns Gson before Application. The static setters
 * are the same steps AlbumListModel_Factory uses after constructing the model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumListModel_MembersInjector implements MembersInjector<AlbumListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlbumListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlbumListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlbumListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlbumListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works only because mGson has package access and this class shares its
   * package.
   */
  public static void injectMGson(AlbumListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces whatever value the field holds, including null after onDestroy.
   */
  public static void injectMApplication(
      AlbumListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
