/*
 * Carries a user's profile as nine string fields and can be passed between Android components as a
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.obvimex.zsyx.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Built from a Parcel, or empty (no user info; MainActivity builds its tabs from one when the
 * request fails).
 */
@Data
@NoArgsConstructor
public class UserInfoModel implements Parcelable {
    private String avatar;
    private String username;
    private String sex;
    private String email;
    private String tel;
    private String introduce;
    private String approve_title;
    private String approve_status;
    private String status_msg;

    /**
     * Reads must follow writeToParcel's order exactly, because all fields are strings and a swap
     * would put values into the wrong fields without any error.
     */
    public UserInfoModel(Parcel in) {
        avatar = in.readString();
        username = in.readString();
        sex = in.readString();
        email = in.readString();
        tel = in.readString();
        introduce = in.readString();
        approve_title = in.readString();
        approve_status = in.readString();
        status_msg = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel, and newArray
     * allocates an array of nulls.
     */
    public static final Creator<UserInfoModel> CREATOR = new Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel in) {
            return new UserInfoModel(in);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel layout, so any new field must go at the same position here
        // and in the Parcel constructor.
        parcel.writeString(avatar);
        parcel.writeString(username);
        parcel.writeString(sex);
        parcel.writeString(email);
        parcel.writeString(tel);
        parcel.writeString(introduce);
        parcel.writeString(approve_title);
        parcel.writeString(approve_status);
        parcel.writeString(status_msg);
    }
}
