/*
 * Produces CrystalDetailModel instances in two steps. The repository manager from its provider is
 * passed to the constructor. Then Gson and Application from their providers are assigned through
 * CrystalDetailModel_MembersInjector's static setters. Providers, not values, are stored, so each
 * get() call resolves all three dependencies afresh.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrystalDetailModel_Factory implements Factory<CrystalDetailModel> {
  /**
   * Resolved per get() call, never stored as a value.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrystalDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CrystalDetailModel get() {
    CrystalDetailModel instance = new CrystalDetailModel(repositoryManagerProvider.get());
    // Field injection follows construction; the constructor sees neither field set.
    CrystalDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CrystalDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CrystalDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrystalDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, leaving Gson and Application for the caller to inject.
   */
  public static CrystalDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CrystalDetailModel(repositoryManager);
  }
}
