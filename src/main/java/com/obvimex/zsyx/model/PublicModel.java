/*
 * Holds a title, image URL, author and web URL for one item.
 */
package com.obvimex.zsyx.model;

import lombok.Data;

@Data
public class PublicModel {
    private String title;
    private String img_url;
    private String author;
    private String web_url;

    /**
     * web_url stays null until its setter runs, and because this constructor is declared, Lombok
     * adds no no-arg one.
     */
    public PublicModel(String title, String img_url, String author) {
        this.title = title;
        this.img_url = img_url;
        this.author = author;
    }
}
