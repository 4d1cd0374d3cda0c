/*
 * Serves the message centre's presenter by forwarding a parameter map to the UserService Retrofit
 * interface and returning the resulting Observable. Gson and Application are injected into fields
 * after construction and set to null in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.MessageCenterContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The scope annotation lets a fragment-scoped component share one instance.
 */
@FragmentScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base class cleanup, both injected fields are cleared, so this instance cannot use
     * them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<MessageCenterBean>> messageCentre(Map<String, String> params) {
        // The service is obtained from the repository manager on every call. The map is passed as
        // given, and the returned Observable is left for the caller to schedule and subscribe.
        return mRepositoryManager.obtainRetrofitService(UserService.class).messageCentre(params);
    }
}
