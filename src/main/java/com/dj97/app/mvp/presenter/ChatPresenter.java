/*
 * Drives one private conversation screen: it loads pages of messages, marks the conversation read,
 * sends text or image messages and uploads an image file. Each request method first checks
 * connectivity, then puts string fields into a map and runs the model call on an IO thread with
 * one delayed retry. Results are delivered on the main thread, and the stream is disposed when the
 * fragment's view is destroyed. Sending an image takes two calls: upLoadFiles gets a URL back
 * through the view's completeUpload, and that URL later reaches sendOutMsg as img.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.ChatContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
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

import java.io.File;
import java.util.ArrayList;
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

/**
 * Presenter of the private chat with one user: pages the conversation, marks it read, sends text
 * and image messages. The view shows a sent message itself, so sending reports only failures.
 */
@FragmentScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    /**
     * Shared error handler given to every ErrorHandleSubscriber below; a subscriber's onError
     * reports failures through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A failed page is reported as an empty one, which ends the pull-down that asked for it.
     */
    public void privateLetter(String userId, String page, String pageNum) {
        // Being offline counts as a failed page too, so the view still gets an empty list along
        // with the no-network message.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.showChatList(new ArrayList<>());
            return;
        }
        // page and pageNum are passed through unchanged as strings; this method does no paging
        // arithmetic of its own.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page", page);
        map.put("pageNum", pageNum);
        // subscribeOn(io) picks the thread for the request. The later subscribeOn(mainThread) only
        // governs the empty doOnSubscribe. RetryWithDelay(1, 5) resubscribes once, after a
        // 5-second wait, before an error is passed on. observeOn moves onNext and onError to the
        // main thread, where the view is touched.
        mModel.privateLetter(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ChatBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ChatBean>> baseJson) {
                        // Three outcomes: status 1 with data shows the list; status 1 with null
                        // data shows an empty list without a message; any other status shows the
                        // server's message and then an empty list.
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            mRootView.showChatList(baseJson.getData());
                        } else {
                            if (baseJson.getStatus() != 1) {
                                mRootView.showMessage(baseJson.getMsg());
                            }
                            mRootView.showChatList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the throwable through mErrorHandler; the empty
                        // list that follows still closes the pending refresh.
                        super.onError(t);
                        mRootView.showChatList(new ArrayList<>());
                    }
                });
    }

    /**
     * Marks this conversation (type 1, private messages) as read; nothing is shown either way.
     */
    public void reportMsg(String userId) {
        // With no network this returns at once, sending no request and scheduling no later
        // attempt.
        if (!DeviceUtils.hasInternet(mApplication)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("user_id", userId);
        mModel.reportMsg(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    // The reply is ignored; transport errors still go to mErrorHandler through the
                    // base subscriber's onError.
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                    }
                });
    }

    /**
     * Sends a text message (img empty) or an image message (content empty).
     */
    public void sendOutMsg(String userId, String content, String img) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // A null content or img becomes an empty string, so both keys are present in every request
        // whichever kind of message is sent.
        map.put("content", content == null ? "" : content);
        map.put("img", img == null ? "" : img);
        mModel.sendOutMsg(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // Only a non-1 status reaches the view, as the server's text. A transport
                        // error is reported through mErrorHandler alone, and the view gets no
                        // callback.
                        if (baseJson.getStatus() != 1) {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Uploads the picked image; its URL goes to completeUpload, which sends it as a message.
     */
    public void upLoadFiles(SelectPicBean bean) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // bean.getFilePath() must name a local file; OkHttp reads it while writing the request
        // body on the IO thread, not here.
        File file = new File(bean.getFilePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/form-data"), file);
        // The multipart field is named "file" and carries the file's own name as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // showLoading runs on the main thread because the downstream subscribeOn(mainThread)
        // governs doOnSubscribe. doFinally hides the indicator after success, error or disposal.
        mModel.upLoadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The null check keeps hideLoading from being called on a view reference that
                    // is no longer set.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadResponseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadResponseBean> baseJson) {
                        // Status 1 with null data does nothing: no URL reaches the view and no
                        // message is shown.
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            mRootView.completeUpload(baseJson.getData().getFileUrl());
                        } else if (baseJson.getStatus() != 1) {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * After the base cleanup, the injected references are cleared. The request methods all start
     * by reading mApplication, so none of them should be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
