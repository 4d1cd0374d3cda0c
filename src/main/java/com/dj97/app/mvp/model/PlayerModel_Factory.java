/*
 * Builds PlayerModel instances in two steps. First the constructor receives the repository
 * manager, then the Gson and Application fields are set through PlayerModel_MembersInjector.
 * create wraps three providers in a factory whose get runs this whole sequence on every call,
 * while newInstance runs only the constructor.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerModel_Factory implements Factory<PlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlayerModel get() {
    // Field assignment happens after construction, so mGson and mApplication are still null while
    // the PlayerModel constructor runs.
    PlayerModel instance = new PlayerModel(repositoryManagerProvider.get());
    PlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link PlayerModel#PlayerModel(IRepositoryManager)}. */
  public static PlayerModel newInstance(IRepositoryManager repositoryManager) {
    // Unlike get, this leaves mGson and mApplication null until something injects them, for
    // example PlayerModel_MembersInjector.injectMembers.
    return new PlayerModel(repositoryManager);
  }
}
