/*
 * A hot search word with an int sort value, made Serializable so it can sit in HomePageBean.
 */
package com.dj97.app.mvp.model.entity;

import java.io.Serializable;

public class HotSearchTagBean implements Serializable {

    public int sort;
    public String word;

}
