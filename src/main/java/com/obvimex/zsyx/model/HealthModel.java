/*
 * Item with title, author, one image URL, an image list and an integer type.
 */
package com.obvimex.zsyx.model;

import java.util.List;

import lombok.Data;

@Data
public class HealthModel {
    private String title;
    private List<String> img_list;
    private String author;
    private String img_url;
    private int type;
}
