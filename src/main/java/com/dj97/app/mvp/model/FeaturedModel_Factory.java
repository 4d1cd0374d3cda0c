/*
 * Creates FeaturedModel objects from three providers. It constructs the model with the repository
 * manager, then sets Gson and Application through FeaturedModel_MembersInjector's static methods.
 * get() repeats this on every call, while newInstance() runs only the constructor.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedModel_Factory implements Factory<FeaturedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeaturedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeaturedModel get() {
    // Each call makes a new model and asks every provider once. Because field injection comes
    // after construction, the FeaturedModel constructor cannot use mGson or mApplication.
    FeaturedModel instance = new FeaturedModel(repositoryManagerProvider.get());
    FeaturedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeaturedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FeaturedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeaturedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so both injected fields are left null.
   */
  public static FeaturedModel newInstance(IRepositoryManager repositoryManager) {
    return new FeaturedModel(repositoryManager);
  }
}
