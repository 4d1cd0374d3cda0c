/*
 * Fills a MoreSonglistFragment's presenter, adapter and song list from three providers.
 * injectMembers calls get on each provider once per injection, so whether instances are shared
 * depends on how the providers are scoped. create is the factory used to build this injector.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.presenter.MoreSonglistPresenter;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MoreSonglistFragment_MembersInjector implements MembersInjector<MoreSonglistFragment> {
  private final Provider<MoreSonglistPresenter> mPresenterProvider;

  private final Provider<MusicAddSongListAdapter> adapterProvider;

  private final Provider<List<SongListBean>> mDatasProvider;

  public MoreSonglistFragment_MembersInjector(
      Provider<MoreSonglistPresenter> mPresenterProvider,
      Provider<MusicAddSongListAdapter> adapterProvider,
      Provider<List<SongListBean>> mDatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<MoreSonglistFragment> create(
      Provider<MoreSonglistPresenter> mPresenterProvider,
      Provider<MusicAddSongListAdapter> adapterProvider,
      Provider<List<SongListBean>> mDatasProvider) {
    return new MoreSonglistFragment_MembersInjector(
        mPresenterProvider, adapterProvider, mDatasProvider);
  }

  /**
   * Sets the presenter first through the base fragment's injector, then the adapter, then the
   * list.
   */
  @Override
  public void injectMembers(MoreSonglistFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so the field must stay visible to this package.
   */
  public static void injectAdapter(
      MoreSonglistFragment instance, MusicAddSongListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Hands the fragment the provided list itself; later changes to mDatas change that same object.
   */
  public static void injectMDatas(MoreSonglistFragment instance, List<SongListBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
