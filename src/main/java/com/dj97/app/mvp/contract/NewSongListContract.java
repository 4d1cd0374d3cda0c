/*
 * Creates a new song list: the Model uploads an image as one multipart part, loads DanceTypeBean
 * entries and adds a box from string parameters, and the View has one callback for each of these
 * three results.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface NewSongListContract {
    public interface View extends IView {
        Activity getActivity();

        void completeUpload(String src);

        /**
         * Receives a String info even though addBox emits a full SongListBean.
         */
        void createSuccess(String info);

        void completeDanceType(List<DanceTypeBean> danceTypeBeans);

    }

    public interface Model extends IModel {
        Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part file);

        Observable<BaseJson<SongListBean>> addBox(Map<String, String> stringStringMap);

        Observable<BaseJson<List<DanceTypeBean>>> danceType(Map<String, String> stringStringMap);
    }

}
