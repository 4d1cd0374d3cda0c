/*
 * Presents a user's song lists in two sections, created and collected. onCreateView sets a
 * vertical layout on the RecyclerView, appends two titled entries to the injected list and hands
 * that list to the adapter. getBoxList and getCollectBoxList then each request one page, using the
 * caller's page and page size. Each runs the model call on an io thread, returns results on the
 * main thread and is bound to the view's lifecycle. On status 1 the data list goes to the view;
 * otherwise the server's message is shown.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.DJHomePageSongListContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageSonglistAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class DJHomePageSongListPresenter extends BasePresenter<DJHomePageSongListContract.Model, DJHomePageSongListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Section entries shared with the adapter; onCreateView appends to this list.
     */
    @Inject
    List<DJHomePageBean> mDatas;
    @Inject
    DJHomePageSonglistAdapter adapter;

    /**
     * Created in onCreateView and kept on the presenter; null until then.
     */
    LinearLayoutManager layoutManager;

    @Inject
    public DJHomePageSongListPresenter(DJHomePageSongListContract.Model model, DJHomePageSongListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; a request made after this would find mApplication null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void onCreateView(RecyclerView mRecyclerView) {
        layoutManager = new LinearLayoutManager(mRootView.getActivity());
        // Vertical is already the LinearLayoutManager default; it is set here explicitly.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        DJHomePageBean createData = new DJHomePageBean();
        // Titles come from the string resources of the view's activity, so getActivity must be
        // non-null when this runs.
        createData.setTitle(mRootView.getActivity().getString(R.string.text_created_playlist));
        DJHomePageBean collectData = new DJHomePageBean();
        collectData.setTitle(mRootView.getActivity().getString(R.string.text_collect_playlist));

        // The created entry is appended before the collected one, giving that order when the list
        // starts empty; each further call appends another pair.
        mDatas.add(createData);
        mDatas.add(collectData);

        // The adapter is attached before its data is set.
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(mDatas);
    }

    //显示歌单list
    public void getBoxList(String uid, String page, String pageNum) {
        // Without a connection only a message is shown and no request is made.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", uid);
        params.put("page", page);
        // Page and page size pass through as given; for example, page "2" with pageNum "10" asks
        // for the second ten lists.
        params.put("pageNum", pageNum);

        // The model call runs on io, and the mainThread subscribeOn only applies to the subscribe
        // hook above it. Results come back on the main thread, a failure is retried once after 5
        // seconds, and the stream is disposed along with the view.
        mModel.getBoxList(params).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SongListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SongListBean>> basejson) {
                        // Only the data list reaches the view, not the wrapper around it; any
                        // status other than 1 shows the message instead.
                        if (basejson.getStatus()==1) {
                            mRootView.showBoxList(basejson.getData());
                        } else {
                            mRootView.showMessage(basejson.getMsg());
                        }
                    }
                });
    }

    //显示收藏歌单list
    public void getCollectBoxList(String uid, String page, String pageNum) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // Same parameters as getBoxList; only the model call and the view method differ.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", uid);
        params.put("page", page);
        params.put("pageNum", pageNum);

        mModel.getCollectBoxList(params).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SongListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SongListBean>> basejson) {
                        if (basejson.getStatus()==1) {
                            // Collected lists go to a view method separate from the one for
                            // created lists.
                            mRootView.showCollectBoxList(basejson.getData());
                        } else {
                            mRootView.showMessage(basejson.getMsg());
                        }
                    }
                });
    }
}
