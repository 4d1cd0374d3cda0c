/*
 * Creates ShoppingCartModel objects for Dagger. get builds the model with the repository manager,
 * then sets its Gson and Application fields through ShoppingCartModel_MembersInjector. create
 * packs the three providers into a factory, and newInstance offers constructor-only creation
 * without field injection.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartModel_Factory implements Factory<ShoppingCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingCartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShoppingCartModel get() {
    // The model must exist before its fields can be set, so construction comes first; every get
    // call yields a separate model and fresh provider values.
    ShoppingCartModel instance = new ShoppingCartModel(repositoryManagerProvider.get());
    ShoppingCartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShoppingCartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShoppingCartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShoppingCartModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShoppingCartModel newInstance(IRepositoryManager repositoryManager) {
    // The Gson and Application fields stay null on this path until they are injected separately.
    return new ShoppingCartModel(repositoryManager);
  }
}
