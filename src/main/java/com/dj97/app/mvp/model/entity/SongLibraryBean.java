package com.dj97.app.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A section row of the music library; type is its item type.
 */
public class SongLibraryBean implements MultiItemEntity {

    private int type;
    private QukuBean qukuBean;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QukuBean getQukuBean() {
        return qukuBean;
    }

    public void setQukuBean(QukuBean qukuBean) {
        this.qukuBean = qukuBean;
    }
}
