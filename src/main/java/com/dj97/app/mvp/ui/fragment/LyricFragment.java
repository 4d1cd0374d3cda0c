/*
 * A lyric screen that inflates fragment_lyric and gets its LyricPresenter through Dagger. It loads
 * no data and leaves the loading and lifecycle callbacks empty; it only shows toasts and starts
 * activities when asked.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerLyricComponent;
import com.dj97.app.mvp.contract.LyricContract;
import com.dj97.app.mvp.presenter.LyricPresenter;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class LyricFragment extends BaseFragment<LyricPresenter> implements LyricContract.View {

    public static LyricFragment newInstance() {
        return new LyricFragment();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into the fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLyricComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves it to the container's owner to attach the view later, rather than
        // attaching it here.
        return inflater.inflate(R.layout.fragment_lyric, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before any toast is made.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
