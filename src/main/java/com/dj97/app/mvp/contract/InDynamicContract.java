/*
 * Supports publishing a circle post: each upLoadImg call sends one multipart part, releaseCircle
 * sends string parameters and emits a list of strings, and the View has a callback for each.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface InDynamicContract {
    public interface View extends IView {
        Activity getActivity();

        void completeUpload(String src);

        /**
         * Receives a result code and two integer ids.
         */
        void completeReleaseCircle(String code, int firstId, int secondId);
    }

    public interface Model extends IModel {
        Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part file);

        Observable<BaseJson<List<String>>> releaseCircle(Map<String, String> map);
    }

}
