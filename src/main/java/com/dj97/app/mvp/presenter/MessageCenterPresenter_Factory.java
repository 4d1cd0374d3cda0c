/*
 * Builds MessageCenterPresenter objects. It holds one Provider per dependency. get() passes the
 * model and view into the constructor, then hands the six remaining values to
 * MessageCenterPresenter_MembersInjector's static setters, which write them straight into the new
 * presenter's fields. Construction has to come first, because those writes target the instance the
 * constructor returns. The static create() wraps providers that already exist, while newInstance()
 * runs the constructor alone.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.MessageCenterContract;
import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.dj97.app.mvp.ui.adapter.MessageCenterAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final Provider<MessageCenterContract.Model> modelProvider;

  private final Provider<MessageCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MessageCenterAdapter> mAdapterProvider;

  private final Provider<List<MessageCenterBean.UserListBean>> mDatasProvider;

  public MessageCenterPresenter_Factory(Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageCenterAdapter> mAdapterProvider,
      Provider<List<MessageCenterBean.UserListBean>> mDatasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    // Each call asks every provider again. Whether two presenters share a model, view, adapter or
    // list therefore depends on how those providers are scoped, not on this factory.
    MessageCenterPresenter instance = new MessageCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // The other values are written only after the constructor returns. Inside the constructor
    // body, mErrorHandler, mAdapter, mDatas and the rest are still null.
    MessageCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessageCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MessageCenterPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    MessageCenterPresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    return instance;
  }

  /**
   * The parameter order differs from the constructor's. Here the adapter and list providers come
   * third and fourth, but in the constructor they come last. Positional callers must follow this
   * method's order, not the constructor's.
   */
  public static MessageCenterPresenter_Factory create(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<MessageCenterAdapter> mAdapterProvider,
      Provider<List<MessageCenterBean.UserListBean>> mDatasProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessageCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  /**
   * Skips field injection. The returned presenter's six injected fields stay null until something
   * assigns them, for example MessageCenterPresenter_MembersInjector.
   */
  public static MessageCenterPresenter newInstance(MessageCenterContract.Model model,
      MessageCenterContract.View rootView) {
    return new MessageCenterPresenter(model, rootView);
  }
}
