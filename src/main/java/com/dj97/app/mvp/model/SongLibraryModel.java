/*
 * Fragment-scoped model for the song library. getQuku asks the UserService Retrofit interface,
 * obtained through the repository manager, for a QukuBean, and onDestroy clears the injected Gson
 * and Application.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.SongLibraryContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.QukuBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SongLibraryModel extends BaseModel implements SongLibraryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SongLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // The cleared fields are null from this point on, so the model must not use them after
        // destroy.
        this.mApplication = null;
    }

    @Override
    public Observable<QukuBean> getQuku(boolean update) {
        // The request carries no parameters, and its body is parsed straight into a QukuBean with
        // no BaseJson wrapper.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getQuku();
    }

}
