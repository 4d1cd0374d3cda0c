/*
 * Builds DJHomePageSongListPresenter instances for dependency injection. It stores eight
 * providers. get() takes the model and view to call the presenter constructor, then pulls the
 * other six values and writes them into the presenter's fields through the static setters of
 * DJHomePageSongListPresenter_MembersInjector. create() wires a factory from providers, and
 * newInstance() runs only the constructor step, with no field injection.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.DJHomePageSongListContract;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageSonglistAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DJHomePageSongListPresenter_Factory implements Factory<DJHomePageSongListPresenter> {
  // Model and view providers feed the presenter constructor; the six providers below feed field
  // injection after construction.
  private final Provider<DJHomePageSongListContract.Model> modelProvider;

  private final Provider<DJHomePageSongListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DJHomePageSonglistAdapter> adapterProvider;

  private final Provider<List<DJHomePageBean>> mDatasProvider;

  public DJHomePageSongListPresenter_Factory(
      Provider<DJHomePageSongListContract.Model> modelProvider,
      Provider<DJHomePageSongListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DJHomePageSonglistAdapter> adapterProvider,
      Provider<List<DJHomePageBean>> mDatasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  @Override
  public DJHomePageSongListPresenter get() {
    // Every get() calls get() on all eight providers and constructs a fresh presenter; this method
    // keeps no cached instance.
    DJHomePageSongListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after the constructor returns, so the presenter's constructor cannot
    // rely on the handler, application, image loader, app manager, adapter or data list.
    DJHomePageSongListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DJHomePageSongListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DJHomePageSongListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DJHomePageSongListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DJHomePageSongListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    DJHomePageSongListPresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    return instance;
  }

  // create takes the data-list provider before the adapter provider, the reverse of the
  // constructor, and forwards each one to its matching constructor slot; callers must follow this
  // method's parameter order, not the constructor's.
  public static DJHomePageSongListPresenter_Factory create(
      Provider<DJHomePageSongListContract.Model> modelProvider,
      Provider<DJHomePageSongListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DJHomePageBean>> mDatasProvider,
      Provider<DJHomePageSonglistAdapter> adapterProvider) {
    return new DJHomePageSongListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, mDatasProvider);
  }

  // Builds a presenter with only model and view; none of the six injected fields is set by this
  // method.
  public static DJHomePageSongListPresenter newInstance(DJHomePageSongListContract.Model model,
      DJHomePageSongListContract.View rootView) {
    return new DJHomePageSongListPresenter(model, rootView);
  }
}
