/*
 * Pairs a View callback interface with a Model data interface for a feedback screen, following the
 * MVPArms contract pattern.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface FeedbackContract {
    public interface View extends IView {
        Activity getActivity();

        void completeUpload(String src);
    }

    public interface Model extends IModel {
        Observable<BaseJson<Object>> feedback(Map<String, String> map);

        /**
         * Uploads one multipart file part and emits the parsed response wrapped in BaseJson.
         */
        Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part file);
    }
}
