/*
 * Tree node with a parent id, a level and nested children, passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * The children list is flattened recursively through CREATOR.
 */
package com.obvimex.zsyx.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class BingLiKuClassModel implements Parcelable {
    private String id;
    private String pid;
    private String title;
    private String terminal;
    private int level;
    private String img_url;
    private int is_root;
    private boolean isopen;

    /**
     * A null children list is written as null and read back as null, not as an empty list.
     */
    private List<BingLiKuClassModel> children;

    public BingLiKuClassModel(Parcel in) {
        id = in.readString();
        pid = in.readString();
        title = in.readString();
        terminal = in.readString();
        level = in.readInt();
        img_url = in.readString();
        is_root = in.readInt();
        // The boolean travels as a single byte: 1 for true and 0 for false.
        isopen = in.readByte() != 0;
        // CREATOR rebuilds each child with this same constructor, so every nested level is
        // restored.
        children = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<BingLiKuClassModel> CREATOR = new Creator<BingLiKuClassModel>() {
        @Override
        public BingLiKuClassModel createFromParcel(Parcel in) {
            return new BingLiKuClassModel(in);
        }

        @Override
        public BingLiKuClassModel[] newArray(int size) {
            return new BingLiKuClassModel[size];
        }
    };
    /**
     * Needed to build nodes directly, because declaring the Parcel constructor removes the default
     * one.
     */
    public BingLiKuClassModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pid);
        dest.writeString(title);
        dest.writeString(terminal);
        dest.writeInt(level);
        dest.writeString(img_url);
        dest.writeInt(is_root);
        dest.writeByte((byte) (isopen ? 1 : 0));
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
