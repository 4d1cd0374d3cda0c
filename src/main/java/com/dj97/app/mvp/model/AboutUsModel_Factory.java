/*
 * Builds AboutUsModel for Dagger. get() calls the constructor with the repository manager from its
 * provider, then sets the Gson and Application fields through AboutUsModel_MembersInjector. Every
 * call to get() constructs a new model and asks each provider again. create() is a static
 * shorthand for the constructor.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor has to run first because the field setters need an existing instance. Fields
   * are injected in the order Gson, then Application.
   */
  @Override
  public AboutUsModel get() {
    AboutUsModel instance = new AboutUsModel(repositoryManagerProvider.get());
    AboutUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling them; no value is fetched until get().
   */
  public static AboutUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutUsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AboutUsModel#AboutUsModel(IRepositoryManager)}. */
  public static AboutUsModel newInstance(IRepositoryManager repositoryManager) {
    // No member injection happens here, so mGson and mApplication remain null on the returned
    // model.
    return new AboutUsModel(repositoryManager);
  }
}
