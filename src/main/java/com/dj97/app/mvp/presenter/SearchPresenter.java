/*
 * Runs the search screen: a list of search history rows under two headers, one with hot-search
 * tags fetched from the server and one with the history title and a clear-all button. onCreate
 * must run first, because it builds both headers, stores their views in fields and loads history
 * from SearchHistoryDbHelp into mData. Tapping a history row or a hot tag goes through
 * inputSearchKey, which records the key, reloads the history and passes the key to the view.
 * getHotTag fetches tags off the main thread and hands them to getTagData, which fills the tag
 * header. onDestroy drops the injected references.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.SearchContract;
import com.dj97.app.mvp.model.dbentity.SearchDbBean;
import com.dj97.app.mvp.model.dhhelp.SearchHistoryDbHelp;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotSearchTagBean;
import com.dj97.app.mvp.ui.adapter.SearchAdapter;
import com.dj97.app.widget.flow.FlowLayout;
import com.dj97.app.widget.flow.TagAdapter;
import com.dj97.app.widget.flow.TagFlowLayout;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    SearchAdapter mAdapter;
    /**
     * Injected, but onCreate replaces it with the list read from SearchHistoryDbHelp; later
     * history reloads reassign it again.
     */
    @Inject
    List<SearchDbBean> mData;
    LinearLayoutManager mLinearLayoutManager;

    /**
     * These three header views are null until onCreate has built the headers; getTagData checks
     * two of them for null, while inputSearchKey uses mFlTitle without a check.
     */
    private FrameLayout mFlTitle;
    private LinearLayout mLlHotSearch;
    private TagFlowLayout mTagLayout;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    public void onCreate(RecyclerView recyclerView) {

        // Must come before the headers are built, because initHeaderTitle reads mData.size() to
        // decide whether the title shows.
        mData = SearchHistoryDbHelp.getInstance().getSearchDbBeans();

        recyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity()));
        // Clearing old headers and footers first keeps a repeated onCreate from adding a second
        // copy of each header.
        mAdapter.removeAllHeaderView();
        mAdapter.removeAllFooterView();

        recyclerView.setAdapter(mAdapter);

        // Headers are added in this order, so the hot-tag block is added before the history title.
        mAdapter.addHeaderView(initHeaderTagView(mRootView.getActivity(), recyclerView));
        mAdapter.addHeaderView(initHeaderTitle(mRootView.getActivity(), recyclerView));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchDbBean bean = (SearchDbBean) adapter.getData().get(position);
            if (mRootView != null) {
                inputSearchKey(bean.getSearchKey());
            }
        });

        // Only the clear icon inside a row reacts: it deletes that key from the database and then
        // removes the row from the adapter, so the stored history and the list on screen stay in
        // step.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchDbBean bean = (SearchDbBean) adapter.getData().get(position);
            if (view.getId() == R.id.iv_clear_history) {
                SearchHistoryDbHelp.getInstance().deleteHistory(bean.getSearchKey());
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setNewData(mData);

    }


    /**
     * 热搜标签
     */
    public View initHeaderTagView(Context context, RecyclerView recyclerView) {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header its
        // layout params without adding it to that parent.
        View view = ((Activity) context).getLayoutInflater()
                .inflate(R.layout.head_search_hot_tag_view,
                        (ViewGroup) recyclerView.getParent(), false);

        mLlHotSearch = view.findViewById(R.id.ll_hot_search);
        mTagLayout = view.findViewById(R.id.tag_layout);

        return view;
    }


    /**
     * 搜索历史标题
     */
    public View initHeaderTitle(Context context, RecyclerView recyclerView) {
        View view = ((Activity) context).getLayoutInflater()
                .inflate(R.layout.item_home_page_title_view,
                        (ViewGroup) recyclerView.getParent(), false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        mFlTitle = view.findViewById(R.id.fl_title);
        TextView tvMore = view.findViewById(R.id.tv_more);
        tvTitle.setText(context.getResources().getString(R.string.text_search_history));
        // The right-hand text of this title row is used as the clear-all-history button.
        tvMore.setText(context.getResources().getString(R.string.text_empty));
        // 15 dp of inner padding on the outer side of each text; dip2px turns it into pixels for
        // the screen density.
        tvTitle.setPadding(ArmsUtils.dip2px(context, 15), 0, 0, 0);
        tvMore.setPadding(0, 0, ArmsUtils.dip2px(context, 15), 0);
        tvMore.setOnClickListener(v -> {
            // Clearing the database, hiding the title and emptying mData together keep the
            // database, the header and the list in agreement.
            SearchHistoryDbHelp.getInstance().deleteAllHistory();
            mFlTitle.setVisibility(View.GONE);
            mData.clear();
            mAdapter.notifyDataSetChanged();
        });
        // With no stored history the title is hidden, and inputSearchKey or the clear button
        // changes it later.
        mFlTitle.setVisibility(mData.size() > 0 ? View.VISIBLE : View.GONE);
        return view;
    }


    /**
     * 显示热门标签数据
     */
    public void getTagData(List<HotSearchTagBean> hotSearchTagBeans) {
        // Returns quietly if the tag header has not been built yet, for example when this runs
        // before onCreate.
        if (mLlHotSearch == null) {
            return;
        }
        // An empty tag list hides the whole hot-search block instead of showing an empty area.
        if (hotSearchTagBeans.size() == 0) {
            mLlHotSearch.setVisibility(View.GONE);
            return;
        } else {
            mLlHotSearch.setVisibility(View.VISIBLE);
        }
        if (mTagLayout == null) {
            return;
        }
        mTagLayout.setAdapter(new TagAdapter<HotSearchTagBean>(hotSearchTagBeans) {

            @Override
            public View getView(FlowLayout parent, int position, HotSearchTagBean s) {
                View view = LayoutInflater.from(mRootView.getActivity())
                        .inflate(R.layout.item_tag_search_view, mTagLayout, false);
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setTextColor(mRootView.getActivity().getResources().getColor(R.color.white60));
                // The tag layout's background must be a GradientDrawable and its params
                // LinearLayout.LayoutParams, or these casts throw; recoloring the drawable sets
                // the tag fill without a new drawable.
                GradientDrawable drawable = (GradientDrawable) tvTag.getBackground();
                drawable.setColor(mRootView.getActivity().getResources().getColor(R.color.white10));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTag.getLayoutParams();
                // 15 dp right and bottom margins space the tags horizontally and between wrapped
                // lines.
                layoutParams.setMargins(0, 0, ArmsUtils.dip2px(mRootView.getActivity(), 15),
                        ArmsUtils.dip2px(mRootView.getActivity(), 15));
                tvTag.setText(s.word);
                return view;
            }
        });

        mTagLayout.setOnTagClickListener((view, position, parent) -> {
            if (mRootView != null) {
                inputSearchKey(hotSearchTagBeans.get(position).word);
            }
            // Returning false leaves the click unconsumed by this listener.
            return false;
        });

    }


    public void inputSearchKey(String searchKey) {
        // Adding a key means history is no longer empty, so the title is shown; this needs
        // onCreate to have set mFlTitle.
        mFlTitle.setVisibility(View.VISIBLE);
        SearchHistoryDbHelp.getInstance().addSearchKey(searchKey);
        // The old list is emptied and then replaced with a fresh read, so the order and
        // de-duplication of history entries follow SearchHistoryDbHelp.
        mData.clear();
        mData = SearchHistoryDbHelp.getInstance().getSearchDbBeans();
        mAdapter.setNewData(mData);
        if (mRootView != null) {
            mRootView.searchKey(searchKey);
        }
    }

    /**
     * 获取热门词
     */
    public void getHotTag() {
        // Without a connection only a message is shown and no request is made.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
        } else {
            mModel.getHotTag(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 5))
                    .doOnSubscribe(disposable -> {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<List<HotSearchTagBean>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<List<HotSearchTagBean>> listBaseJson) {
                            // Status 1 counts as success; any other status shows the server's
                            // message instead of tags.
                            if (listBaseJson.getStatus() == 1) {
                                getTagData(listBaseJson.getData());
                            } else {
                                mRootView.showMessage(listBaseJson.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Calling super first lets the RxErrorHandler process the error before
                            // the raw message is shown.
                            super.onError(throwable);
                            mRootView.showMessage(throwable.getMessage());
                        }
                    });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mData and mAdapter are null, so onCreate, inputSearchKey and the header
        // click handlers cannot be used on this instance again.
        this.mLinearLayoutManager = null;
        this.mData = null;
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
