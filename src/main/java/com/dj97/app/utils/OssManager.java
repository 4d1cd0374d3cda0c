/*
 * Uploads a local file to an OSS bucket with temporary STS credentials from an OSSDataBean, and
 * builds object keys and file extensions for such uploads. upload copies the bean's endpoint,
 * bucket and URL prefix into the public fields, then on an RxJava io thread gets a client from
 * getOSS, which caches one OSSClient keyed on the endpoint and credentials. The put runs
 * asynchronously, and progress, success and failure reach OnUploadListener straight from the SDK
 * callbacks, not through the main-thread observeOn step, which only receives the returned path.
 * getRulesImage and getFormatName are static helpers that leave the shared state alone.
 */
package com.dj97.app.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dj97.app.mvp.model.entity.OSSDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OssManager {

    private static OssManager mInstance;
    /**
     * mOSS is the cached client and mOSSKey the endpoint|id|secret|token string it was built from;
     * both are written only inside the synchronized getOSS.
     */
    private OSS mOSS;
    private String mOSSKey;

    /**
     * These three fields start with these defaults and are overwritten by each upload call; getOSS
     * reads endpoint both to build the key and to build the client.
     */
    public String endpoint = "https://oss-cn-beijing.aliyuncs.com";
    public String bucketName = "sample-audio";
    //上传到Oss后的公共前缀
    public String prefix = "https://sample-audio.oss.example/";

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static OssManager getInstance() {
        if (mInstance == null) {
            synchronized (OssManager.class) {
                mInstance = new OssManager();
            }
        }

        return mInstance;
    }

    /**
     * The client is cached and built again whenever the endpoint or the credentials passed in
     * differ from those it was built with.
     */
    private synchronized OSS getOSS(Context context, String accessKeyId, String accessKeySecret, String securityToken) {
        // Example: endpoint E with id A, secret B and token T gives the key "E|A|B|T"; when a
        // refreshed token T2 arrives the key changes, so the next call builds a new client instead
        // of reusing one with stale credentials.
        String key = endpoint + "|" + accessKeyId + "|" + accessKeySecret + "|" + securityToken;
        if (mOSS == null || !key.equals(mOSSKey)) {
            // 上传客户端配置
            ClientConfiguration conf = new ClientConfiguration();
            //  连接超时15秒。
            conf.setConnectionTimeout(15 * 1000);
            //  socket超时15秒。
            conf.setSocketTimeout(15 * 1000);
            // 最大并发请求数5个。
            conf.setMaxConcurrentRequest(5);
            //  失败后最大重试次数2次。
            conf.setMaxErrorRetry(2);
            // Turns on SDK logging each time a client is built.
            OSSLog.enableLog();

            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            // endpoint is read each time the client is built.
            mOSS = new OSSClient(context, endpoint, credentialProvider, conf);
            // The key is recorded only after the client is built, so mOSSKey always describes the
            // client currently held in mOSS.
            mOSSKey = key;
        }

        return mOSS;
    }


    /**
     * position is passed back unchanged to every listener callback so the caller can tell several
     * uploads apart; onUploadListener may be null, in which case progress and success are dropped
     * and failures are only logged.
     */
    public void upload(final Context context, final OSSDataBean bean,
                       final String filePath, final String objKey,
                       final int position, final OnUploadListener onUploadListener) {
        // These fields are overwritten on every call; the upload itself uses the values captured
        // here.
        final String bucket = bean.getBucketName();
        // The bean's endpoint serves both as the client endpoint in getOSS and as the host suffix
        // of this public URL prefix.
        final String urlPrefix = "https://" + bucket + "." + bean.getEndpoint() + "/";
        this.endpoint = bean.getEndpoint();
        this.bucketName = bucket;
        this.prefix = urlPrefix;
        Log.d("requestProgress","prefix:" + prefix);
        // 用后台下发的临时凭证创建Oss客户端
        Observable.just(context).
                map(new Function<Context, OSS>() {
                    @Override
                    public OSS apply(Context context) throws Exception {
                        // Holding the instance lock makes setting endpoint and calling getOSS one
                        // step; getOSS reads endpoint, so without the lock another upload could
                        // change it in between and the client would be built for the wrong
                        // endpoint.
                        synchronized (OssManager.this) {
                            endpoint = bean.getEndpoint();
                            return getOSS(context, bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
                        }
                    }
                }).map(new Function<OSS, String>() {
            @Override
            public String apply(OSS oss) throws Exception {
                // 构造上传请求
                //objKey就是等下上传到oss中的名字=前缀目录+文件名+后缀格式，后者需要自己组装
                Log.d("objKey",objKey);
                // bucket is the value captured from the bean when upload was called.
                PutObjectRequest put = new PutObjectRequest(bucket, objKey, filePath);

                //设置进度监听
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        if (onUploadListener == null) {
                            return;
                        }
                        //currentSize 已上传大小  totalSize 文件总大小
                        Log.d("requestProgress","currentSize: " + currentSize + " totalSize: " + totalSize);
                        onUploadListener.onProgress(position,currentSize, totalSize);
                    }
                });

                // 异步上传时可以设置回调
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        if (onUploadListener == null) {
                            return;
                        }

                        Log.d("requestSuccess", "path=" + request.getUploadFilePath() + "=Url=" + request.getObjectKey());
                        request.getObjectKey();
                        // The public URL is the prefix captured for this call plus the request's
                        // object key; with prefix P and key image/x/a.mp3 the caller gets P
                        // followed by image/x/a.mp3, along with the objKey it passed in.
                        onUploadListener.onSuccess(position,objKey, urlPrefix + request.getObjectKey());
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Either exception may be null: the SDK reports local or network errors as
                        // ClientException and error responses from the service as
                        // ServiceException.
                        if (serviceException != null) {
                            serviceException.printStackTrace();
                        }
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace();
                        }
                        // 请求异常
                        Log.d("requestError", "request" + position + "uploaderror"
                                + (serviceException != null ? serviceException.getErrorCode() : null));

                        // Unlike progress and success, a failure is logged even when no listener
                        // was given.
                        if (onUploadListener == null) {
                            return;
                        }

                        onUploadListener.onFailure(position);
                    }
                });
                // asyncPutObject returns at once, so this map completes and the path reaches the
                // subscriber before the upload ends; the outcome is known only through the
                // listener.
                return filePath;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * position echoes the value given to upload; on success, url is the public prefix plus the
     * object key.
     */
    public interface OnUploadListener {
        void onSuccess(int position,String objKey, String url);

        void onFailure(int position);

        void onProgress(int position, long currentSize, long totalSize);
    }

    //规则 拼出来的路径 = 前缀目录 + 文件名 + 后缀格式
    public static String getRulesImage(String name, String format) {
        // Example: name "a" and format "png" give image/, then the current day as yyyy-MM-dd in
        // the device's default time zone, then /a.png.
        String pathUrl = "image/";
        pathUrl += new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())) + "/";
        pathUrl += name + "." + format;

        return pathUrl;

    }


    public static String getFormatName(String filePath) {

        String format = "";

        // Splits on every dot after trimming and keeps the last piece: "song.v2.mp3" gives "mp3",
        // "noext" gives "", and "a." also gives "" because split drops the trailing empty piece; a
        // null filePath throws NullPointerException.
        String[] strarray = filePath.trim().split("\\.");

        if (strarray.length >= 2) {
            format = strarray[strarray.length - 1];
        }

        return format;

    }

}
