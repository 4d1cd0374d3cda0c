/*
 * Records search keywords as SearchDbBean rows in LitePal, one per distinct key, and reads back
 * the 20 most recently inserted; getInstance shares a single instance.
 */
package com.dj97.app.mvp.model.dhhelp;

import com.dj97.app.mvp.model.dbentity.SearchDbBean;

import java.util.List;

import org.litepal.LitePal;

/**
 * @description 搜索历史数据库帮助类
 */

public class SearchHistoryDbHelp {

    private static volatile SearchHistoryDbHelp sInstance = null;

    public static SearchHistoryDbHelp getInstance() {
        if (sInstance == null) {
            synchronized (SearchHistoryDbHelp.class) {
                if (sInstance == null) {
                    sInstance = new SearchHistoryDbHelp();
                }
            }
        }
        return sInstance;
    }

    /**
     * An existing key only has searchTime refreshed and keeps its row; a new key gets a row
     * holding the key and the current time.
     */
    public void addSearchKey(String key) {
        SearchDbBean searchHistoryDbBean = LitePal.where("searchKey = ?", key).findFirst(SearchDbBean.class);
        if (searchHistoryDbBean != null) {
            searchHistoryDbBean.setSearchTime(System.currentTimeMillis());
            searchHistoryDbBean.save();
        } else {
            SearchDbBean searchHistoryDbBean1 = new SearchDbBean();
            searchHistoryDbBean1.setSearchKey(key);
            searchHistoryDbBean1.setSearchTime(System.currentTimeMillis());
            searchHistoryDbBean1.save();
        }
    }

    /**
     * Ordered by id, not searchTime, so a key searched again keeps the place of its first insert:
     * keys A, B, C added in that order, then A again, still read back as C, B, A. At most 20 rows
     * are returned.
     */
    public List<SearchDbBean> getSearchDbBeans() {
        return LitePal.order("id desc").limit(20).find(SearchDbBean.class);
    }

    /**
     * Removes only the first row whose searchKey equals the given key; an unknown key does
     * nothing.
     */
    public void deleteHistory(String key) {
        SearchDbBean searchHistoryDbBean = LitePal.where("searchKey = ?", key).findFirst(SearchDbBean.class);
        if (searchHistoryDbBean != null) {
            searchHistoryDbBean.delete();
        }
    }

    public void deleteAllHistory() {
        LitePal.deleteAll(SearchDbBean.class);
    }
}
