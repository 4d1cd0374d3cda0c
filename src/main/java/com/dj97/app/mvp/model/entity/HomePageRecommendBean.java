/*
 * Describes one entry inside HomePageBean's recommendBean list and is itself a MultiItemEntity:
 * getItemType returns featuredType, which selects the entry's layout. An entry carries a single
 * video object and two lists, dance and dj; the ones its type does not use can be left null.
 */
package com.dj97.app.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HomePageRecommendBean implements Serializable, MultiItemEntity {

    /**
     * An int field, so it is 0 until set.
     */
    private int featuredType;
    private HomePageFeaturedBean.VideoBean video;
    private List<HomePageFeaturedBean.DanceBean> dance;
    private List<HomePageFeaturedBean.DjBean> dj;

    public int getFeaturedType() {
        return featuredType;
    }

    public void setFeaturedType(int featuredType) {
        this.featuredType = featuredType;
    }

    /**
     * Delegates to getFeaturedType, so the layout follows setFeaturedType.
     */
    @Override
    public int getItemType() {
        return getFeaturedType();
    }

    public HomePageFeaturedBean.VideoBean getVideo() {
        return video;
    }

    public void setVideo(HomePageFeaturedBean.VideoBean video) {
        this.video = video;
    }

    public List<HomePageFeaturedBean.DanceBean> getDance() {
        return dance;
    }

    public void setDance(List<HomePageFeaturedBean.DanceBean> dance) {
        this.dance = dance;
    }

    public List<HomePageFeaturedBean.DjBean> getDj() {
        return dj;
    }

    public void setDj(List<HomePageFeaturedBean.DjBean> dj) {
        this.dj = dj;
    }
}
