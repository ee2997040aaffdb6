/*
 * Holds an image URL, an optional video URL, on-screen bounds and a user string for the preview
 * library's thumbnail interface, and lets Android pass it between components as a Parcel. CREATOR
 * rebuilds instances through the Parcel constructor, which must read fields in the order
 * writeToParcel writes them.
 */
package com.obvimex.zsyx.model;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

import lombok.Data;

/**
 * 默认实现IThumbViewInfo，就是实现了获取Url和Bounds，如果需要获取或则需要其它类可以自己定义
 */

@Data
public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    /**
     * Default that only the single-argument constructor keeps; the Parcel constructor overwrites
     * it with whatever was written.
     */
    private String user = "用户字段";
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads url, bounds, user and videoUrl in writeToParcel's order; changing one side alone
     * shifts every later field.
     */
    public UserViewInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        user = in.readString();
        videoUrl = in.readString();
    }


    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(user);
        dest.writeString(videoUrl);
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
