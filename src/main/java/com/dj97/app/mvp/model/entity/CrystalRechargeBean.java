/*
 * Describes one recharge option and can be passed between components as a Parcelable. It writes
 * five Strings and then the boolean isSelect as a single byte, and the Parcel constructor reads
 * them back in that same order, so both sides must change together.
 */
package com.dj97.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CrystalRechargeBean implements Parcelable {

    public String id;
    public String title;
    public String price;
    public String app_price;
    public String number;
    /**
     * UI selection state carried with the option; false for new instances.
     */
    public boolean isSelect;

    /**
     * Leaves every String null and isSelect false, for building options in code.
     */
    public CrystalRechargeBean() {
    }

    protected CrystalRechargeBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        price = in.readString();
        app_price = in.readString();
        number = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<CrystalRechargeBean> CREATOR = new Creator<CrystalRechargeBean>() {
        @Override
        public CrystalRechargeBean createFromParcel(Parcel in) {
            return new CrystalRechargeBean(in);
        }

        @Override
        public CrystalRechargeBean[] newArray(int size) {
            return new CrystalRechargeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(app_price);
        dest.writeString(number);
        // Parcel writes here have no boolean form, so the flag is encoded as 1 for true and 0 for
        // false.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }


}
