/*
 * Forms one row of a multi-type list through the MultiItemEntity interface of the
 * BaseRecyclerViewAdapterHelper library: getItemType returns type, and the adapter uses that value
 * to choose the row's layout. Besides the title, count and a loadMore flag, a row carries an album
 * list or a hot-dance list, and whichever list it does not use stays null.
 */
package com.dj97.app.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页 - dj
 */
public class DJHomePageBean implements MultiItemEntity {

    /**
     * Starts at 1, so a row built without setType is treated as item type 1.
     */
    private int type = 1;
    private List<SongListBean> musicAlbumBeans;
    /**
     * Stored as given and not derived from either list's size.
     */
    private int count;
    private List<HomePageZhuantiHotDanceBean.DanceHotBean> danceHotBeans;
    private String title;//标题
    private boolean loadMore; // dj点击加载更多
    /**
     * Delegates to getType, so setType immediately changes the layout the adapter chooses for this
     * row.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SongListBean> getMusicAlbumBeans() {
        return musicAlbumBeans;
    }

    public void setMusicAlbumBeans(List<SongListBean> musicAlbumBeans) {
        this.musicAlbumBeans = musicAlbumBeans;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<HomePageZhuantiHotDanceBean.DanceHotBean> getDanceHotBeans() {
        return danceHotBeans;
    }

    public void setDanceHotBeans(List<HomePageZhuantiHotDanceBean.DanceHotBean> danceHotBeans) {
        this.danceHotBeans = danceHotBeans;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
