/*
 * Supplies SongListChildModel objects through Dagger's Factory interface. get() runs the
 * constructor with a repository manager, then sets the Gson and Application fields through the
 * static setters of SongListChildModel_MembersInjector. Every get() call asks each provider for a
 * value again, so whether models or their dependencies are shared depends on the providers handed
 * in.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongListChildModel_Factory implements Factory<SongListChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SongListChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SongListChildModel get() {
    SongListChildModel instance = new SongListChildModel(repositoryManagerProvider.get());
    // Field injection has to come after construction because it writes into the finished instance.
    // newInstance skips this step, so it sets neither the Gson nor the Application field.
    SongListChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SongListChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SongListChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SongListChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SongListChildModel newInstance(IRepositoryManager repositoryManager) {
    return new SongListChildModel(repositoryManager);
  }
}
