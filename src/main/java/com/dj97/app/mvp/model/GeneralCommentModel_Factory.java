/*
 * Creates GeneralCommentModel objects from three providers. It constructs the model with the
 * repository manager, then sets Gson and Application through GeneralCommentModel_MembersInjector's
 * static methods. get() repeats the sequence on every call, while newInstance() does only the
 * construction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralCommentModel_Factory implements Factory<GeneralCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeneralCommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GeneralCommentModel get() {
    // Each call yields a new model and asks each provider once. Field injection comes after the
    // constructor returns, so mGson and mApplication are null during construction.
    GeneralCommentModel instance = new GeneralCommentModel(repositoryManagerProvider.get());
    GeneralCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GeneralCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GeneralCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GeneralCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model's mGson and mApplication stay null unless an injector runs
   * later.
   */
  public static GeneralCommentModel newInstance(IRepositoryManager repositoryManager) {
    return new GeneralCommentModel(repositoryManager);
  }
}
