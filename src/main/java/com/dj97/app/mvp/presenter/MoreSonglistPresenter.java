/*
 * Drives a fragment that lists song lists. It wires a RecyclerView to the injected adapter and
 * list, and turns an item click into a Bundle that opens the container activity. It also loads
 * pages of a user's own or collected song lists from the model. Both loaders check connectivity
 * first, run the request off the main thread, deliver the result on it, and pass successful data
 * to the view's showBoxList. onDestroy clears the framework fields, so neither loader may run
 * after it.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.MoreSonglistContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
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

@FragmentScope
public class MoreSonglistPresenter extends BasePresenter<MoreSonglistContract.Model, MoreSonglistContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Both are supplied by injection; initRecyclerView attaches the adapter to the RecyclerView
     * and shows mDatas as its first content.
     */
    @Inject
    MusicAddSongListAdapter adapter;
    @Inject
    List<SongListBean> mDatas;

    @Inject
    public MoreSonglistPresenter(MoreSonglistContract.Model model, MoreSonglistContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only these four fields are cleared. getBoxList and getCollectBoxList read mApplication
        // in their connectivity check, so they must not be called after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initRecyclerView(RecyclerView mRecyclerView, String code) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        mRecyclerView.setAdapter(adapter);
        // Each click reads the clicked bean when the click happens and passes code through
        // getAlbumType. The album type therefore follows the login state at click time, not at
        // setup.
        adapter.setOnSongListItemClickListener(bean -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 4);
            bundle.putInt("fragment_album_type", getAlbumType(bean, code));
            bundle.putString("code_id", bean.getId());
            bundle.putString("code_title", bean.getName());
            bundle.putString("code_image_url", bean.getThumb());
            bundle.putString("code_type", bean.getDance_type_id());
            bundle.putString("code_author_name", bean.getNickname());
            bundle.putString("code_author_avatar", bean.getThumb());
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        // Shows the injected list as it is; results from the loaders reach the view through
        // showBoxList, not through this call.
        adapter.setNewData(mDatas);
    }

    // The user's own default song list opens as album type 4, everything else as 3
    private int getAlbumType(SongListBean bean, String code) {
        // Example: logged in as user "12" with code "12" and is_default 1 gives 4, while code "15"
        // or is_default 0 gives 3. With no user logged in, the check short-circuits and
        // getLoginUser() is never called.
        return (CommonUtils.isUserLogin() && TextUtils.equals(CommonUtils.getLoginUser().getId(), code) && bean.getIs_default() == 1) ? 4 : 3;
    }

    public void getBoxList(String user_id, String page, String pageNum) {
        // Without a connection the view shows the no-network message, and no request is sent or
        // retried.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("page", page);
        params.put("pageNum", pageNum);

        // The first subscribeOn puts the request on the io scheduler; the later mainThread one
        // only moves the doOnSubscribe hook above it. RetryWithDelay(1, 5) resubscribes once, five
        // seconds after a failure, before the error reaches mErrorHandler. Binding until
        // DESTROY_VIEW disposes the request when the fragment's view goes away, so onNext never
        // reaches a destroyed view.
        mModel.getBoxList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SongListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SongListBean>> json) {
                        // Status 1 means success; any other status shows the server's message and
                        // does not call showBoxList.
                        if (json.getStatus() == 1) {
                            mRootView.showBoxList(json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as getBoxList except that it calls the model's getCollectBoxList. Results go to
     * the same showBoxList, so the view cannot tell which source filled it.
     */
    public void getCollectBoxList(String user_id, String page, String pageNum) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("page", page);
        params.put("pageNum", pageNum);

        mModel.getCollectBoxList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SongListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SongListBean>> json) {
                        if (json.getStatus() == 1) {
                            mRootView.showBoxList(json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }
}
