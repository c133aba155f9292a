/*
 * Carries one designer item between screens: writeToParcel and the Parcel constructor move all
 * five strings in the same fixed order, and CREATOR lets Android rebuild the object from an Intent
 * extra.
 */
package com.calririx.customtable.uhome.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设计师款服装；Parcelable，随 Intent 交给 UnityActivity。asset/assetVersion 为 unity 资源及版本，
 * gender 为穿着它的模特性别（male/female）。
 */
public class ClothBean implements Parcelable {
    private String picture;
    /**
     * Kept as text, not as a number, so it is shown exactly as received.
     */
    private String price;
    private String gender;
    private String asset;
    private String assetVersion;

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getGender() {
        return gender;
    }

    public String getAsset() {
        return asset;
    }

    public String getAssetVersion() {
        return assetVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as ClothBean(Parcel).
        dest.writeString(this.picture);
        dest.writeString(this.price);
        dest.writeString(this.gender);
        dest.writeString(this.asset);
        dest.writeString(this.assetVersion);
    }

    /**
     * The no-argument constructor leaves every field null; the other constructor is used only by
     * CREATOR.
     */
    public ClothBean() {
    }

    /**
     * Must read in the same order writeToParcel writes; readString gives back null wherever a null
     * was written.
     */
    protected ClothBean(Parcel in) {
        this.picture = in.readString();
        this.price = in.readString();
        this.gender = in.readString();
        this.asset = in.readString();
        this.assetVersion = in.readString();
    }

    public static final Creator<ClothBean> CREATOR = new Creator<ClothBean>() {
        @Override
        public ClothBean createFromParcel(Parcel source) {
            return new ClothBean(source);
        }

        @Override
        public ClothBean[] newArray(int size) {
            return new ClothBean[size];
        }
    };
}
