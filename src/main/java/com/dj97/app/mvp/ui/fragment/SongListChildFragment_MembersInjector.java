/*
 * Fills a SongListChildFragment's injected fields from three Providers: the presenter through the
 * base-fragment setter, then the song list and the adapter through the static setters here.
 * injectMembers asks each Provider once per call, in that order. The static setters write the
 * package-visible fields directly, so each can also set one dependency on its own.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.presenter.SongListChildPresenter;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongListChildFragment_MembersInjector implements MembersInjector<SongListChildFragment> {
  private final Provider<SongListChildPresenter> mPresenterProvider;

  // Supplies the list assigned to mDatas; whether the adapter holds the same list depends on the
  // bindings behind these Providers.
  private final Provider<List<HomePageZhuantiHotDanceBean.DanceHotBean>> mDatasProvider;

  private final Provider<MusicCommonAdapter> mAdapterProvider;

  public SongListChildFragment_MembersInjector(
      Provider<SongListChildPresenter> mPresenterProvider,
      Provider<List<HomePageZhuantiHotDanceBean.DanceHotBean>> mDatasProvider,
      Provider<MusicCommonAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SongListChildFragment> create(
      Provider<SongListChildPresenter> mPresenterProvider,
      Provider<List<HomePageZhuantiHotDanceBean.DanceHotBean>> mDatasProvider,
      Provider<MusicCommonAdapter> mAdapterProvider) {
    return new SongListChildFragment_MembersInjector(mPresenterProvider, mDatasProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SongListChildFragment instance) {
    // The presenter is set first through the base class, which declares mPresenter; the fragment's
    // own fields follow.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Writes the field directly, which works because the fragment's field has package visibility and
  // this class is in the same package.
  public static void injectMDatas(SongListChildFragment instance,
      List<HomePageZhuantiHotDanceBean.DanceHotBean> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectMAdapter(SongListChildFragment instance, MusicCommonAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
