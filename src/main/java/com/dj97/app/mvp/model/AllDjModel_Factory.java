/*
 * Builds AllDjModel for Dagger. get() runs the constructor with the provided repository manager
 * and then injects Gson and Application through AllDjModel_MembersInjector. Every get() call
 * yields a new model and re-queries all three providers. create() builds the factory, and
 * newInstance() skips field injection.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllDjModel_Factory implements Factory<AllDjModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllDjModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters: the instance must exist before the static setters can assign its fields.
   */
  @Override
  public AllDjModel get() {
    AllDjModel instance = new AllDjModel(repositoryManagerProvider.get());
    AllDjModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllDjModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllDjModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllDjModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AllDjModel#AllDjModel(IRepositoryManager)}. */
  public static AllDjModel newInstance(IRepositoryManager repositoryManager) {
    // Only constructor injection happens, so the two fields stay null.
    return new AllDjModel(repositoryManager);
  }
}
