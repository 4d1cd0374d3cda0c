/*
 * Creates DjSituationBulletinModel objects in two steps: get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static setters. Because every get() queries all three providers again, whether callers receive
 * the same model depends on those providers rather than on this class.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DjSituationBulletinModel_Factory implements Factory<DjSituationBulletinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DjSituationBulletinModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DjSituationBulletinModel get() {
    DjSituationBulletinModel instance =
        new DjSituationBulletinModel(repositoryManagerProvider.get());
    // This comes after construction, so the model's constructor must not touch mGson or
    // mApplication, which are still null at that point.
    DjSituationBulletinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DjSituationBulletinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DjSituationBulletinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DjSituationBulletinModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; a model obtained here keeps both injected fields null until
   * something assigns them.
   */
  public static DjSituationBulletinModel newInstance(IRepositoryManager repositoryManager) {
    return new DjSituationBulletinModel(repositoryManager);
  }
}
