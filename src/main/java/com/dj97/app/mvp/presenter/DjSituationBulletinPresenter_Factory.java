/*
 * Builds DjSituationBulletinPresenter for Dagger in two steps. It first calls the constructor with
 * the model and view, then fills the five field dependencies through the static setters of
 * DjSituationBulletinPresenter_MembersInjector. Each dependency comes from its own Provider, and
 * every get call asks each provider once, in the order the fields are listed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.DjSituationBulletinContract;
import com.dj97.app.mvp.ui.adapter.DjSituationAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory so a component can ask it for a new presenter on every get call.
 */
public final class DjSituationBulletinPresenter_Factory
    implements Factory<DjSituationBulletinPresenter> {
  /**
   * Two providers feed the constructor and the other five feed the injected fields.
   */
  private final Provider<DjSituationBulletinContract.Model> modelProvider;

  private final Provider<DjSituationBulletinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DjSituationAdapter> mAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public DjSituationBulletinPresenter_Factory(
      Provider<DjSituationBulletinContract.Model> modelProvider,
      Provider<DjSituationBulletinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<DjSituationAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * The constructor runs before any field is set, so the presenter's constructor cannot use
   * mAdapter or the other injected fields.
   */
  @Override
  public DjSituationBulletinPresenter get() {
    DjSituationBulletinPresenter instance = new DjSituationBulletinPresenter(modelProvider.get(), rootViewProvider.get());
    DjSituationBulletinPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DjSituationBulletinPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DjSituationBulletinPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DjSituationBulletinPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DjSituationBulletinPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that simply wraps the seven providers in a new factory.
   */
  public static DjSituationBulletinPresenter_Factory create(
      Provider<DjSituationBulletinContract.Model> modelProvider,
      Provider<DjSituationBulletinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<DjSituationAdapter> mAdapterProvider) {
    return new DjSituationBulletinPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Calls only the constructor, so the injected fields stay null until something such as the
   * MembersInjector sets them.
   */
  public static DjSituationBulletinPresenter newInstance(
      DjSituationBulletinContract.Model model, DjSituationBulletinContract.View rootView) {
    return new DjSituationBulletinPresenter(model, rootView);
  }
}
