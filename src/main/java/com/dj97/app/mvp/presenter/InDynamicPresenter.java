/*
 * Publishes a post with pictures in two steps driven by the view. First, upLoadFiles turns each
 * picked picture into a multipart part and uploads the parts strictly one at a time; each finished
 * upload starts the next through uploadNext, and at the end the comma-joined URLs go to
 * completeUpload. The view then calls releaseCircle with the text and those URLs. uploadIndex,
 * uploadFiles and files carry the batch between the chained calls, and the loading shown by the
 * first upload stays on across the whole batch.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.InDynamicContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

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
 * Presenter of writing a post: uploads the picked pictures one after another, then publishes the
 * text with the comma-joined picture URLs.
 */
@ActivityScope
public class InDynamicPresenter extends BasePresenter<InDynamicContract.Model, InDynamicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * State of one upload batch, shared by the chained upload calls.
     */
    private int uploadIndex;
    /**
     * The URLs of the uploads that have succeeded so far, comma-joined in upload order; empty
     * until the first success.
     */
    private String uploadFiles;
    /**
     * The parts of the current batch; uploadIndex is the position of the part in flight.
     */
    private final List<MultipartBody.Part> files = new ArrayList<>();

    @Inject
    public InDynamicPresenter(InDynamicContract.Model model, InDynamicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Entries without a file path (the "add" cell) are skipped. A failed file is left out and the
     * batch goes on; completeUpload gets the URLs that succeeded.
     */
    public void upLoadFiles(List<SelectPicBean> list) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // Each call starts the batch over with index 0, no URLs, and parts rebuilt from the list.
        // For example, [picture A, add cell, picture B] gives two parts.
        files.clear();
        uploadIndex = 0;
        uploadFiles = "";
        for (SelectPicBean bean : list) {
            if (!TextUtils.isEmpty(bean.getFilePath())) {
                File file = new File(bean.getFilePath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/form-data"), file);
                files.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
            }
        }
        // With nothing to upload, the view gets an empty string at once and no loading is shown.
        if (files.isEmpty()) {
            mRootView.completeUpload(uploadFiles);
            return;
        }
        upload(files.get(uploadIndex));
    }

    private void upload(MultipartBody.Part file) {
        mModel.upLoadImg(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    // Only the first upload shows the loading, so it appears once per batch rather
                    // than once per file.
                    if (uploadIndex == 0) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadResponseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadResponseBean> baseJson) {
                        // For example, after URLs a and b succeed, uploadFiles is "a,b". A status
                        // 1 reply without data adds nothing and shows nothing.
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            String url = baseJson.getData().getFileUrl();
                            uploadFiles = TextUtils.isEmpty(uploadFiles) ? url : uploadFiles + "," + url;
                        } else if (baseJson.getStatus() != 1) {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A completed upload and a failed one both advance the batch, so one
                        // failure never stops the rest. A file that still fails after its one
                        // retry is simply missing from the joined URLs.
                        uploadNext();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        uploadNext();
                    }
                });
    }

    /**
     * Starts the next file of the batch, or hands the joined URLs on after the last one; the
     * loading stays on, completeReleaseCircle hides it.
     */
    private void uploadNext() {
        // the chain also completes when the screen closes; then nothing more is sent
        if (mRootView == null || mRootView.getActivity().isFinishing()) {
            return;
        }
        // The index moves before the bound check. With 3 parts, after the third finishes the index
        // becomes 3, which equals files.size(), so completeUpload is called instead of another
        // upload.
        uploadIndex++;
        if (uploadIndex < files.size()) {
            upload(files.get(uploadIndex));
        } else {
            mRootView.completeUpload(uploadFiles);
        }
    }

    /**
     * Every reply goes to completeReleaseCircle(msg, status, code); the view treats code 200 with
     * status 1 as published and hides the loading itself.
     */
    public void releaseCircle(String content, String imgs) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            // The loading may still be on from the upload batch, so it is hidden before the
            // offline message.
            mRootView.hideLoading();
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // A null text or picture list is sent as an empty string.
        map.put("content", content == null ? "" : content);
        map.put("img", imgs == null ? "" : imgs);
        mModel.releaseCircle(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> baseJson) {
                        // The reply is passed on whatever its status, leaving the verdict to the
                        // view.
                        mRootView.completeReleaseCircle(baseJson.getMsg(), baseJson.getStatus(), baseJson.getCode());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // doFinally does nothing here, so a failed request has to hide the loading
                        // itself.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
