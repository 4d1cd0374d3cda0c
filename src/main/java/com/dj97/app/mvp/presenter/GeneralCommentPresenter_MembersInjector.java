/*
 * Assigns dependencies directly into the package-visible fields of GeneralCommentPresenter.
 * injectMembers pulls one value from each of six providers and hands it to a matching static
 * setter. GeneralCommentPresenter_Factory calls those same static setters after constructing a
 * presenter, so both paths set the fields the same way. Because the setters write the fields
 * directly, the presenter's fields must stay non-private and in this package.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.dj97.app.mvp.ui.adapter.GeneralCommentAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralCommentPresenter_MembersInjector implements MembersInjector<GeneralCommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GeneralCommentAdapter> mAdapterProvider;

  private final Provider<List<CommentJsonBean>> mDatasProvider;

  /**
   * Providers are stored without being queried; no dependency is resolved until injectMembers
   * runs.
   */
  public GeneralCommentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GeneralCommentAdapter> mAdapterProvider,
      Provider<List<CommentJsonBean>> mDatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  /**
   * Static wrapper around the constructor, taking the providers in the same order.
   */
  public static MembersInjector<GeneralCommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GeneralCommentAdapter> mAdapterProvider,
      Provider<List<CommentJsonBean>> mDatasProvider) {
    return new GeneralCommentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  /**
   * Overwrites all six fields on an existing instance in a fixed order: error handler,
   * application, image loader, app manager, adapter, data list. Each provider is queried once per
   * call.
   */
  @Override
  public void injectMembers(GeneralCommentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(GeneralCommentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GeneralCommentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(GeneralCommentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(GeneralCommentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(GeneralCommentPresenter instance,
      GeneralCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The presenter holds the same list object the provider returned, not a separate list.
   */
  public static void injectMDatas(GeneralCommentPresenter instance,
      List<CommentJsonBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
