/*
 * Drives the screen for creating a song list: it fetches dance types, uploads a chosen picture and
 * submits the new box, pushing each server reply back to the fragment view. All three requests
 * follow one pattern. Each stops with a no-network message when offline, builds its parameters and
 * runs the model call on an IO thread with one delayed retry. It then delivers on the main thread
 * and stops once the fragment's view is destroyed. A reply with status 1 goes to a view callback,
 * and any other status shows the server's message. The four injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.NewSongListContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.dj97.app.mvp.model.event.NewSongListEvent;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class NewSongListPresenter extends BasePresenter<NewSongListContract.Model, NewSongListContract.View> {
    /**
     * Filled by field injection after the constructor returns, so none of these four fields can be
     * used inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewSongListPresenter(NewSongListContract.Model model, NewSongListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Drops the injected references after the base teardown; every request method reads
     * mApplication first, so requests belong between injection and this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Asks the model for dance types with the fixed parameter type=dance_box and hands the list to
     * completeDanceType when the status is 1.
     */
    public void getDanceType() {
        //没有网络
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "dance_box");
        // The first subscribeOn, nearest the source, keeps the network call on the IO pool; the
        // later mainThread subscribeOn only moves where the doOnSubscribe hook runs, and observeOn
        // brings onNext back to the main thread for view updates. Binding to DESTROY_VIEW disposes
        // the request when the fragment view goes away, so onNext does not reach a destroyed view.
        mModel.danceType(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DanceTypeBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<DanceTypeBean>> baseJson) {
                        // Status 1 marks success, and the data list is passed through unchanged.
                        if (baseJson.getStatus() == 1) {
                            mRootView.completeDanceType(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }

                    }
                });
    }

    /**
     * Submits a box, and needs both network and a logged-in user. boxId and img are optional:
     * addBox(null, "", "t", "n") sends only boxType=t and boxName=n. boxType and boxName are
     * always put into the map, even when null.
     */
    public void addBox(String boxId, String img, String boxType, String boxName) {
        //没有网络
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // Login is checked after the network check, so an offline user sees the no-network message
        // rather than the fast-login screen, and nothing is sent in either case.
        if (!CommonUtils.isUserLogin()) {
            JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(boxId)) {
            map.put("boxId", boxId);
        }
        if (!TextUtils.isEmpty(img)) {
            map.put("img", img);
        }
        map.put("boxType", boxType);
        map.put("boxName", boxName);


        mModel.addBox(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SongListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<SongListBean> baseJson) {
                        // On success three steps run in order: a toast with the server message, a
                        // NewSongListEvent carrying the returned SongListBean for event-bus
                        // subscribers, then createSuccess with that bean's id; getData() has to be
                        // non-null here or getId() throws.
                        if (baseJson.getStatus() == 1) {
                            CommonUtils.makeText(mRootView.getActivity(), baseJson.getMsg());
                            EventBusManager.getInstance().post(new NewSongListEvent(baseJson.getData()));
                            mRootView.createSuccess(baseJson.getData().getId());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }


                    }
                });
    }


    /**
     * Uploads the picture at selectPicBean's file path and passes the returned file URL to
     * completeUpload. OkHttp reads the file contents when the request body is written, not at this
     * point.
     */
    public void upLoadFiles(SelectPicBean selectPicBean) {
        //没有网络
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        File file = new File(selectPicBean.getFilePath());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("image/form-data"), file);
        // The form field name "file" and the file's own name travel in the part's
        // Content-Disposition header.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        mModel.upLoadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadResponseBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<UploadResponseBean> baseJson) {
                        // Only the file URL of the upload reply is kept; the rest of
                        // UploadResponseBean is not used here.
                        if (baseJson.getStatus() == 1) {
                            UploadResponseBean uploadResponseBean = baseJson.getData();
                            String img = uploadResponseBean.getFileUrl();
                            mRootView.completeUpload(img);
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });


    }

}
