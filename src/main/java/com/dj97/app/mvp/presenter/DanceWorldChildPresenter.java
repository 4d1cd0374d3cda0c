/*
 * Loads one dance type's tracks in pages of 30 and shows them in a fragment's RecyclerView through
 * the injected MusicCommonAdapter. onCreate attaches the adapter: a row tap starts playback, and
 * the more icon opens a details dialog. getDance resets or advances the shared page counter before
 * each request, then either replaces or appends the list and reports an outcome code to the view.
 * The counter is wound back when a load-more fails. onDestroy drops the injected references after
 * the base teardown.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.DanceWorldChildContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.UIUtils;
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
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class DanceWorldChildPresenter extends BasePresenter<DanceWorldChildContract.Model, DanceWorldChildContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Shared by the click listeners, getDance and showNoData; onDestroy sets it to null, which is
     * why notifyDataSetChanged checks it first.
     */
    @Inject
    MusicCommonAdapter mAdapter;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Last page number requested, starting at 1; getDance sets it to 1 on a refresh and adds 1 on
     * a load-more.
     */
    private int page = 1;

    @Inject
    public DanceWorldChildPresenter(DanceWorldChildContract.Model model, DanceWorldChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses mRootView.getActivity() for the layout manager and playback, so the fragment must be
     * attached; the manager gets LinearLayoutManager's default vertical orientation.
     */
    public void onCreate(RecyclerView mRecycleMusic) {
        mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        mRecycleMusic.setLayoutManager(mLinearLayoutManager);
        mRecycleMusic.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Skips taps when the list is empty or the position lies past the last data item.
            // Otherwise PlayManager gets the whole list plus the tapped index.
            if (!UIUtils.isEmpty(mAdapter.getData()) && position < mAdapter.getData().size()) {
                PlayManager.addAudio(position, mAdapter.getData(), mRootView.getActivity());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_music_topic_more: {
                    // The row is cast to DanceHotBean, so the adapter must hold that type. The
                    // dialog receives the converted music object under code_key_content and the
                    // comment count under code_key_text.
                    HomePageZhuantiHotDanceBean.DanceHotBean musicLibraryEntity = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("code_key_content", CommonUtils.getMusic(musicLibraryEntity));
                    bundle.putInt("code_key_text", musicLibraryEntity.getCommentCount());
                    MusicShowMoreDialog recoDialog = MusicShowMoreDialog.newInstance(bundle);
                    recoDialog.showIt((AppCompatActivity) mRootView.getActivity());
                }
                break;
            }
        });
    }

    /**
     * Clears the rows and footers, then sets a status layout as the adapter's empty view: the
     * empty layout when isEmptyData is true, the error layout otherwise. Does nothing once
     * onDestroy has run.
     */
    private void showNoData(boolean isEmptyData, RecyclerView mRecycleMusic) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setNewData(null);
        mAdapter.removeAllFooterView();
        View error = null;
        if (isEmptyData) {
            error = mRootView.getActivity().getLayoutInflater().inflate(
                    R.layout.layout_status_layout_manager_empty, (ViewGroup) mRecycleMusic.getParent());
        } else {
            error = mRootView.getActivity().getLayoutInflater().inflate(
                    R.layout.layout_status_layout_manager_error, (ViewGroup) mRecycleMusic.getParent());
        }
        mAdapter.setEmptyView(error);
        mRecycleMusic.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新列表数据
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * danceId is sent as the type parameter and statusType as status. typeData 1 reloads from page
     * 1 and any other value asks for the next page, but onNext only updates the list for 1 and 2.
     */
    public void getDance(String danceId, int statusType, int typeData) {
        // With no network it shows a message and calls requestError without touching page or
        // sending a request.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestError();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", danceId);
        // An error puts back the page the list shows, since the view keeps the loaded list.
        final int previousPage = page;
        // Example: with page at 3, typeData 2 requests page 4, while typeData 1 requests page 1.
        if (typeData == 1) {
            page = 1;
        } else {
            page = page + 1;
        }
        map.put("page", String.valueOf(page));
        map.put("status", String.valueOf(statusType));
        // Fixed page size; the "30" checks in onNext compare against the same number to tell a
        // full page from the last one.
        map.put("pageNum", "30");
        // The request runs on an io thread and gets one retry after a 5-second delay. The second
        // subscribeOn moves doOnSubscribe, and so showLoading, onto the main thread, where results
        // are also delivered. doFinally hides loading on completion, error or disposal, and the
        // binding disposes the call at DESTROY_VIEW.
        mModel.getDance(map).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<DanceWorldBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DanceWorldBean> userListBeanInfo) {
                        // Only status 1 counts as success; any other status takes the else branch
                        // and shows the server's message.
                        if (userListBeanInfo.getStatus() == 1) {
                            if (typeData == 1) {
                                if (userListBeanInfo.getData() != null && userListBeanInfo.getData().getList().size() > 0) {
                                    // Replaces the list; loadListAd gets 0 as its second argument
                                    // for a fresh list.
                                    mAdapter.setNewData(CommonUtils.loadListAd(userListBeanInfo.getData().getList(), 0));
                                    // Example: 12 items report 14 and 30 items report 11; a null
                                    // or empty list reports 13.
                                    if (userListBeanInfo.getData().getList().size() < Integer.valueOf("30")) {
                                        mRootView.requestSuccess(14);
                                    } else {
                                        mRootView.requestSuccess(11);
                                    }

                                } else {
                                    mRootView.requestSuccess(13);
                                }
                            } else if (typeData == 2) {
                                if (userListBeanInfo.getData() != null && userListBeanInfo.getData().getList().size() > 0) {
                                    // Appends, passing the position field of the last loaded item
                                    // to loadListAd; this reads the adapter's last item, so it
                                    // expects earlier rows to exist.
                                    mAdapter.addData(CommonUtils.loadListAd(userListBeanInfo.getData().getList(), mAdapter.getData().get(mAdapter.getData().size() - 1).position));
                                    // Fewer than 30 items report 23, a full page reports 21, and
                                    // an empty or null page also reports 23.
                                    if (userListBeanInfo.getData().getList().size() < Integer.valueOf("30")) {
                                        mRootView.requestSuccess(23);
                                    } else {
                                        mRootView.requestSuccess(21);
                                    }

                                } else {
                                    mRootView.requestSuccess(23);
                                }
                            }
                        } else {
                            // A refresh reports 12. A load-more reports 22 and lowers page by one,
                            // since that page was not taken in, e.g. from 4 back to 3.
                            if (typeData == 1) {
                                mRootView.requestSuccess(12);
                            } else {
                                page = page - 1;
                                mRootView.requestSuccess(22);
                            }
                            mRootView.showMessage(userListBeanInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError passes the error to RxErrorHandler first; restoring
                        // previousPage means a failed load-more from page 3 leaves page at 3, not
                        // 4.
                        page = previousPage;
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * The base teardown runs first, then the injected references are dropped; getDance and
     * onCreate must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mLinearLayoutManager = null;
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
