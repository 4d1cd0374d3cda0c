/*
 * Creates LoginByPwdModel objects by first calling the constructor with the repository manager and
 * then assigning Gson and Application through LoginByPwdModel_MembersInjector's static setters.
 * Every get() pulls one value from each of the three providers and returns a new model, since the
 * factory caches nothing itself.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByPwdModel_Factory implements Factory<LoginByPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginByPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginByPwdModel get() {
    // The fields are injected only after this line, so the constructor cannot depend on mGson or
    // mApplication.
    LoginByPwdModel instance = new LoginByPwdModel(repositoryManagerProvider.get());
    LoginByPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginByPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginByPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginByPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication stay null unless injected later.
   */
  public static LoginByPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginByPwdModel(repositoryManager);
  }
}
