/*
 * Holds one list entry's id, hit count, image, title, video files, type and share URL, with Lombok
 * accessors, equals and toString.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class MainTopListModel implements Serializable {
    private int     id;
    private String  hits;
    private String  image;
    private String  title;
    private String  show_t;
    private String  videofiles;
    private int     type;
    private String  share_url;


}
