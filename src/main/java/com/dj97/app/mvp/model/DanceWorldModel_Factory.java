/*
 * Builds DanceWorldModel objects: get() constructs the model with the repository manager, then
 * fills the Gson and Application fields through the members injector's static setters. Each call
 * asks every provider again, so instance reuse is decided by the providers given to this factory.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanceWorldModel_Factory implements Factory<DanceWorldModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DanceWorldModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DanceWorldModel get() {
    DanceWorldModel instance = new DanceWorldModel(repositoryManagerProvider.get());
    // Field injection happens after the constructor, so neither injected field is available inside
    // the constructor.
    DanceWorldModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DanceWorldModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DanceWorldModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DanceWorldModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving mGson and mApplication null.
   */
  public static DanceWorldModel newInstance(IRepositoryManager repositoryManager) {
    return new DanceWorldModel(repositoryManager);
  }
}
