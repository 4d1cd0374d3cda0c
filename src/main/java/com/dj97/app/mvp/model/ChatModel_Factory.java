/*
 * Builds ChatModel for Dagger. get() passes the provided repository manager to the constructor and
 * then fills Gson and Application through ChatModel_MembersInjector. Each call creates a separate
 * model and fetches new provider values. create() is a static constructor shortcut, and
 * newInstance() returns a model with no fields injected.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModel_Factory implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must precede the field setters, which write into the new instance in the order
   * Gson, then Application.
   */
  @Override
  public ChatModel get() {
    ChatModel instance = new ChatModel(repositoryManagerProvider.get());
    ChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ChatModel#ChatModel(IRepositoryManager)}. */
  public static ChatModel newInstance(IRepositoryManager repositoryManager) {
    // Without member injection, mGson and mApplication on this model are null.
    return new ChatModel(repositoryManager);
  }
}
