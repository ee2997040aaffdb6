/*
 * Serializable entry with an int id, a name and an image URL.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class MainClassModel implements Serializable {
    private int id;
    private String name;
    private String imgUrl;
}
