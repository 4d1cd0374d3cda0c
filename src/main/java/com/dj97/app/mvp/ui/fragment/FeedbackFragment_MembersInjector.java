/*
 * Fills a FeedbackFragment's injected members from three providers: the presenter, the list of
 * selected pictures and the adapter. injectMembers reads each provider once per call and assigns
 * the results through the static inject methods. Those methods write the fields directly, so
 * callers can also use them without creating an injector.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.presenter.FeedbackPresenter;
import com.dj97.app.mvp.ui.adapter.InDynamicAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FeedbackFragment_MembersInjector
    implements MembersInjector<FeedbackFragment> {
  /**
   * Each injectMembers call takes exactly one value from each provider, so one injection never
   * mixes values from separate get() calls.
   */
  private final Provider<FeedbackPresenter> mPresenterProvider;

  private final Provider<List<SelectPicBean>> mSelectPicProvider;

  private final Provider<InDynamicAdapter> adapterProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider,
      Provider<List<SelectPicBean>> mSelectPicProvider,
      Provider<InDynamicAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectPicProvider = mSelectPicProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Equivalent to the constructor; it exists so callers can hold the result as a plain
   * MembersInjector.
   */
  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<List<SelectPicBean>> mSelectPicProvider,
      Provider<InDynamicAdapter> adapterProvider) {
    return new FeedbackFragment_MembersInjector(mPresenterProvider, mSelectPicProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // The presenter field lives in BaseFragment, so it is set through the base class injector and
    // is assigned before the fragment's own fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectPic(instance, mSelectPicProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Stores the argument exactly as given with no null check, so a null list ends up in the
   * fragment unchanged.
   */
  public static void injectMSelectPic(FeedbackFragment instance,
      List<SelectPicBean> mSelectPic) {
    instance.mSelectPic = mSelectPic;
  }

  public static void injectAdapter(FeedbackFragment instance, InDynamicAdapter adapter) {
    instance.adapter = adapter;
  }
}
