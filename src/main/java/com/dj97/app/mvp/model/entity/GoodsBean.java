/*
 * Wraps a public list of goods items. Only the inner GoodsBeans is Parcelable, so individual items
 * can be parcelled but the outer wrapper cannot. Each item writes six Strings in a fixed order,
 * and its Parcel constructor reads them back in that order.
 */
package com.dj97.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsBean {

    /**
     * Null until set; the list may also be empty.
     */
    public List<GoodsBeans> goods;

    public static class GoodsBeans implements Parcelable {
        public String goods_id;
        public String goods_name;
        public String goods_thumb;
        /**
         * goods_price and goods_sales are Strings, so sorting or summing them needs parsing first.
         */
        public String goods_price;
        public String goods_sales;
        public String goods_url;

        /**
         * Leaves all fields null, for building items in code.
         */
        public GoodsBeans() {
        }

        /**
         * Reads the six fields in the same order writeToParcel writes them; reordering only one
         * side mislabels every value after the change.
         */
        protected GoodsBeans(Parcel in) {
            goods_id = in.readString();
            goods_name = in.readString();
            goods_thumb = in.readString();
            goods_price = in.readString();
            goods_sales = in.readString();
            goods_url = in.readString();
        }

        /**
         * The platform looks this up to rebuild items and item arrays from a Parcel.
         */
        public static final Creator<GoodsBeans> CREATOR = new Creator<GoodsBeans>() {
            @Override
            public GoodsBeans createFromParcel(Parcel in) {
                return new GoodsBeans(in);
            }

            @Override
            public GoodsBeans[] newArray(int size) {
                return new GoodsBeans[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goods_id);
            dest.writeString(goods_name);
            dest.writeString(goods_thumb);
            dest.writeString(goods_price);
            dest.writeString(goods_sales);
            dest.writeString(goods_url);
        }


    }
}
