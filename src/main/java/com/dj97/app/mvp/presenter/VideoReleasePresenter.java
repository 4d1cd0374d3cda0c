/*
 * Drives a video-publishing screen: it fetches upload credentials from the server, uploads a file
 * through OssManager, pulls a cover frame from a local video into an image file, and posts a
 * description plus two paths back to the server. getOOSData hands an OSSDataBean to the view, and
 * an OSSDataBean is what sendFileToOOS needs to upload. sendFileToOOS reports the resulting remote
 * path to the view as either a video path or a picture path, chosen by its type argument, and
 * sendVideoData then sends paths as its url and thumb fields. Each network method checks
 * connectivity first, and results reach the screen only through mRootView.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.Log;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.VideoReleaseContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OSSDataBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.OssManager;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VideoReleasePresenter extends BasePresenter<VideoReleaseContract.Model, VideoReleaseContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public VideoReleasePresenter(VideoReleaseContract.Model model, VideoReleaseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests upload credentials with an empty parameter map. When offline it only shows the
     * no-network message and sends nothing, so the view gets neither a loading indicator nor data.
     */
    public void getOOSData() {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The request runs on the io scheduler and is retried once after a 5-second delay on
        // error. The second subscribeOn makes doOnSubscribe show loading on the main thread.
        // Results arrive on the main thread, doFinally hides loading after success, error or
        // disposal, and the subscription is disposed with the view's lifecycle. Errors go to
        // mErrorHandler, not to onNext.
        mModel.getOOSData(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OSSDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OSSDataBean> ossDataBeanBaseJson) {
                        Log.d("getOOSData", "getOOSData=" + JsonUtil.toJson(ossDataBeanBaseJson));
                        // A status of 1 marks success and passes the bean to the view; any other
                        // status shows the server's message instead.
                        if (ossDataBeanBaseJson.getStatus() == 1) {
                            mRootView.setOOSData(ossDataBeanBaseJson.getData());
                        } else {
                            mRootView.showMessage(ossDataBeanBaseJson.getMsg());
                        }
                    }
                });
    }


    /**
     * Builds the desc, url and thumb fields from the three arguments in order; none of them is
     * checked for null or empty before sending.
     */
    public void sendVideoData(String desc, String path, String pic) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("desc", desc);
        paramMap.put("url", path);
        paramMap.put("thumb", pic);

        Log.d("sendVideoData", "map=" + JsonUtil.toJson(paramMap));

        mModel.sendVideoData(paramMap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> ossDataBeanBaseJson) {
                        Log.d("sendVideoData", "sendVideoData=" + JsonUtil.toJson(ossDataBeanBaseJson));
                        // Success reports true to the view; any other status reports false without
                        // showing the server's message, unlike getOOSData.
                        if (ossDataBeanBaseJson.getStatus() == 1) {
                            if (ossDataBeanBaseJson.getStatus() == 1) {
                                mRootView.setVideoResult(true);
                            }
                        } else {
                            mRootView.setVideoResult(false);

                        }
                    }
                });

    }

    /**
     * Uploads through the shared OssManager using the credentials in bean. The type string decides
     * which view setter receives the result, and a type other than "video" or "image" gets no
     * success callback at all. Progress reports are ignored.
     */
    public void sendFileToOOS(Activity activity, OSSDataBean bean, String fileName, String spaceName, String type) {
        OssManager.getInstance().upload(activity,
                bean, fileName,
                spaceName,
                0, new OssManager.OnUploadListener() {
                    @Override
                    public void onProgress(int currentSize, long totalSize, long speed) {

                    }

                    @Override
                    public void onSuccess(int currentSize, String uploadPath, String fileUril) {
                        Log.d("uploadPath=半=", uploadPath);
                        Log.d("fileUril=全=", fileUril);
                        // Delivered on the main thread, as onFailure is: the view hides its loading.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        // The view receives uploadPath, not the full fileUril that is only logged.
                        if (type.equals("video")) {
                            mRootView.setOOSVideoPath(uploadPath);
                        }
                        if (type.equals("image")) {
                            mRootView.setOOSPicPath(uploadPath);

                        }
                        });
                    }

                    @Override
                    public void onFailure(int currentSize) {
                        // The upload client calls back on its own thread; a toast needs the main one.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            CommonUtils.makeText("视频上传异常");
                            mRootView.hideLoading();
                        });
                    }
                });
    }

    /**
     * Takes a frame from the video at filePath, compresses it as JPEG at quality 80 into a new
     * file under videoPic on external storage, and hands that file's path to the view. It runs on
     * the calling thread. It shows loading at the start but hides it only on the failure paths, so
     * on success the view decides when loading ends.
     */
    public void saveLocalPic(String filePath) throws IOException {
        mRootView.showLoading();
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(filePath);
            // With no argument, getFrameAtTime returns a representative frame, or null if none can
            // be decoded. The retriever is released at once so it is not held while the file is
            // written.
            Bitmap bitmap = media.getFrameAtTime();
            media.release();
            if (UIUtils.isEmpty(bitmap)) {
                mRootView.hideLoading();

                CommonUtils.makeText("视频封面上传视频");
                return;
            }

            // The directory is created on first use, and the file is named after the current time
            // in milliseconds.
            String filePath2 = Environment.getExternalStorageDirectory().getPath() + "/videoPic/";

            File dir2 = new File(filePath2);
            if (!dir2.exists()) {
                dir2.mkdirs();
            }
            File file = new File(filePath2, System.currentTimeMillis() + ".png");

            if (!file.exists()) {
                file.createNewFile();
            }
            // The stream is closed in finally even if compress or flush throws. That IOException
            // then reaches the outer catch, which hides loading and shows the toast.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            Log.d("setLocalPicPath", file.getPath() + "");
            mRootView.setLocalPicPath(file.getPath());
        } catch (IOException e) {
            mRootView.hideLoading();

            CommonUtils.makeText("视频封面上传视频");
            e.printStackTrace();
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once base cleanup has run, these references are dropped so the presenter holds no
        // application-level objects after the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
