/*
 * Builds a DJHomePageMainFragmentPresenter from providers. get constructs it with a model and a
 * view, then fills its six injected fields through the static setters of
 * DJHomePageMainFragmentPresenter_MembersInjector. Each get call creates a new presenter and
 * queries every provider again; any scoping of the result is up to whatever holds this factory.
 * newInstance skips field injection entirely.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.DJHomePageMainFragmentFragmentContract;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageMainAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DJHomePageMainFragmentPresenter_Factory implements Factory<DJHomePageMainFragmentPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining six providers feed field
   * injection.
   */
  private final Provider<DJHomePageMainFragmentFragmentContract.Model> modelProvider;

  private final Provider<DJHomePageMainFragmentFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<DJHomePageBean>> djHomePageBeansProvider;

  private final Provider<DJHomePageMainAdapter> mainAdapterProvider;

  /**
   * Stores the eight providers without calling any of them.
   */
  public DJHomePageMainFragmentPresenter_Factory(
      Provider<DJHomePageMainFragmentFragmentContract.Model> modelProvider,
      Provider<DJHomePageMainFragmentFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DJHomePageBean>> djHomePageBeansProvider,
      Provider<DJHomePageMainAdapter> mainAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.djHomePageBeansProvider = djHomePageBeansProvider;
    this.mainAdapterProvider = mainAdapterProvider;
  }

  @Override
  public DJHomePageMainFragmentPresenter get() {
    // The constructor runs first, so the fields below are set on an already built object; the
    // model and view are fetched before any field provider is.
    DJHomePageMainFragmentPresenter instance = new DJHomePageMainFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order matches the injector's injectMembers: error handler, application, image loader,
    // app manager, then the shared bean list and the adapter.
    DJHomePageMainFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DJHomePageMainFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DJHomePageMainFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DJHomePageMainFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The list is assigned without copying, so the presenter appends to the very object this
    // provider returned.
    DJHomePageMainFragmentPresenter_MembersInjector.injectDjHomePageBeans(instance, djHomePageBeansProvider.get());
    DJHomePageMainFragmentPresenter_MembersInjector.injectMainAdapter(instance, mainAdapterProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory from the same eight providers.
   */
  public static DJHomePageMainFragmentPresenter_Factory create(
      Provider<DJHomePageMainFragmentFragmentContract.Model> modelProvider,
      Provider<DJHomePageMainFragmentFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DJHomePageBean>> djHomePageBeansProvider,
      Provider<DJHomePageMainAdapter> mainAdapterProvider) {
    return new DJHomePageMainFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, djHomePageBeansProvider, mainAdapterProvider);
  }

  /**
   * Only constructs the presenter; its injected fields stay null until a caller injects them, for
   * example through the MembersInjector.
   */
  public static DJHomePageMainFragmentPresenter newInstance(
      DJHomePageMainFragmentFragmentContract.Model model,
      DJHomePageMainFragmentFragmentContract.View rootView) {
    return new DJHomePageMainFragmentPresenter(model, rootView);
  }
}
