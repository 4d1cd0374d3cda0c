/*
 * Presents the user's bought songs as a paged list. onCreate attaches the injected adapter.
 * Tapping a row starts online playback and opens the player, and the more icon opens a dialog for
 * that song. buyDance asks the model for pages of 30, fills the adapter and reports a numeric
 * result code to the view, while page carries the page number between calls.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.DownloadBoughtContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.adapter.DownloadBoughtAdapter;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to one fragment component, so each fragment gets its own presenter, adapter and page
 * counter.
 */
@FragmentScope
public class DownloadBoughtPresenter extends BasePresenter<DownloadBoughtContract.Model, DownloadBoughtContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Holds the bought-song rows that buyDance fills and the click listeners read.
     */
    @Inject
    DownloadBoughtAdapter mAdapter;

    LinearLayoutManager mLinearLayoutManager;

    /**
     * 页码
     */
    private int page = 1;

    @Inject
    public DownloadBoughtPresenter(DownloadBoughtContract.Model model, DownloadBoughtContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must run before buyDance results are shown, because it is what attaches mAdapter to the
     * RecyclerView.
     */
    public void onCreate(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is converted with CommonUtils.getMusic and playback starts before the player
            // screen opens; the player receives a null bundle.
            HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
            PlayManager.playOnline(CommonUtils.getMusic(danceHotBean));
            JumpActivityManager.JumpPlayerActivity(((DownloadBoughtContract.View) mRootView).getActivity(), null);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the more icon acts. The dialog receives the song under "code_key_content" and
            // its comment count under "code_key_text".
            if (view.getId() == R.id.iv_music_topic_more) {
                HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("code_key_content", CommonUtils.getMusic(danceHotBean));
                bundle.putInt("code_key_text", danceHotBean.getCommentCount());
                // The cast requires that the hosting activity is an AppCompatActivity, otherwise
                // it throws ClassCastException.
                MusicShowMoreDialog.newInstance(bundle).showIt((AppCompatActivity) ((DownloadBoughtContract.View) mRootView).getActivity());
            }
        });
    }

    /**
     * 获取已购买的歌曲列表
     * @param pageType 1 to refresh, 2 to load the next page
     */
    public void buyDance(int pageType) {
        // Returns before page changes, so a missing network does not advance the page counter.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestError();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Example: a refresh sets page to 1, the next load-more sends page 2, and if that fails
        // page returns to 1.
        if (pageType == 1) {
            page = 1;
        } else {
            page++;
        }
        map.put("page", String.valueOf(page));
        map.put("pageNum", "30");
        // Runs on an IO thread, retries once after 5 seconds, shows and hides loading on the main
        // thread, and is disposed when the fragment's view is destroyed.
        mModel.buyDance(map)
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
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>> baseJson) {
                        // Result codes: 1x for a refresh, 2x for loading more
                        if (baseJson.getStatus() == 1) {
                            // There is no default branch, so a pageType other than 1 or 2 changes
                            // nothing and sends the view no result code.
                            switch (pageType) {
                                case 1:
                                    // Refresh: for example, 30 rows give 11 and 12 rows give 14,
                                    // while a null or empty list gives 13 and the old rows stay.
                                    if (baseJson.getData() != null && baseJson.getData().size() > 0) {
                                        mAdapter.setNewData(baseJson.getData());

                                        if (baseJson.getData().size() < Integer.valueOf("30")) {
                                            mRootView.requestSuccess(14);
                                        } else {
                                            mRootView.requestSuccess(11);
                                        }
                                    } else {
                                        mRootView.requestSuccess(13);
                                    }
                                    break;
                                case 2:
                                    // Load-more appends its rows. A full page gives 21, and a
                                    // short or empty page gives 23.
                                    if (baseJson.getData() != null && baseJson.getData().size() > 0) {
                                        mAdapter.addData(baseJson.getData());
                                        if (baseJson.getData().size() < Integer.valueOf("30")) {
                                            mRootView.requestSuccess(23);
                                        } else {
                                            mRootView.requestSuccess(21);
                                        }
                                    } else {
                                        mRootView.requestSuccess(23);
                                    }
                                    break;
                            }
                        } else {
                            if (pageType == 1) {
                                mRootView.requestSuccess(12);
                            } else {
                                // Undoing the increment before reporting 22 means the next
                                // load-more asks for the same page again.
                                page--;
                                mRootView.requestSuccess(22);
                            }
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to RxErrorHandler first. The view then
                        // gets requestFailure, and no message is shown from here.
                        super.onError(e);
                        if (pageType != 1) {
                            page--;
                        }
                        mRootView.requestFailure();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the four injected service references after the base cleanup. mAdapter is kept, so
        // the listeners set in onCreate still reach it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
