/*
 * Produces EditPasswodModel objects for Dagger. The repository manager goes to the constructor,
 * and Gson and Application are set afterwards through EditPasswodModel_MembersInjector's static
 * setters. No instance is retained, so every get() makes a new one.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPasswodModel_Factory implements Factory<EditPasswodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditPasswodModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditPasswodModel get() {
    // The object is built before injection because the setters below assign into this instance.
    EditPasswodModel instance = new EditPasswodModel(repositoryManagerProvider.get());
    EditPasswodModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditPasswodModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditPasswodModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditPasswodModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs only: the injected fields remain null unless a MembersInjector runs afterwards.
   */
  public static EditPasswodModel newInstance(IRepositoryManager repositoryManager) {
    return new EditPasswodModel(repositoryManager);
  }
}
