/*
 * Holds one postal address record as public String fields and carries it between Android
 * components through a Parcel. writeToParcel writes the fourteen strings in a fixed order, and the
 * Parcel constructor reads them back in that same order. The two lists must therefore change
 * together: a field added to or moved in one but not the other shifts every later value into the
 * wrong field. The only constructor takes a Parcel, so instances come from CREATOR when the
 * platform unparcels them.
 */
package com.dj97.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AllAddressBean implements Parcelable {

    public String id;
    public String province_code;
    public String city_code;
    public String area_code;
    public String street_code;
    public String address;
    public String name;
    public String mobile;
    public String qq;
    public String email;
    public String is_default;
    public String city_name;
    public String province_name;
    public String area_name;

    /**
     * Reads in exactly the order writeToParcel writes; for example, the fifth string read is
     * street_code because it was the fifth written.
     */
    protected AllAddressBean(Parcel in) {
        id = in.readString();
        province_code = in.readString();
        city_code = in.readString();
        area_code = in.readString();
        street_code = in.readString();
        address = in.readString();
        name = in.readString();
        mobile = in.readString();
        qq = in.readString();
        email = in.readString();
        is_default = in.readString();
        city_name = in.readString();
        province_name = in.readString();
        area_name = in.readString();
    }

    /**
     * Static entry the platform looks up by name to rebuild single objects and typed arrays from a
     * Parcel.
     */
    public static final Creator<AllAddressBean> CREATOR = new Creator<AllAddressBean>() {
        @Override
        public AllAddressBean createFromParcel(Parcel in) {
            return new AllAddressBean(in);
        }

        @Override
        public AllAddressBean[] newArray(int size) {
            // Returns an array of nulls of the given length; the platform fills it.
            return new AllAddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parcelled contents, which holds because
        // only Strings are written.
        return 0;
    }

    /**
     * The flags argument is ignored; every field is written the same way whatever the context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(province_code);
        dest.writeString(city_code);
        dest.writeString(area_code);
        dest.writeString(street_code);
        dest.writeString(address);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(qq);
        dest.writeString(email);
        dest.writeString(is_default);
        dest.writeString(city_name);
        dest.writeString(province_name);
        dest.writeString(area_name);
    }


}
