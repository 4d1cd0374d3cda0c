/*
 * Presents the main list of the DJ home page. It seeds a shared list with two section entries, an
 * album entry of type 1 and a dance entry of type 2, and binds that list to the injected adapter
 * along with a footer that shows an introduction text. It later fills the sections from two paged
 * network requests. Both requests check connectivity first, run the model call on an io thread,
 * deliver on the main thread and stop with the view's lifecycle. Album results go straight to the
 * view. Dance results are written into the entry at index 1, so onCreateMusicAlbum must run before
 * getDance.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.DJHomePageMainFragmentFragmentContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageMainAdapter;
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
public class DJHomePageMainFragmentPresenter extends BasePresenter<DJHomePageMainFragmentFragmentContract.Model, DJHomePageMainFragmentFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Injected list shared with the adapter through setNewData; entries are appended to it, never
     * replaced.
     */
    @Inject
    List<DJHomePageBean> djHomePageBeans;
    @Inject
    DJHomePageMainAdapter mainAdapter;

    /**
     * Page size sent with album requests; dance requests send 10 instead.
     */
    private final int pageNum = 3;

    @Inject
    public DJHomePageMainFragmentPresenter(DJHomePageMainFragmentFragmentContract.Model model, DJHomePageMainFragmentFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter no longer holds these objects. The
        // request methods read mApplication and mErrorHandler, so they must not be called after
        // this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Appends the album entry before the dance entry; when the list starts empty they land at
     * indexes 0 and 1, which getDance relies on.
     */
    public void onCreateMusicAlbum(RecyclerView mRecyclerView, String introduce) {
        DJHomePageBean albumBean = new DJHomePageBean();
        albumBean.setType(1);
        DJHomePageBean danceBean = new DJHomePageBean();
        danceBean.setType(2);
        djHomePageBeans.add(albumBean);
        djHomePageBeans.add(danceBean);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        // The footer is added before the adapter is attached and its data set, so the first layout
        // already includes it.
        mainAdapter.addFooterView(initFooterView(mRootView.getActivity(), mRecyclerView, introduce));
        mRecyclerView.setAdapter(mainAdapter);
        mainAdapter.setNewData(djHomePageBeans);
    }

    /*设置显示尾部*/
    public View initFooterView(Context mActivity, RecyclerView mRecyclerView, String introduce) {
        // Takes layout params from the RecyclerView's parent but passes attachToRoot false, so the
        // view comes back detached for the adapter to place. The cast requires mActivity to be an
        // Activity.
        View footerView = ((Activity) mActivity).getLayoutInflater().inflate(R.layout.item_djhomepage_music_child_foot, (ViewGroup) mRecyclerView.getParent(), false);
        TextView mTvIntroduce = footerView.findViewById(R.id.tv_introduce);
        mTvIntroduce.setText(introduce);
        return footerView;
    }

    /*分页查询歌单*/
    public void getAlbumList(String userId, String p) {
        // Without a connection only a message is shown and no request is made.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", p);
        // For example, page "1" asks for the first 3 albums of userId.
        params.put("pageNum", String.valueOf(pageNum));
        // The first subscribeOn puts the model request on an io thread; the later mainThread
        // subscribeOn only affects the subscribe hook above it. Results are observed on the main
        // thread, a failed request is retried once after 5 seconds, and the lifecycle binding
        // disposes the stream when the view ends.
        mModel.getAlbumList(params).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 5))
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
                            mRootView.showAlbumList(basejson);
                        } else {
                            mRootView.showMessage(basejson.getMsg());
                        }
                    }
                });
    }

    public void getDance(String userId, String p) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", p);
        // Dance requests add status 2 and a fixed page size of 10.
        params.put("status", "2");
        params.put("pageNum", String.valueOf(10));
        mModel.getDance(params).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 5))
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<DanceWorldBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DanceWorldBean> basejson) {
                        if (basejson.getStatus()==1) {
                            // Index 1 is the dance entry that onCreateMusicAlbum added.
                            DJHomePageBean djHomePageBean = djHomePageBeans.get(1);
                            // The count arrives as text and is parsed to an int before it is
                            // stored.
                            djHomePageBean.setCount(Integer.parseInt((basejson.getData().getCount())));
                            djHomePageBean.setDanceHotBeans(basejson.getData().getList());
                            // Redraws only the dance row, not the whole list.
                            mainAdapter.notifyItemChanged(1);
                        } else {
                            mRootView.showMessage(basejson.getMsg());
                        }
                    }
                });
    }
}
