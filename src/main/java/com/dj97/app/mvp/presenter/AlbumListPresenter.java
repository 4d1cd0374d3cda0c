/*
 * Loads one page of a user's song lists into a RecyclerView that uses the injected adapter.
 * buildListView attaches that adapter with a linear layout. getAlbumList sends the user id, page
 * and page size as string parameters and runs the request on an io thread. On every outcome (no
 * network, bad status, null data or error) it hands the view a list, which is empty when there is
 * nothing to show. The subscription ends when the fragment's view is destroyed, and onDestroy
 * releases the adapter and helpers.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.AlbumListContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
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
 * Presenter of a user's album list. The adapter is the fragment-scoped one the fragment also
 * injects, so the rows the fragment adds to its list show here.
 */
@FragmentScope
public class AlbumListPresenter extends BasePresenter<AlbumListContract.Model, AlbumListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    MusicAddSongListAdapter mAdapter;

    @Inject
    public AlbumListPresenter(AlbumListContract.Model model, AlbumListContract.View rootView) {
        super(model, rootView);
    }

    public void buildListView(RecyclerView recyclerView) {
        // Uses the view's activity as context; a LinearLayoutManager built this way lays rows out
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The view has no failure callback, so a failure hands it an empty page: that ends the
     * refresh or load-more that is running.
     */
    public void getAlbumList(String userId, String page, String pageNum) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            // Both calls are needed on this path because no stream runs, so doFinally never hides
            // the loading state.
            mRootView.showAlbumList(new ArrayList<>());
            mRootView.hideLoading();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Values go in exactly as passed. Nothing checks them, and a HashMap keeps a null value as
        // given.
        map.put("user_id", userId);
        map.put("page", page);
        map.put("pageNum", pageNum);
        // Runs on an io thread and retries once after 5 seconds on error. Nothing is shown at
        // subscribe time. The stream is bound to DESTROY_VIEW, so a reply arriving after the
        // fragment's view is torn down is dropped.
        mModel.getAlbumList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SongListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SongListBean>> baseJson) {
                        // Three cases. Status 1 with data shows the data. Status 1 with null data
                        // shows an empty list with no message. Any other status shows the server
                        // message and then an empty list.
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            mRootView.showAlbumList(baseJson.getData());
                        } else {
                            if (baseJson.getStatus() != 1) {
                                mRootView.showMessage(baseJson.getMsg());
                            }
                            mRootView.showAlbumList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so the error handler reports the failure; then the view
                        // gets the same empty page as on the other failure paths.
                        super.onError(t);
                        mRootView.showAlbumList(new ArrayList<>());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this presenter's reference is cleared; the adapter is also held by the fragment
        // through the same scope.
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
