/*
 * Loads hot search tags from string parameters as a list of HotSearchTagBean; the View's searchKey
 * takes the key string to search for, and its Activity is exposed too.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotSearchTagBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchContract {
    public interface View extends IView {

        Activity getActivity();

        void searchKey(String key);

    }

    public interface Model extends IModel {

        Observable<BaseJson<List<HotSearchTagBean>>> getHotTag(Map<String, String> stringStringMap);

    }

}
