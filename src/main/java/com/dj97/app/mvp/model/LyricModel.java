/*
 * Keeps the injected Gson and Application for the lyric screen's model until onDestroy clears
 * them. It adds no data-access methods beyond what the base model provides.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.LyricContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The scope annotation lets a fragment-scoped component reuse one instance.
 */
@FragmentScope
public class LyricModel extends BaseModel implements LyricContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LyricModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleanup runs first, and then both injected fields become null. Nothing should
     * read them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
