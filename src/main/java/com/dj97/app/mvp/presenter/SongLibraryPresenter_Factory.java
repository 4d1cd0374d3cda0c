/*
 * Builds a SongLibraryPresenter for Dagger by combining constructor injection with field
 * injection. Each get() call takes the model and the view from their providers and creates the
 * presenter. It then fills the six injected fields through the static methods of
 * SongLibraryPresenter_MembersInjector, in the same order as that injector's injectMembers.
 * newInstance returns a presenter whose injected fields are all still null.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.SongLibraryContract;
import com.dj97.app.mvp.model.entity.SongLibraryBean;
import com.dj97.app.mvp.ui.adapter.SongLibraryAdapter;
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
public final class SongLibraryPresenter_Factory implements Factory<SongLibraryPresenter> {
  private final Provider<SongLibraryContract.Model> modelProvider;

  private final Provider<SongLibraryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SongLibraryAdapter> mAdapterProvider;

  private final Provider<List<SongLibraryBean>> mDataProvider;

  public SongLibraryPresenter_Factory(Provider<SongLibraryContract.Model> modelProvider,
      Provider<SongLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SongLibraryAdapter> mAdapterProvider, Provider<List<SongLibraryBean>> mDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  @Override
  public SongLibraryPresenter get() {
    // Each call builds a new presenter and asks every provider again, so what it receives depends
    // on how each provider is bound.
    SongLibraryPresenter instance = new SongLibraryPresenter(modelProvider.get(), rootViewProvider.get());
    SongLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SongLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SongLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SongLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SongLibraryPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // mData is set after mAdapter. The presenter later clears and refills this same list object in
    // dealData and hands it to the adapter.
    SongLibraryPresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    return instance;
  }

  // Wraps the given providers in a new factory without calling any of them; no presenter is built
  // until get() runs.
  public static SongLibraryPresenter_Factory create(
      Provider<SongLibraryContract.Model> modelProvider,
      Provider<SongLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<SongLibraryAdapter> mAdapterProvider,
      Provider<List<SongLibraryBean>> mDataProvider) {
    return new SongLibraryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  // Only runs the constructor. The @Inject fields stay null until the injector's static methods
  // set them, so onCreate or getQuku cannot be used on this instance before then.
  public static SongLibraryPresenter newInstance(SongLibraryContract.Model model,
      SongLibraryContract.View rootView) {
    return new SongLibraryPresenter(model, rootView);
  }
}
