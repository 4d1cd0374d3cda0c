/*
 * Loads paged search results for one tab and shows them in a RecyclerView. onCreate must run
 * first: it records the tab's type, picks the row layout and layout manager, builds the adapter
 * and wires row taps. search then asks for page 1 or the page after the last one kept, replaces or
 * appends the adapter's data, and reports the outcome to the view as one of the codes listed
 * below. The page counter moves only after a successful, non-empty next page, so a failed or empty
 * load asks for the same page again next time.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.SearchResultContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SearchResultBean;
import com.dj97.app.mvp.ui.adapter.SearchResultAdapter;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of one search-result list: type 1 tracks, 2 song lists (albums), 4 users and DJs.
 * It owns the adapter and the page counter and reports each load to the view as a code:
 * 11 first page with more to come, 12 first page failed, 13 no results, 14 first page is the
 * last, 21 next page with more to come, 22 next page failed, 23 last page loaded.
 */
@FragmentScope
public class SearchResultPresenter extends BasePresenter<SearchResultContract.Model, SearchResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Sent as pageNum; a reply with fewer rows than this counts as the last page, so a full last
     * page is only known to be last when the following request comes back empty.
     */
    private static final int PAGE_NUM = 20;

    private SearchResultAdapter mAdapter;
    /**
     * Set once by onCreate and read by the tap handler to decide where a row leads.
     */
    private int mSearchType;
    /**
     * Last page loaded.
     */
    private int page = 1;

    @Inject
    public SearchResultPresenter(SearchResultContract.Model model, SearchResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds the adapter with the row layout of the type. Track rows handle their own taps; a song
     * list opens its detail, a user opens their home page.
     */
    public void onCreate(RecyclerView recyclerView, int searchType) {
        mSearchType = searchType;
        int layoutId;
        // Type 1 uses track rows in a list, type 2 album cells in a three-column grid, and every
        // other type the DJ row layout in a list.
        if (searchType == 1) {
            layoutId = R.layout.item_music_detail_view;
        } else if (searchType == 2) {
            layoutId = R.layout.item_home_page_recommend_album_view;
        } else {
            layoutId = R.layout.item_all_dj_view;
        }
        mAdapter = new SearchResultAdapter(layoutId, new ArrayList<>(), searchType);
        if (searchType == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }
        recyclerView.setAdapter(mAdapter);
        // The handler reads mSearchType at tap time and casts the row to SearchResultBean; a type
        // 1 tap matches neither branch and does nothing here.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchResultBean bean = (SearchResultBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            if (mSearchType == 2) {
                // The bundle opens the song-list detail in the container activity with the list's
                // id, name and cover image.
                bundle.putInt("fragment_type", 4);
                bundle.putInt("fragment_album_type", 3);
                bundle.putString("code_id", bean.getId());
                bundle.putString("code_title", bean.getName());
                bundle.putString("code_image_url", bean.getThumb());
                bundle.putBoolean("code_is_dance", false);
                JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
            } else if (mSearchType != 1) {
                // A row with an empty user_id uses its own id instead; for example, id 42 with no
                // user_id opens home page 42.
                bundle.putString("code_key_id", TextUtils.isEmpty(bean.getUser_id()) ? bean.getId() : bean.getUser_id());
                JumpActivityManager.JumpToDJHomePageActivityActivity(mRootView.getActivity(), bundle);
            }
        });
    }

    /**
     * refresh 1 loads the first page again, 2 the next one.
     */
    public void search(String key, int type, int refresh) {
        // Any refresh value other than 1 is treated as a next-page load.
        boolean first = refresh == 1;
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            // No request is made; the view gets 12 or 22, the same codes as a server-side failure.
            mRootView.requestSuccess(first ? 12 : 22);
            return;
        }
        // page is not changed here: with page 3, a next-page call asks for 4 and sets page to 4
        // only once rows arrive; refresh 1 always asks for 1.
        int requestPage = first ? 1 : page + 1;
        Map<String, String> map = new HashMap<>();
        // A null keyword is sent as an empty string; type comes from the argument, not from
        // mSearchType.
        map.put("keyword", key == null ? "" : key);
        map.put("type", String.valueOf(type));
        map.put("page", String.valueOf(requestPage));
        map.put("pageNum", String.valueOf(PAGE_NUM));
        // Bound until DESTROY_VIEW, so no callback touches the adapter or the view after the
        // fragment's view is gone.
        mModel.search(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SearchResultBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SearchResultBean>> baseJson) {
                        // A status other than 1 leaves the adapter's data and page as they were.
                        if (baseJson.getStatus() != 1) {
                            mRootView.showMessage(baseJson.getMsg());
                            mRootView.requestSuccess(first ? 12 : 22);
                            return;
                        }
                        // Missing data is treated as an empty page, so the size checks below never
                        // see null.
                        List<SearchResultBean> list = baseJson.getData() == null ? new ArrayList<>() : baseJson.getData();
                        // Example on a first load: 20 rows give code 11, 7 rows give 14, and no
                        // rows give 13.
                        boolean last = list.size() < PAGE_NUM;
                        if (first) {
                            page = 1;
                            mAdapter.setNewData(list);
                            mRootView.requestSuccess(list.isEmpty() ? 13 : (last ? 14 : 11));
                        } else {
                            // An empty next page keeps page and the data, so the next call asks
                            // for the same page again; 5 rows on page 2 set page to 2, are
                            // appended and report 23.
                            if (!list.isEmpty()) {
                                page = requestPage;
                                mAdapter.addData(list);
                            }
                            mRootView.requestSuccess(last ? 23 : 21);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error that outlasts the retry gives requestError instead of a numeric
                        // code, and the adapter and page stay unchanged.
                        mRootView.requestError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is dropped with the injected references, so onCreate must run again before
        // the presenter can show results.
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
