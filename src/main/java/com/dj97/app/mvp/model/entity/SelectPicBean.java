/*
 * Models one cell of a picture grid for a multi-type adapter, where a single flag decides whether
 * the cell is a picked file or the add tile.
 */
package com.dj97.app.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A picked picture, or the "add" tile (addStatus): InDynamicAdapter type 0 add, 1 picture.
 */
public class SelectPicBean implements MultiItemEntity {

    private String filePath;
    private boolean addStatus;

    @Override
    public int getItemType() {
        // The type follows only the flag, so an add tile that also has a filePath set still
        // reports type 0.
        return addStatus ? 0 : 1;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isAddStatus() {
        return addStatus;
    }

    public void setAddStatus(boolean addStatus) {
        this.addStatus = addStatus;
    }
}
