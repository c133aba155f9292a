/*
 * Carries an order's cart id, picture, top info/value pair and a list of DownBean key/info/value
 * rows through an Android Parcel. OrderData writes its four strings and then the DownBean list,
 * and its Parcel constructor reads them back in the same order. Each DownBean does the same for
 * its own three strings. The CREATOR fields are what the platform calls to rebuild both types from
 * a Parcel.
 */
package com.calririx.customtable.uCustom.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderData implements Parcelable {
    private String cartId;
    private String picture;
    private String topInfo;
    private String topValue;
    private List<DownBean> down;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTopInfo() {
        return topInfo;
    }

    public void setTopInfo(String topInfo) {
        this.topInfo = topInfo;
    }

    public String getTopValue() {
        return topValue;
    }

    public void setTopValue(String topValue) {
        this.topValue = topValue;
    }

    public List<DownBean> getDown() {
        return down;
    }

    public void setDown(List<DownBean> down) {
        this.down = down;
    }

    /**
     * One row of the down list; its strings go out and come back as key, info, value, and both
     * sides must keep that order.
     */
    public static class DownBean implements Parcelable {
        private String key;
        private String info;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.info);
            dest.writeString(this.value);
        }

        public DownBean() {
        }

        /**
         * Reads in the exact order writeToParcel wrote; swapping two reads would put one field's
         * text into another without any error.
         */
        protected DownBean(Parcel in) {
            this.key = in.readString();
            this.info = in.readString();
            this.value = in.readString();
        }

        public static final Creator<DownBean> CREATOR = new Creator<DownBean>() {
            @Override
            public DownBean createFromParcel(Parcel source) {
                return new DownBean(source);
            }

            @Override
            public DownBean[] newArray(int size) {
                return new DownBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cartId);
        dest.writeString(this.picture);
        dest.writeString(this.topInfo);
        dest.writeString(this.topValue);
        // writeList writes each DownBean through writeValue, which records the class name with the
        // data, so the reader needs a class loader that can find DownBean.
        dest.writeList(this.down);
    }

    public OrderData() {
    }

    protected OrderData(Parcel in) {
        this.cartId = in.readString();
        this.picture = in.readString();
        this.topInfo = in.readString();
        this.topValue = in.readString();
        // A fresh list is filled because readList appends into an existing list; a null list
        // written by writeList comes back here as an empty list, not null.
        this.down = new ArrayList<>();
        // DownBean's class loader resolves the class names that writeList recorded.
        in.readList(this.down, DownBean.class.getClassLoader());
    }

    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel source) {
            return new OrderData(source);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };
}
