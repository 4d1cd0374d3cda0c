/*
 * Produces CommentsInteractModel instances in two stages. The repository manager from its provider
 * goes into the constructor. The Gson and Application from their providers are then written into
 * the fields by CommentsInteractModel_MembersInjector. Providers are held, not values, so each
 * get() call can yield a different or shared dependency depending on how they are bound.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsInteractModel_Factory implements Factory<CommentsInteractModel> {
  /**
   * Read on every get(), never cached by this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentsInteractModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentsInteractModel get() {
    CommentsInteractModel instance = new CommentsInteractModel(repositoryManagerProvider.get());
    // Field injection follows construction, so these fields are still unset while the constructor
    // runs.
    CommentsInteractModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentsInteractModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentsInteractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentsInteractModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely: the returned model has no Gson or Application set by this
   * method.
   */
  public static CommentsInteractModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CommentsInteractModel(repositoryManager);
  }
}
