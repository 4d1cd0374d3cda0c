// Replaces MVPArms' lazy-load BaseFragment: lazyLoadData runs once per view, on first visibility after initData.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mDataInitialized;
    private boolean mLazyLoaded;

    /** Loads the page's data; called once the fragment is first visible. */
    protected abstract void lazyLoadData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDataInitialized = true;
    }

    @Override
    public void onResume() {
        // Before super, so a load started here is bound to the lifecycle as started (ends at STOP).
        tryLazyLoad();
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDataInitialized = false;
        mLazyLoaded = false;
    }

    private void tryLazyLoad() {
        if (mDataInitialized && !mLazyLoaded && isResumed() && getUserVisibleHint() && !isHidden()) {
            mLazyLoaded = true;
            lazyLoadData();
        }
    }
}
