/*
 * Mutable equalizer list entry with a chosen flag, label and int icon.
 */
package com.dj97.app.mvp.model.entity;

public class EqualizerListBean {

    public boolean isChoose;
    public String text;
    public int icon;
}
