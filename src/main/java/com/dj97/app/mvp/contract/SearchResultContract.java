/*
 * Runs a search that emits a list of SearchResultBean; the View gets an int code on success and
 * has separate failure and error callbacks, with no results passed through them.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SearchResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchResultContract {
    public interface View extends IView {
        Activity getActivity();

        void requestSuccess(int code);

        void requestFailure();

        void requestError();

    }

    public interface Model extends IModel {
        Observable<BaseJson<List<SearchResultBean>>> search(Map<String, String> map);
    }

}
