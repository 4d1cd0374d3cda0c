/*
 * Lists circle posts from string parameters and deletes one through deleteActivity, which emits a
 * list of strings; the View can show an empty state but has no callback carrying the list.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyDynamicContract {
    public interface View extends IView {

        Activity getActivity();

        void showEmptyView();

    }

    public interface Model extends IModel {

        Observable<BaseJson<List<CircleBean>>> getCircleList(Map<String, String> stringStringMap);

        Observable<BaseJson<List<String>>> deleteActivity(Map<String, String> stringStringMap);


    }

}
