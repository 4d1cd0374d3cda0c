/*
 * Creates DJHomepageDynamicModel objects: get() runs the constructor with the repository manager,
 * then sets the Gson and Application fields through the members injector's static setters. Each
 * provider is queried again on every get(), so instance sharing is decided by the providers
 * supplied.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DJHomepageDynamicModel_Factory implements Factory<DJHomepageDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DJHomepageDynamicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DJHomepageDynamicModel get() {
    DJHomepageDynamicModel instance = new DJHomepageDynamicModel(repositoryManagerProvider.get());
    // Injection comes after the constructor, so the constructor sees both fields as null, and any
    // use of them has to wait until construction finishes.
    DJHomepageDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DJHomepageDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DJHomepageDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DJHomepageDynamicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection entirely, so mGson and mApplication stay null on the returned
   * model.
   */
  public static DJHomepageDynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new DJHomepageDynamicModel(repositoryManager);
  }
}
