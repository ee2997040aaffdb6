/*
 * Holds one news entry as eight string fields, with Lombok-generated accessors, equals, hashCode
 * and toString.
 */
package com.obvimex.zsyx.model;

import lombok.Data;

@Data
public class NewsListModel {
    private String id;
    private String createtime;
    private String title;
    private String content;
    private String keywords;
    private String description;
    private String tags;
    private String img;
}
