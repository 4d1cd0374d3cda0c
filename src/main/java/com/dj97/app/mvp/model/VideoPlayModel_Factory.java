/*
 * Supplies VideoPlayModel objects through Dagger's Factory interface. get() constructs the model
 * with a repository manager, then sets its Gson and Application fields through
 * VideoPlayModel_MembersInjector's static setters. create() only wraps the three providers.
 * newInstance() calls the constructor alone and sets neither injected field.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayModel_Factory implements Factory<VideoPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayModel get() {
    // Each get() asks every provider again, so sharing of models is decided by the providers. The
    // field setters must follow construction because they write into this instance.
    VideoPlayModel instance = new VideoPlayModel(repositoryManagerProvider.get());
    VideoPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoPlayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoPlayModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoPlayModel(repositoryManager);
  }
}
