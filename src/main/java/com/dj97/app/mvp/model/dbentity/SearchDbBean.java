/*
 * Holds one search key and the time it was searched as a LitePal row whose two fields become its
 * columns; searchTime is a long that stays 0 until set.
 */
package com.dj97.app.mvp.model.dbentity;

import org.litepal.crud.LitePalSupport;

/**
 * A search history key, stored by LitePal.
 */
public class SearchDbBean extends LitePalSupport {

    private String searchKey;
    private long searchTime;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
