/*
 * Produces MyFocusModel objects for the dependency graph. get() builds the model from the
 * repository manager provider, then sets its Gson and Application fields through
 * MyFocusModel_MembersInjector. Creating the instance before injecting is required because the
 * setters write into an existing object.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFocusModel_Factory implements Factory<MyFocusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFocusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFocusModel get() {
    // Builds a new model on every call; nothing is cached here, so a single shared instance
    // depends on scoping outside this class.
    MyFocusModel instance = new MyFocusModel(repositoryManagerProvider.get());
    MyFocusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFocusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFocusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFocusModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model's Gson and Application stay unset until
   * someone injects them.
   */
  public static MyFocusModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFocusModel(repositoryManager);
  }
}
