/*
 * Shows one page of a user's dance songs in a vertical list and reacts to taps on it.
 * buildListView wires the injected adapter to the RecyclerView and sets the click handlers.
 * getDance sends the user id and paging values to the model and, on success, hands the page value
 * and the returned list to the view. Tapping a row passes its position and the adapter's whole
 * current list to PlayManager.addAudio, while tapping a row's more icon opens a dialog for that
 * song. onDestroy drops the handler, app manager, image loader and application, so getDance must
 * not run after it.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.mvp.contract.SongListChildContract;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class SongListChildPresenter extends BasePresenter<SongListChildContract.Model, SongListChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    MusicCommonAdapter mAdapter;
    @Inject
    List<HomePageZhuantiHotDanceBean.DanceHotBean> mDatas;

    @Inject
    public SongListChildPresenter(SongListChildContract.Model model, SongListChildContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The click handlers read the adapter's data at click time, so they act on whatever list
     * getDance has put in the adapter by then.
     */
    public void buildListView(RecyclerView mRecyclerView) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_music_topic_more:
                    // The row's data is read from the adapter at the tapped position.
                    // CommonUtils.getMusic turns it into the dialog's Parcelable song, and its
                    // comment count goes in as an int under a second key.
                    HomePageZhuantiHotDanceBean.DanceHotBean obj = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
                    Bundle data = new Bundle();
                    data.putParcelable("code_key_content", CommonUtils.getMusic(obj));
                    data.putInt("code_key_text", obj.getCommentCount());
                    // The view's activity must be an AppCompatActivity or this cast throws.
                    MusicShowMoreDialog.newInstance(data).showIt((AppCompatActivity) mRootView.getActivity());
                    break;
                default:
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on an empty list or at a position past the end starts nothing. For
                // example, with 10 rows, position 10 is skipped.
                if (!UIUtils.isEmpty(mAdapter.getData())) {
                    if (position < mAdapter.getData().size()) {
                        PlayManager.addAudio(position, mAdapter.getData(),mRootView.getActivity());
                    }
                }
                // The list is redrawn after every tap, whether or not playback was started.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void getDance(String uId, String page, String pageNum) {
        // With no connection, only a message is shown and the view gets no other callback.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", uId);
        map.put("page", page);
        // status is always sent as "2"; only the user id and the paging values change between
        // calls.
        map.put("status", "2");
        map.put("pageNum", pageNum);
        mModel.getDance(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {}).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DanceWorldBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DanceWorldBean> it) {
                        if (it.getStatus() == 1) {
                          // The page value sent with the request is passed back together with the
                          // returned list.
                          mRootView.showSonglistChild(page,it.getData().getList());
                        } else {
                            // A status other than 1 only shows the returned message, and
                            // showSonglistChild is not called.
                            mRootView.showMessage(it.getMsg());
                        }
                    }
                });
    }
}
