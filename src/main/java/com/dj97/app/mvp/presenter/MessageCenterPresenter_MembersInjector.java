/*
 * Fills the six injected fields of a MessageCenterPresenter that already exists. injectMembers()
 * pulls one value from each stored Provider and passes it to the matching static setter.
 * MessageCenterPresenter_Factory calls those same static setters directly after running the
 * constructor. The setters assign the presenter's fields directly, so they only compile while this
 * class shares the presenter's package and those fields stay non-private.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.dj97.app.mvp.ui.adapter.MessageCenterAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCenterPresenter_MembersInjector implements MembersInjector<MessageCenterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MessageCenterAdapter> mAdapterProvider;

  private final Provider<List<MessageCenterBean.UserListBean>> mDatasProvider;

  public MessageCenterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageCenterAdapter> mAdapterProvider,
      Provider<List<MessageCenterBean.UserListBean>> mDatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<MessageCenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageCenterAdapter> mAdapterProvider,
      Provider<List<MessageCenterBean.UserListBean>> mDatasProvider) {
    return new MessageCenterPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  /**
   * Writes the fields in a fixed order, error handler first and list last. Each provider is asked
   * once per call, so injecting the same presenter twice replaces every field with whatever the
   * providers return next.
   */
  @Override
  public void injectMembers(MessageCenterPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  /**
   * Assigns the value exactly as given, null included, with no check or copy.
   */
  public static void injectMErrorHandler(MessageCenterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MessageCenterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MessageCenterPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MessageCenterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter keeps the same adapter object the provider returned. Anything else holding that
   * adapter works on the one instance.
   */
  public static void injectMAdapter(MessageCenterPresenter instance, MessageCenterAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the list reference itself, so the presenter and whoever supplied the list share one
   * object. Changes made through either side are visible to both.
   */
  public static void injectMDatas(MessageCenterPresenter instance,
      List<MessageCenterBean.UserListBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
