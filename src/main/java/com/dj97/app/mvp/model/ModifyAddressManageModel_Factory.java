/*
 * Provides ModifyAddressManageModel for dependency injection. get() passes the repository manager
 * from its provider to the constructor. It then sets Gson and Application through
 * ModifyAddressManageModel_MembersInjector. create stores the three providers, and newInstance
 * constructs the model without filling its fields.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyAddressManageModel_Factory implements Factory<ModifyAddressManageModel> {
  /**
   * These providers are only read inside get(), so building the factory does not resolve any
   * dependency.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyAddressManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyAddressManageModel get() {
    // Each call produces a separate model. Field injection follows construction because the
    // setters need the instance.
    ModifyAddressManageModel instance = new ModifyAddressManageModel(repositoryManagerProvider.get());
    ModifyAddressManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set after Gson, the same order the members injector uses.
    ModifyAddressManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyAddressManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyAddressManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields remain null on this path.
   */
  public static ModifyAddressManageModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyAddressManageModel(repositoryManager);
  }
}
