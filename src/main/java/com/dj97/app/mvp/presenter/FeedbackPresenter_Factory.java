/*
 * Builds FeedbackPresenter objects for Dagger from eight providers. get() constructs the presenter
 * from the model and view, then sets its six injected fields, including the picture list and the
 * InDynamicAdapter, through FeedbackPresenter_MembersInjector's static setters. create wires
 * providers into a factory, and newInstance returns a presenter with no injected fields set.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.FeedbackContract;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.ui.adapter.InDynamicAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  /**
   * The providers are kept for the factory's lifetime and read only in get(), so each built
   * presenter takes whatever every provider returns at that moment.
   */
  private final Provider<FeedbackContract.Model> modelProvider;

  private final Provider<FeedbackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<SelectPicBean>> mSelectPicProvider;

  private final Provider<InDynamicAdapter> adapterProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<SelectPicBean>> mSelectPicProvider,
      Provider<InDynamicAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mSelectPicProvider = mSelectPicProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call creates a new presenter. The constructor runs first, so it cannot use the picture
   * list, the adapter or the other injected fields. Those are set afterwards, and the picture list
   * must be in place before initRecyclerView or rebuildList is called.
   */
  @Override
  public FeedbackPresenter get() {
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), rootViewProvider.get());
    FeedbackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FeedbackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FeedbackPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FeedbackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FeedbackPresenter_MembersInjector.injectMSelectPic(instance, mSelectPicProvider.get());
    FeedbackPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Parameter order differs from the constructor: AppManager comes fourth and Application sixth
   * here. Arguments are forwarded by name, so callers must follow this method's order.
   */
  public static FeedbackPresenter_Factory create(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<SelectPicBean>> mSelectPicProvider,
      Provider<InDynamicAdapter> adapterProvider) {
    return new FeedbackPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mSelectPicProvider,
        adapterProvider);
  }

  /**
   * No field is set, so mSelectPic and adapter stay null. rebuildList or initRecyclerView on such
   * a presenter throws when it reads the list, until the members injector has run.
   */
  public static FeedbackPresenter newInstance(
      FeedbackContract.Model model, FeedbackContract.View rootView) {
    return new FeedbackPresenter(model, rootView);
  }
}
