/*
 * Forms one section of a multi-type home page list: getItemType returns testType, and the adapter
 * uses that value to choose the section's layout. Each row fills only the fields its section
 * needs, and the rest stay null, so readers must check for null based on the type. The class
 * implements Serializable, so any non-null nested object stored here must also be Serializable or
 * Java serialization of the row fails. zhuantiBeans and djBeans each hold a single object, not a
 * list, despite their plural names.
 */
package com.dj97.app.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HomePageBean implements Serializable, MultiItemEntity {


    /**
     * Defaults to 0 until set and serves as the adapter's layout key.
     */
    private int testType;
    /**
     * A list of nested multi-type rows, each with its own item type.
     */
    private List<HomePageRecommendBean> recommendBean;
    private List<HomePageZhuantiHotDanceBean.DanceHotBean> danceHotBeans;
    private List<HomePageZhuantiHotDanceBean.ZhuanjiBean> zhuanjiBeans;
    /**
     * Single object, not a list.
     */
    private HomePageZhuantiHotDanceBean.ZhuantiBean zhuantiBeans;

    private List<HomePageRecommendNewBean.PopularDanceTypeBean> popularDanceTypeBeans;
    /**
     * Single object, not a list.
     */
    private HomePageRecommendNewBean.DjBean djBeans;
    private List<HomePageRecommendNewBean.DanceBoxBean> danceBoxBeans;
    /**
     * Hot search tags for a section that shows them.
     */
    private List<HotSearchTagBean> searchTagBeans;//搜索标签

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    /**
     * Delegates to getTestType, so setTestType changes the layout the adapter chooses.
     */
    @Override
    public int getItemType() {
        return getTestType();
    }


    public List<HomePageRecommendBean> getRecommendBean() {
        return recommendBean;
    }

    /**
     * Stores the reference as given; later changes to the caller's list show up here.
     */
    public void setRecommendBean(List<HomePageRecommendBean> recommendBean) {
        this.recommendBean = recommendBean;
    }

    public List<HomePageZhuantiHotDanceBean.DanceHotBean> getDanceHotBeans() {
        return danceHotBeans;
    }

    public void setDanceHotBeans(List<HomePageZhuantiHotDanceBean.DanceHotBean> danceHotBeans) {
        this.danceHotBeans = danceHotBeans;
    }

    public List<HomePageZhuantiHotDanceBean.ZhuanjiBean> getZhuanjiBeans() {
        return zhuanjiBeans;
    }

    public void setZhuanjiBeans(List<HomePageZhuantiHotDanceBean.ZhuanjiBean> zhuanjiBeans) {
        this.zhuanjiBeans = zhuanjiBeans;
    }

    public HomePageZhuantiHotDanceBean.ZhuantiBean getZhuantiBeans() {
        return zhuantiBeans;
    }

    public void setZhuantiBeans(HomePageZhuantiHotDanceBean.ZhuantiBean zhuantiBeans) {
        this.zhuantiBeans = zhuantiBeans;
    }

    public List<HomePageRecommendNewBean.PopularDanceTypeBean> getPopularDanceTypeBeans() {
        return popularDanceTypeBeans;
    }

    public void setPopularDanceTypeBeans(List<HomePageRecommendNewBean.PopularDanceTypeBean> popularDanceTypeBeans) {
        this.popularDanceTypeBeans = popularDanceTypeBeans;
    }

    public HomePageRecommendNewBean.DjBean getDjBeans() {
        return djBeans;
    }

    public void setDjBeans(HomePageRecommendNewBean.DjBean djBeans) {
        this.djBeans = djBeans;
    }

    public List<HomePageRecommendNewBean.DanceBoxBean> getDanceBoxBeans() {
        return danceBoxBeans;
    }

    public void setDanceBoxBeans(List<HomePageRecommendNewBean.DanceBoxBean> danceBoxBeans) {
        this.danceBoxBeans = danceBoxBeans;
    }


    public List<HotSearchTagBean> getSearchTagBeans() {
        return searchTagBeans;
    }

    public void setSearchTagBeans(List<HotSearchTagBean> searchTagBeans) {
        this.searchTagBeans = searchTagBeans;
    }
}
