/*
 * Builds the circle screen's dependencies: an empty CircleBean list, plus a LinearLayoutManager
 * and a CircleAdapter, both built from the view's activity. It also binds CircleModel as
 * CircleContract.Model.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.CircleContract;
import com.dj97.app.mvp.model.CircleModel;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CircleModule {

    @FragmentScope
    @Provides
    static List<CircleBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(CircleContract.View view) {
        // Uses the view's activity as the layout manager's context. The activity is read when this
        // binding is resolved.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static CircleAdapter provideHomePageAdapter(CircleContract.View view,List<CircleBean> list) {
        // Receives the same scoped list as every other CircleBean list injection point in the
        // component.
        return new CircleAdapter(view.getActivity(),list);
    }

    @Binds
    abstract CircleContract.Model bindCircleModel(CircleModel model);
}
