/*
 * Injects the presenter into VideoPlayActivity. Each injectMembers call takes one
 * VideoPlayPresenter from the provider given to the constructor or to create, and
 * BaseActivity_MembersInjector.injectMPresenter stores it on the activity.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.VideoPlayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public VideoPlayActivity_MembersInjector(Provider<VideoPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(
      Provider<VideoPlayPresenter> mPresenterProvider) {
    return new VideoPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // The provider is asked for a presenter on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
