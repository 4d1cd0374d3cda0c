/*
 * Edits a profile: images are uploaded one multipart part per call, and user info is saved from
 * string parameters, emitting a UserBean.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface PersonalDataContract {
    public interface View extends IView {
        Activity getActivity();

        /**
         * Header and background images go through the same upLoadImg call but report through
         * separate callbacks.
         */
        void completeUploadHeader(String imgSrc);

        void completeUploadBkg(String imgSrc);

    }

    public interface Model extends IModel {
        Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part file);

        Observable<BaseJson<UserBean>> editUserInfo(Map<String, String> map);
    }

}
