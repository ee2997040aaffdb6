/*
 * Entry with title, author, an image URL list and a web URL.
 */
package com.obvimex.zsyx.model;

import java.util.List;

import lombok.Data;

@Data
public class LiveModel {
    private String title;
    private List<String> img_url;
    private String author;
    private String web_url;

    /**
     * Leaves web_url null; it must be set afterwards through its setter.
     */
    public LiveModel(String title, List<String> img_url, String author) {
        this.title = title;
        this.img_url = img_url;
        this.author = author;
    }
}
