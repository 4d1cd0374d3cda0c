/*
 * Builds CrystalCenterPresenter instances for Dagger: get() constructs the presenter with the
 * model and view, then assigns the eight field dependencies through the static setters of
 * CrystalCenterPresenter_MembersInjector. It holds one Provider per dependency and asks each one
 * for a value on every get() call, so whether two presenters share a dependency depends on how
 * that provider is scoped.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalCenterContract;
import com.dj97.app.mvp.model.entity.SignBean;
import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.mvp.ui.adapter.SignAdapter;
import com.dj97.app.mvp.ui.adapter.TaskAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrystalCenterPresenter_Factory implements Factory<CrystalCenterPresenter> {
  // The first two providers feed the constructor; the other eight feed field injection.
  private final Provider<CrystalCenterContract.Model> modelProvider;

  private final Provider<CrystalCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SignAdapter> signAdapterProvider;

  private final Provider<List<SignBean>> signDatasProvider;

  private final Provider<List<TaskBean>> taskBeansProvider;

  private final Provider<TaskAdapter> taskAdapterProvider;

  public CrystalCenterPresenter_Factory(Provider<CrystalCenterContract.Model> modelProvider,
      Provider<CrystalCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SignAdapter> signAdapterProvider, Provider<List<SignBean>> signDatasProvider,
      Provider<List<TaskBean>> taskBeansProvider, Provider<TaskAdapter> taskAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.signAdapterProvider = signAdapterProvider;
    this.signDatasProvider = signDatasProvider;
    this.taskBeansProvider = taskBeansProvider;
    this.taskAdapterProvider = taskAdapterProvider;
  }

  @Override
  public CrystalCenterPresenter get() {
    // Constructor first, fields second: each field is null until its inject call below returns,
    // and these calls follow the same order as injectMembers in the injector.
    CrystalCenterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CrystalCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CrystalCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CrystalCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CrystalCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CrystalCenterPresenter_MembersInjector.injectSignAdapter(instance, signAdapterProvider.get());
    CrystalCenterPresenter_MembersInjector.injectSignDatas(instance, signDatasProvider.get());
    CrystalCenterPresenter_MembersInjector.injectTaskBeans(instance, taskBeansProvider.get());
    CrystalCenterPresenter_MembersInjector.injectTaskAdapter(instance, taskAdapterProvider.get());
    return instance;
  }

  // Takes the providers in a different order from the constructor (mAppManagerProvider fourth,
  // mApplicationProvider sixth), so callers must follow this signature; the values are passed on
  // by name, so each provider still reaches its own field.
  public static CrystalCenterPresenter_Factory create(
      Provider<CrystalCenterContract.Model> modelProvider,
      Provider<CrystalCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<SignAdapter> signAdapterProvider,
      Provider<List<SignBean>> signDatasProvider,
      Provider<List<TaskBean>> taskBeansProvider,
      Provider<TaskAdapter> taskAdapterProvider) {
    return new CrystalCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, signAdapterProvider, signDatasProvider, taskBeansProvider, taskAdapterProvider);
  }

  // Builds the presenter without field injection; its @Inject fields stay null until they are set
  // separately.
  public static CrystalCenterPresenter newInstance(CrystalCenterContract.Model model,
      CrystalCenterContract.View rootView) {
    return new CrystalCenterPresenter(model, rootView);
  }
}
