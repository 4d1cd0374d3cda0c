/*
 * Assigns the eight @Inject fields of an existing CrystalCenterPresenter, either all at once from
 * stored providers through injectMembers, or one at a time through the static inject methods. The
 * static methods write the fields directly, which compiles only because the presenter's fields are
 * package-private and this class is in the same package. The constructor injects nothing; it only
 * keeps the providers for later injectMembers calls.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.SignBean;
import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.mvp.ui.adapter.SignAdapter;
import com.dj97.app.mvp.ui.adapter.TaskAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrystalCenterPresenter_MembersInjector implements MembersInjector<CrystalCenterPresenter> {
  // One provider per field; the presenter's model and view are absent because they go through its
  // constructor instead.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SignAdapter> signAdapterProvider;

  private final Provider<List<SignBean>> signDatasProvider;

  private final Provider<List<TaskBean>> taskBeansProvider;

  private final Provider<TaskAdapter> taskAdapterProvider;

  public CrystalCenterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SignAdapter> signAdapterProvider, Provider<List<SignBean>> signDatasProvider,
      Provider<List<TaskBean>> taskBeansProvider, Provider<TaskAdapter> taskAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.signAdapterProvider = signAdapterProvider;
    this.signDatasProvider = signDatasProvider;
    this.taskBeansProvider = taskBeansProvider;
    this.taskAdapterProvider = taskAdapterProvider;
  }

  // The parameter order here matches the constructor, unlike
  // CrystalCenterPresenter_Factory.create.
  public static MembersInjector<CrystalCenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SignAdapter> signAdapterProvider, Provider<List<SignBean>> signDatasProvider,
      Provider<List<TaskBean>> taskBeansProvider, Provider<TaskAdapter> taskAdapterProvider) {
    return new CrystalCenterPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, signAdapterProvider, signDatasProvider, taskBeansProvider, taskAdapterProvider);
  }

  // Each call fetches a value from every provider and overwrites any field already set, so a
  // second call on the same presenter replaces all eight with whatever the providers return then.
  @Override
  public void injectMembers(CrystalCenterPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSignAdapter(instance, signAdapterProvider.get());
    injectSignDatas(instance, signDatasProvider.get());
    injectTaskBeans(instance, taskBeansProvider.get());
    injectTaskAdapter(instance, taskAdapterProvider.get());
  }

  // Each static setter is a plain field write with no null check; passing null leaves that field
  // null.
  public static void injectMErrorHandler(CrystalCenterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CrystalCenterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CrystalCenterPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CrystalCenterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectSignAdapter(CrystalCenterPresenter instance, SignAdapter signAdapter) {
    instance.signAdapter = signAdapter;
  }

  // This list is the one initSignRecyclerView later hands to the sign-in adapter as its initial
  // data.
  public static void injectSignDatas(CrystalCenterPresenter instance, List<SignBean> signDatas) {
    instance.signDatas = signDatas;
  }

  public static void injectTaskBeans(CrystalCenterPresenter instance, List<TaskBean> taskBeans) {
    instance.taskBeans = taskBeans;
  }

  public static void injectTaskAdapter(CrystalCenterPresenter instance, TaskAdapter taskAdapter) {
    instance.taskAdapter = taskAdapter;
  }
}
