/*
 * Serializable response envelope: a numeric code, message text and an untyped data payload.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class VideoaddNumModel implements Serializable {
    private int code;
    private String message;
    private Object data;
}
