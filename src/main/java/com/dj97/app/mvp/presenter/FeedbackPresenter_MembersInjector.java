/*
 * Fills the six injectable fields of an already constructed FeedbackPresenter. Each instance keeps
 * one provider per field, and injectMembers asks each provider for a value and passes it to the
 * matching static setter. The setters assign the presenter's package-level fields directly, and
 * FeedbackPresenter_Factory calls them right after construction.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.ui.adapter.InDynamicAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the picture list that rebuildList, getRelListSize and initRecyclerView read and
   * change in place.
   */
  private final Provider<List<SelectPicBean>> mSelectPicProvider;

  private final Provider<InDynamicAdapter> adapterProvider;

  public FeedbackPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<SelectPicBean>> mSelectPicProvider,
      Provider<InDynamicAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mSelectPicProvider = mSelectPicProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same parameter order as the constructor, unlike FeedbackPresenter_Factory.create, which puts
   * AppManager before Application.
   */
  public static MembersInjector<FeedbackPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<SelectPicBean>> mSelectPicProvider,
      Provider<InDynamicAdapter> adapterProvider) {
    return new FeedbackPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mSelectPicProvider,
        adapterProvider);
  }

  /**
   * Fields are set in a fixed order that ends with the picture list and the adapter. Running this
   * again swaps in fresh provider values, and the presenter then works on the newly supplied list.
   */
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMSelectPic(instance, mSelectPicProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMErrorHandler(FeedbackPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FeedbackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FeedbackPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FeedbackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the list reference as given; the presenter adds and removes entries on that same
   * object, so anyone else holding the list sees the changes.
   */
  public static void injectMSelectPic(FeedbackPresenter instance,
      List<SelectPicBean> mSelectPic) {
    instance.mSelectPic = mSelectPic;
  }

  /**
   * Sets the adapter that initRecyclerView attaches to the picture grid.
   */
  public static void injectAdapter(FeedbackPresenter instance, InDynamicAdapter adapter) {
    instance.adapter = adapter;
  }
}
