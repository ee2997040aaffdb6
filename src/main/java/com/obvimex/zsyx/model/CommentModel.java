/*
 * Serializable comment with id, like count, text, the author's avatar and name, and its creation
 * time held as a string.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommentModel implements Serializable {
    private int id;
    private int like_num;
    private String content;
    private String avatar;
    private String username;
    private String create_time;

}
