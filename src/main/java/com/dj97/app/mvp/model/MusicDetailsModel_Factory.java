/*
 * Creates MusicDetailsModel for dependency injection. get() constructs it with the provided
 * repository manager and then sets its Gson and Application through
 * MusicDetailsModel_MembersInjector. create stores the three providers, and newInstance only
 * constructs.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicDetailsModel_Factory implements Factory<MusicDetailsModel> {
  /**
   * All three providers stay unread until get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MusicDetailsModel get() {
    // A new model is built on every call. The setters run after the constructor because they write
    // into the finished instance.
    MusicDetailsModel instance = new MusicDetailsModel(repositoryManagerProvider.get());
    MusicDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set second, the same as in injectMembers.
    MusicDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MusicDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MusicDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are left null on this path.
   */
  public static MusicDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new MusicDetailsModel(repositoryManager);
  }
}
