/*
 * Covers a message thread. The Model loads ChatBean messages, reports and sends messages through
 * string maps, and uploads an image as a multipart part. The View shows the list and receives a
 * URL through completeUpload.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface ChatContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();
        void showChatList(List<ChatBean> beans);

        void completeUpload(String url);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<ChatBean>>> privateLetter(Map<String,String> map);
        Observable<BaseJson<Object>> reportMsg(Map<String,String> map);

        //发送消息
        Observable<BaseJson<Object>> sendOutMsg(Map<String,String> map);

        /**
         * Takes one multipart part per call, so several images need several requests; the result
         * is an UploadResponseBean.
         */
        Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part part);
    }
}
