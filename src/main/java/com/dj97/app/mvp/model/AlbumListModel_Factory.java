/*
 * Builds AlbumListModel for Dagger. get() constructs the model with a repository manager from its
 * provider, then sets Gson and Application through AlbumListModel_MembersInjector. Each get() call
 * returns a new instance with freshly fetched provider values. create() wraps the constructor, and
 * newInstance() returns an uninjected model.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumListModel_Factory implements Factory<AlbumListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlbumListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction precedes field injection, since the static setters write into the instance just
   * created.
   */
  @Override
  public AlbumListModel get() {
    AlbumListModel instance = new AlbumListModel(repositoryManagerProvider.get());
    AlbumListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlbumListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlbumListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlbumListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AlbumListModel#AlbumListModel(IRepositoryManager)}. */
  public static AlbumListModel newInstance(IRepositoryManager repositoryManager) {
    // The returned model has null mGson and mApplication because no injector is applied.
    return new AlbumListModel(repositoryManager);
  }
}
