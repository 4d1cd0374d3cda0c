/*
 * Dagger module for the comment list. It binds GeneralCommentContract.Model to GeneralCommentModel
 * and supplies, at FragmentScope, a LinearLayoutManager on the view's activity, an empty
 * CommentJsonBean list and a GeneralCommentAdapter built with that list. The adapter provider
 * takes the list as a parameter, so the list is resolved first and one fragment's adapter and list
 * injections share the same instance.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.GeneralCommentContract;
import com.dj97.app.mvp.model.GeneralCommentModel;
import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.dj97.app.mvp.ui.adapter.GeneralCommentAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class GeneralCommentModule {

    @Binds
    abstract GeneralCommentContract.Model bindGeneralCommentModel(GeneralCommentModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(GeneralCommentContract.View view) {
        // Needs the view's activity to exist when this is resolved.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static GeneralCommentAdapter provideAdapter(GeneralCommentContract.View view, List<CommentJsonBean> list) {
        // The adapter is given the scoped list, so other injections of that list in the fragment
        // refer to the same object.
        return new GeneralCommentAdapter(list);
    }

    @FragmentScope
    @Provides
    static List<CommentJsonBean> provideList(GeneralCommentContract.View view) {
        // A fresh empty list per fragment scope.
        return new ArrayList<>();
    }
}
