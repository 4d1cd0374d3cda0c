/*
 * getDance requests data as a DanceWorldBean from a parameter map. On success the View hears only
 * the page number, and it has separate error and failure callbacks plus getActivity.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface DanceWorldChildContract {

    interface View extends IView {

        void requestSuccess(int page);

        void requestError();

        void requestFailure();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<DanceWorldBean>> getDance(Map<String,String> map);
    }
}
