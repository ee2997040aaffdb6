/*
 * Holds one content record as plain data: scalar fields, seven raw html strings and seven lists of
 * titled groups, each group carrying ListBean entries. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and each class supplies its own canEqual, which the generated
 * equals consults on the other object. Every class here implements Serializable, so the record can
 * travel as one object through Java serialization. ListBean alone also implements Parcelable,
 * through a write order and a read order that must match.
 */
package com.obvimex.zsyx.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BingLiContentModel implements Serializable {

    private int id;
    private String name;
    private int classID;
    private String type;
    private String root;
    private String content;
    /**
     * Declared as Object, so any value type is accepted here, and the generated equals and
     * hashCode rely on that value's own equals and hashCode.
     */
    private Object library;
    private Object memo;
    private int sorder;
    private String time;
    private int valid;
    private int userID;
    private int is_del;
    private String html1;
    private String html2;
    private String html3;
    private String html4;
    private String html5;
    private String html6;
    private String html7;
    private String update_time;
    private int audit_status;
    private String c_name;
    private int parts_type;
    /**
     * The seven res_html lists share one element shape, a title plus ListBean entries, but each
     * uses a separate type, so every list keeps its own element class.
     */
    private List<ResHtml1Bean> res_html1;
    private List<ResHtml2Bean> res_html2;
    private List<ResHtml3Bean> res_html3;
    private List<ResHtml4Bean> res_html4;
    private List<ResHtml5Bean> res_html5;
    private List<ResHtml6Bean> res_html6;
    private List<ResHtml7Bean> res_html7;

    /**
     * Returning true for any instance of this type lets the generated equals accept subclasses,
     * while a subclass that overrides it can refuse comparison with its parent.
     */
    public boolean canEqual(Object o) {
        return o instanceof BingLiContentModel;
    }

    @Data
    public static class ResHtml1Bean implements Serializable {

        private String title;
        private List<ListBean> list;

        public boolean canEqual(Object o) {
            return o instanceof ResHtml1Bean;
        }
    }

    @Data
    public static class ResHtml2Bean implements Serializable {

        private String title;
        private List<ListBean> list;

        public boolean canEqual(Object o) {
            return o instanceof ResHtml2Bean;
        }
    }

    @Data
    public static class ResHtml3Bean implements Serializable {

        private String title;
        private List<ListBean> list;

        public boolean canEqual(Object o) {
            return o instanceof ResHtml3Bean;
        }
    }

    @Data
    public static class ResHtml4Bean implements Serializable {

        private String title;
        private List<ListBean> list;

        public boolean canEqual(Object o) {
            return o instanceof ResHtml4Bean;
        }
    }

    @Data
    public static class ResHtml5Bean implements Serializable {

        private String title;
        private List<ListBean> list;

        public boolean canEqual(Object o) {
            return o instanceof ResHtml5Bean;
        }
    }

    @Data
    public static class ResHtml6Bean implements Serializable {

        private String title;
        private List<ListBean> list;

        public boolean canEqual(Object o) {
            return o instanceof ResHtml6Bean;
        }
    }

    @Data
    public static class ResHtml7Bean implements Serializable {

        private String title;
        private List<ListBean> list;

        public boolean canEqual(Object o) {
            return o instanceof ResHtml7Bean;
        }
    }

    @Data
    public static class ListBean implements Parcelable, Serializable {

        private String name;
        private int response;
        private String table_field;
        private String url;
        private String describe;
        private String brief;
        private int show_sort;
        private String group_str;
        private String thumb;
        private String en_id;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no
         * names, so changing one order without the other shifts every later field into the wrong
         * member.
         */
        public ListBean(Parcel in) {
            name = in.readString();
            response = in.readInt();
            table_field = in.readString();
            url = in.readString();
            describe = in.readString();
            brief = in.readString();
            show_sort = in.readInt();
            group_str = in.readString();
            thumb = in.readString();
            en_id = in.readString();
        }

        /**
         * Android unmarshals a Parcelable through this public static field. newArray supplies
         * typed arrays when a whole array of ListBean is read.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }

        /**
         * Zero says the parcel holds no file descriptors, since every field is a String or an int.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString gives null back, so missing strings
            // round-trip as null rather than empty.
            dest.writeString(name);
            dest.writeInt(response);
            dest.writeString(table_field);
            dest.writeString(url);
            dest.writeString(describe);
            dest.writeString(brief);
            dest.writeInt(show_sort);
            dest.writeString(group_str);
            dest.writeString(thumb);
            dest.writeString(en_id);
        }
    }
}
