/*
 * Builds PersonalDataPresenter objects for Dagger from six providers. The model and view providers
 * feed the presenter's constructor, and the other four fill its injected fields through the static
 * methods of PersonalDataPresenter_MembersInjector. The factory caches nothing, so each get() call
 * returns a new, fully injected presenter. Use create to obtain the factory and get to obtain
 * presenters; newInstance only runs the constructor and leaves the injected fields unset.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.PersonalDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  /**
   * Only modelProvider and rootViewProvider reach the constructor; the remaining four providers
   * are read after construction, during field injection.
   */
  private final Provider<PersonalDataContract.Model> modelProvider;

  private final Provider<PersonalDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonalDataPresenter_Factory(
      Provider<PersonalDataContract.Model> modelProvider,
      Provider<PersonalDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PersonalDataPresenter get() {
    // The constructor must run before the fields can be set, so between these two steps the four
    // injected fields still hold null. The fields are then filled in a fixed order: error handler,
    // application, image loader, app manager. Each provider is asked again on every call.
    PersonalDataPresenter instance = new PersonalDataPresenter(modelProvider.get(), rootViewProvider.get());
    PersonalDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonalDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PersonalDataPresenter_Factory create(
      Provider<PersonalDataContract.Model> modelProvider,
      Provider<PersonalDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonalDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This path skips field injection, so a presenter made here keeps null in all four injected
   * fields unless the caller injects them separately.
   */
  public static PersonalDataPresenter newInstance(PersonalDataContract.Model model, PersonalDataContract.View rootView) {
    return new PersonalDataPresenter(model, rootView);
  }
}
