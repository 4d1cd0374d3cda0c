/*
 * Data layer for building a song list. It fetches dance types, adds a box that comes back as a
 * SongListBean, and uploads an image as one multipart part. Every method gets UserService from the
 * repository manager and returns its Observable untouched, so requests run only when the caller
 * subscribes.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.NewSongListContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class NewSongListModel extends BaseModel implements NewSongListContract.Model {
    /**
     * Injected after construction by NewSongListModel_MembersInjector, so it is unset inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewSongListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected references after the base class teardown, so this model must not be used
     * after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<DanceTypeBean>>> danceType(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).danceType(map);
    }

    @Override
    public Observable<BaseJson<SongListBean>> addBox(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addBox(map);
    }

    /**
     * The caller fully builds the part, including its form name and body; this method passes it
     * through without inspecting it.
     */
    @Override
    public Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).upLoadImg(file);
    }
}
