/*
 * Drives a fragment's notice list. Once the view hands over its RecyclerView, onCreate sets a
 * vertical LinearLayoutManager and the injected adapter, clears headers, appends one inflated
 * footer and loads the rows. The injected collaborators and the layout manager sit in fields that
 * onDestroy clears, so onCreate must run before the list is used and nothing here may be called
 * after onDestroy.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.SystemNoticeContract;
import com.dj97.app.mvp.ui.adapter.SystemNoticeAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SystemNoticePresenter extends BasePresenter<SystemNoticeContract.Model, SystemNoticeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    SystemNoticeAdapter mAdapter;

    LinearLayoutManager mLinearLayoutManager;

    @Inject
    public SystemNoticePresenter(SystemNoticeContract.Model model, SystemNoticeContract.View rootView) {
        super(model, rootView);
    }

    public void onCreate(RecyclerView mRecyclerView) {

        //init list
        mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.removeAllHeaderView();
        mAdapter.addFooterView(initFooterView(mRootView.getActivity(), mRecyclerView));


        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {

            }
        });

        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // The adapter's data becomes six empty strings, so the list shows six items above the
        // footer.
        mAdapter.setNewData(list);
    }

    private View initFooterView(Context context, RecyclerView mRecyclerView) {
        // The RecyclerView's parent is passed only to supply layout parameters; attachToRoot is
        // false, so the footer is not added to that parent and appears only through addFooterView.
        View mFootView = ((Activity) context).getLayoutInflater().inflate(R.layout.foot_home_page_view, (ViewGroup) mRecyclerView.getParent(), false);
        return mFootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mLinearLayoutManager = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
