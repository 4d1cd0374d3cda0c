/*
 * Carries a notification payload, an int type and five Strings, between components as a
 * Parcelable. writeToParcel writes type first with writeInt and then the Strings in a fixed order,
 * and the Parcel constructor reads them back with the matching calls in the same order. toString
 * prints every field for logging.
 */
package com.dj97.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationBean implements Parcelable {
    /**
     * An int field, so it is 0 until set.
     */
    public int type;
    public String musicId;
    public String searchKey;
    public String tabId;
    public String webUrl;
    public String songListId;

    /**
     * Leaves type 0 and every String null, for building a payload in code.
     */
    public NotificationBean() {
    }

    protected NotificationBean(Parcel in) {
        type = in.readInt();
        musicId = in.readString();
        searchKey = in.readString();
        tabId = in.readString();
        webUrl = in.readString();
        songListId = in.readString();
    }

    public static final Creator<NotificationBean> CREATOR = new Creator<NotificationBean>() {
        @Override
        public NotificationBean createFromParcel(Parcel in) {
            return new NotificationBean(in);
        }

        @Override
        public NotificationBean[] newArray(int size) {
            return new NotificationBean[size];
        }
    };

    @Override
    public String toString() {
        // Quotes each String value except tabId, and null prints as the word null; for example,
        // type 2 with musicId "a" and nothing else set gives NotificationBean{type=2, musicId='a',
        // searchKey='null', tabId=null, webUrl='null', songListId='null'}.
        return "NotificationBean{" +
                "type=" + type +
                ", musicId='" + musicId + '\'' +
                ", searchKey='" + searchKey + '\'' +
                ", tabId=" + tabId +
                ", webUrl='" + webUrl + '\'' +
                ", songListId='" + songListId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with writeInt because the constructor reads type with readInt before any String;
        // changing one side alone misreads every field after it.
        dest.writeInt(type);
        dest.writeString(musicId);
        dest.writeString(searchKey);
        dest.writeString(tabId);
        dest.writeString(webUrl);
        dest.writeString(songListId);
    }


}
