/*
 * Loads DjListBean items from a parameter map and reports one of three outcomes to the View:
 * success, error or failure.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DjListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AllDjContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * The page number travels with the list, so one callback serves every page.
         */
        void requestSuccess(List<DjListBean> djListBean,int page);

        void requestError();

        void requestFailure();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<DjListBean>>> getDjList(Map<String,String> map);
    }
}
