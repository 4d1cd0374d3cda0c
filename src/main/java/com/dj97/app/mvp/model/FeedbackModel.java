/*
 * Sends feedback and uploads images through UserService. feedback() forwards a string map, and
 * upLoadImg() forwards one multipart part. Both return the service Observable unsubscribed and
 * unchanged. Gson and Application are injected into fields after construction and cleared in
 * onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.FeedbackContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both injected fields are set to null. Later use of them from
        // this model would fail, though the two request methods use only mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> feedback(Map<String, String> handleFeedBackLike) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).feedback(handleFeedBackLike);
    }

    @Override
    public Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part multipartBody) {
        // The caller must build the MultipartBody.Part, including its form name and body, because
        // it goes to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).upLoadImg(multipartBody);
    }

}
