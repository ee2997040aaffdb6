/*
 * Holds version details, all as strings, with accessors generated by Lombok's @Data.
 */
package com.obvimex.zsyx.model;

import lombok.Data;

@Data
public class VerSionModel {
    private String newversion;
    private String packagesize;
    private String content;
    private String downloadurl;
    private String enforce;
}
