/*
 * Pairs a status code and message with a list of unspecified element type.
 */
package com.obvimex.zsyx.model;

import java.util.List;

import lombok.Data;

@SuppressWarnings("ALL")
@Data
public class MsgCodeModel {
    private int         code;
    private String      message;
    private List<?>   data;


}
