/*
 * Supplies a VideoReleaseActivity with its presenter: the Provider is held from construction, and
 * each injectMembers call fetches a presenter from it and stores it on the activity through the
 * base activity's presenter injector.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.VideoReleasePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoReleaseActivity_MembersInjector implements MembersInjector<VideoReleaseActivity> {
  private final Provider<VideoReleasePresenter> mPresenterProvider;

  public VideoReleaseActivity_MembersInjector(Provider<VideoReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoReleaseActivity> create(
      Provider<VideoReleasePresenter> mPresenterProvider) {
    return new VideoReleaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoReleaseActivity instance) {
    // Whether this is a fresh or shared presenter depends on the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
