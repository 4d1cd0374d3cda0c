/*
 * Loads the message center: the Model sends string parameters and emits a MessageCenterBean
 * wrapped in BaseJson, and the View displays that bean through showMessageCentre, with its
 * Activity also exposed.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageCenterContract {
    public interface View extends IView {

        Activity getActivity();

        void showMessageCentre(MessageCenterBean message);
    }

    public interface Model extends IModel {
        Observable<BaseJson<MessageCenterBean>> messageCentre(Map<String, String> map);
    }

}
