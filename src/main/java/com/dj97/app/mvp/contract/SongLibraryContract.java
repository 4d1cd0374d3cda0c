/*
 * getQuku takes a boolean that forces network data and emits a bare QukuBean not wrapped in
 * BaseJson, unlike the other contracts' Model calls; the View gets an int code or a failure.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.QukuBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SongLibraryContract {
    public interface View extends IView {

        Activity getActivity();

        void getDataSuccess(int code);

        void getDataFailure();


    }

    public interface Model extends IModel {

        Observable<QukuBean> getQuku(boolean isForceNetData);

    }

}
