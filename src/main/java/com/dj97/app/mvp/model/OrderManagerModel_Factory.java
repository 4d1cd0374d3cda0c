/*
 * Produces OrderManagerModel objects for the dependency graph. get() builds the model from the
 * repository manager provider, then sets its Gson and Application fields through
 * OrderManagerModel_MembersInjector. Field injection has to follow construction because the
 * setters need an existing object.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManagerModel_Factory implements Factory<OrderManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderManagerModel get() {
    // Creates a new model on every call and reads each provider once, so any single shared
    // instance depends on scoping elsewhere.
    OrderManagerModel instance = new OrderManagerModel(repositoryManagerProvider.get());
    OrderManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving Gson and Application unset until the caller
   * injects them.
   */
  public static OrderManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderManagerModel(repositoryManager);
  }
}
