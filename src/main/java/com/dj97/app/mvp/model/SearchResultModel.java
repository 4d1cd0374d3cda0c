/*
 * Fragment-scoped model for the search-result screen. It turns a parameter map into a search
 * request on the UserService Retrofit interface, obtained through the repository manager, and
 * drops its injected Gson and Application when it is destroyed.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.SearchResultContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SearchResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SearchResultModel extends BaseModel implements SearchResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base cleanup, so the fragment does not keep them
        // alive; these fields are null from here on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<SearchResultBean>>> search(Map<String, String> map) {
        // The map goes through unchanged as the request parameters, and the Retrofit Observable is
        // returned without subscribing, so the caller decides threading and when the request runs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).search(map);
    }

}
