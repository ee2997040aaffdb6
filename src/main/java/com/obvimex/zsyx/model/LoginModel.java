/*
 * Serializable login result holding an access token, its expiry time and the user id.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginModel implements Serializable {
    private String access_token;
    private int expires_time;
    private int uid;
}
