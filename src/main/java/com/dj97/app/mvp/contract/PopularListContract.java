/*
 * Fetches a HotListBean with no parameters; the View is told only of an int code on success or of
 * failure, and is not handed the bean itself.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PopularListContract {
    public interface View extends IView {


        Activity getActivity();

        void requestSuccess(int code);

        void requestFailure();
    }

    public interface Model extends IModel {
        Observable<BaseJson<HotListBean>> getPopularList();
    }

}
