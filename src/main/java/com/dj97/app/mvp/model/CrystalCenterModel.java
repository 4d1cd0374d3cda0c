/*
 * Model for the crystal center screen, covering a task list, a sign-in list, signing in and
 * completing a task. Every method passes its parameter map as is to the same-named UserService
 * method and returns that Observable untouched. Typed responses come back for the task and sign-in
 * lists; signing in and completing a task yield BaseJson of Object. Gson and Application are
 * field-injected and released in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalCenterContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SignJsonBean;
import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CrystalCenterModel extends BaseModel implements CrystalCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CrystalCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after base cleanup, so the destroyed model keeps no
        // hold on the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<TaskJsonBean>> getTask(Map<String, String> map) {
        // Nothing is subscribed here; the caller decides when the request runs and on which
        // thread.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getTask(map);
    }

    @Override
    public Observable<BaseJson<SignJsonBean>> signList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).signList(map);
    }

    @Override
    public Observable<BaseJson<Object>> sign(Map<String, String> map) {
        // The payload is Object, so a caller can read only the BaseJson wrapper's own fields.
        return mRepositoryManager.obtainRetrofitService(UserService.class).sign(map);
    }

    @Override
    public Observable<BaseJson<Object>> completeTask(Map<String, String> task) {
        // Although named task, the argument is the same kind of parameter map as in the other
        // methods and is passed through without change.
        return mRepositoryManager.obtainRetrofitService(UserService.class).completeTask(task);
    }
}
