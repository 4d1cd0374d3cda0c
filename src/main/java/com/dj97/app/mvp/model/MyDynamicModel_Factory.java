/*
 * Produces MyDynamicModel objects for the dependency graph. get() takes a repository manager from
 * its provider and passes it to the constructor. It then sets the Gson and Application fields
 * through MyDynamicModel_MembersInjector's static setters. The constructor has to run first,
 * because field injection needs an existing instance.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicModel_Factory implements Factory<MyDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDynamicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyDynamicModel get() {
    // Every call builds a new model and reads each provider once, so any reuse or scoping has to
    // come from whatever wraps this factory.
    MyDynamicModel instance = new MyDynamicModel(repositoryManagerProvider.get());
    MyDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDynamicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only and injects no fields, so a caller using this path must set Gson and
   * Application itself afterwards.
   */
  public static MyDynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new MyDynamicModel(repositoryManager);
  }
}
