/*
 * Holds token response fields such as access and refresh tokens; even expires_in is a string.
 */
package com.obvimex.zsyx.model;

import lombok.Data;

@Data
public class WxModel {
    private String access_token;
    private String expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;
}
