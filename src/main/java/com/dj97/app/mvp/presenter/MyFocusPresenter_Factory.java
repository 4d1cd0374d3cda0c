/*
 * Builds MyFocusPresenter for dependency injection: get() pulls the model and view from their
 * providers for the constructor, then sets the six @Inject fields through
 * MyFocusPresenter_MembersInjector, so the presenter is complete before it is returned. Each get()
 * creates a new presenter and asks every provider for a value again.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.MyFocusContract;
import com.dj97.app.mvp.model.entity.FocusBean;
import com.dj97.app.mvp.ui.adapter.FocusAdapter;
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
public final class MyFocusPresenter_Factory implements Factory<MyFocusPresenter> {
  // One provider per constructor argument or injected field; they are read only inside get().
  private final Provider<MyFocusContract.Model> modelProvider;

  private final Provider<MyFocusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<FocusAdapter> adapterProvider;

  private final Provider<List<FocusBean>> mDatasProvider;

  public MyFocusPresenter_Factory(
      Provider<MyFocusContract.Model> modelProvider,
      Provider<MyFocusContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<FocusAdapter> adapterProvider,
      Provider<List<FocusBean>> mDatasProvider) {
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
  public MyFocusPresenter get() {
    // The constructor runs first and only sets page, so it never sees the injected fields, which
    // are filled one by one afterwards.
    MyFocusPresenter instance = new MyFocusPresenter(modelProvider.get(), rootViewProvider.get());
    MyFocusPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyFocusPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyFocusPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyFocusPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyFocusPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    MyFocusPresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    return instance;
  }

  // Takes the providers in a different order than the constructor and passes each one on by name,
  // so every provider still reaches its matching field.
  public static MyFocusPresenter_Factory create(
      Provider<MyFocusContract.Model> modelProvider,
      Provider<MyFocusContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<FocusBean>> mDatasProvider,
      Provider<FocusAdapter> adapterProvider) {
    return new MyFocusPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, mDatasProvider);
  }

  // Builds a presenter from the constructor arguments alone; its @Inject fields stay unset until
  // the members injector is run on it.
  public static MyFocusPresenter newInstance(MyFocusContract.Model model,
      MyFocusContract.View rootView) {
    return new MyFocusPresenter(model, rootView);
  }
}
