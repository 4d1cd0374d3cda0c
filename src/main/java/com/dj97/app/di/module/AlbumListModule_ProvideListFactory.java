/*
 * Stateless factory for the album screen's SongListBean list. Each get() calls
 * AlbumListModule.provideList, which yields a new empty list.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.SongListBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AlbumListModule_ProvideListFactory implements Factory<List<SongListBean>> {
    /**
     * The factory holds no dependencies, so one shared instance serves every create() call.
     */
    private static final AlbumListModule_ProvideListFactory INSTANCE = new AlbumListModule_ProvideListFactory();

    @Override
    public List<SongListBean> get() {
        return provideList();
    }

    public static AlbumListModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * Throws a NullPointerException if the module method ever returns null.
     */
    public static List<SongListBean> provideList() {
        return Preconditions.checkNotNull(AlbumListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
