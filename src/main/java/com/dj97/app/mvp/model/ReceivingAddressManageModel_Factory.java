/*
 * Produces ReceivingAddressManageModel instances in two stages: the constructor receives a
 * repository manager, and ReceivingAddressManageModel_MembersInjector then fills the Gson and
 * Application fields. create bundles three providers into a factory, and get performs both stages
 * on every call. newInstance performs only the first stage and leaves injection to the caller.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingAddressManageModel_Factory
    implements Factory<ReceivingAddressManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceivingAddressManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReceivingAddressManageModel get() {
    // The instance must exist before its fields can be set, so the repository manager is the only
    // dependency available during construction.
    ReceivingAddressManageModel instance =
        new ReceivingAddressManageModel(repositoryManagerProvider.get());
    ReceivingAddressManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is injected last, after Gson; both fields are set before get returns.
    ReceivingAddressManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReceivingAddressManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceivingAddressManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ReceivingAddressManageModel#ReceivingAddressManageModel(IRepositoryManager)}. */
  public static ReceivingAddressManageModel newInstance(
      IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication remain null until another step injects them.
    return new ReceivingAddressManageModel(repositoryManager);
  }
}
