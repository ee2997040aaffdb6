/*
 * Serializable banner with a type code and an image string; Lombok adds the accessors and a
 * constructor taking all fields.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BannerModel implements Serializable {
    private int type;
    private String img;
}
