/*
 * Builds GeneralCommentPresenter instances for Dagger by holding one Provider per dependency. On
 * each get() it constructs the presenter from the model and view, then fills its six remaining
 * fields through the static setters of GeneralCommentPresenter_MembersInjector. create is the
 * entry point that wires the providers in, and newInstance builds a presenter without any field
 * injection.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.GeneralCommentContract;
import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.dj97.app.mvp.ui.adapter.GeneralCommentAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralCommentPresenter_Factory implements Factory<GeneralCommentPresenter> {
  /**
   * The first two providers feed the constructor; the other six feed field injection after
   * construction.
   */
  private final Provider<GeneralCommentContract.Model> modelProvider;

  private final Provider<GeneralCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GeneralCommentAdapter> mAdapterProvider;

  private final Provider<List<CommentJsonBean>> mDatasProvider;

  public GeneralCommentPresenter_Factory(
      Provider<GeneralCommentContract.Model> modelProvider,
      Provider<GeneralCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GeneralCommentAdapter> mAdapterProvider,
      Provider<List<CommentJsonBean>> mDatasProvider) {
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
  public GeneralCommentPresenter get() {
    // Constructor arguments are resolved first, so the injected fields below are still unset while
    // the presenter's constructor runs.
    GeneralCommentPresenter instance = new GeneralCommentPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called afresh on every call to this get(), so whether instances are
    // shared depends on how each provider is bound.
    GeneralCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GeneralCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GeneralCommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GeneralCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GeneralCommentPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    GeneralCommentPresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    return instance;
  }

  /**
   * The parameter order here differs from the constructor's: application comes before error
   * handler, app manager before image loader, and data list before adapter. Callers must follow
   * this order, and the body passes the providers on by name in the constructor's order.
   */
  public static GeneralCommentPresenter_Factory create(
      Provider<GeneralCommentContract.Model> modelProvider,
      Provider<GeneralCommentContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<List<CommentJsonBean>> mDatasProvider,
      Provider<GeneralCommentAdapter> mAdapterProvider) {
    return new GeneralCommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  /**
   * Only the constructor runs here, so the error handler, application, image loader, app manager,
   * adapter and data list stay unset unless they are injected separately.
   */
  public static GeneralCommentPresenter newInstance(GeneralCommentContract.Model model,
      GeneralCommentContract.View rootView) {
    return new GeneralCommentPresenter(model, rootView);
  }
}
