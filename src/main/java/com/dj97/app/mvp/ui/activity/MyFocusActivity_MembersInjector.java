/*
 * Fills the three injected fields of a MyFocusActivity from providers. The presenter goes in
 * through the base activity's injector, and the adapter and data list go in through this class's
 * static setters. Each injectMembers call asks every provider for one value, so whether instances
 * are shared depends on how the providers are scoped.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.model.entity.FocusBean;
import com.dj97.app.mvp.presenter.MyFocusPresenter;
import com.dj97.app.mvp.ui.adapter.FocusAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.List;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFocusActivity_MembersInjector implements MembersInjector<MyFocusActivity> {
  private final Provider<MyFocusPresenter> mPresenterProvider;

  private final Provider<FocusAdapter> adapterProvider;

  private final Provider<List<FocusBean>> mDatasProvider;

  // Providers are stored, not resolved, so nothing is created until injectMembers runs.
  public MyFocusActivity_MembersInjector(Provider<MyFocusPresenter> mPresenterProvider,
      Provider<FocusAdapter> adapterProvider, Provider<List<FocusBean>> mDatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<MyFocusActivity> create(
      Provider<MyFocusPresenter> mPresenterProvider, Provider<FocusAdapter> adapterProvider,
      Provider<List<FocusBean>> mDatasProvider) {
    return new MyFocusActivity_MembersInjector(mPresenterProvider, adapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(MyFocusActivity instance) {
    // The presenter is set first, then the adapter and the list; these are plain assignments, so a
    // repeat call overwrites the earlier values.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  // Static so the field can be set directly without building an injector; the annotation records
  // which field it targets.
  @InjectedFieldSignature("com.dj97.app.mvp.ui.activity.MyFocusActivity.adapter")
  public static void injectAdapter(MyFocusActivity instance, FocusAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dj97.app.mvp.ui.activity.MyFocusActivity.mDatas")
  public static void injectMDatas(MyFocusActivity instance, List<FocusBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
