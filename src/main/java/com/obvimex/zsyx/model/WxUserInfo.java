/*
 * Serializable user profile with identifiers, nickname, location, avatar URL and a privilege list;
 * Lombok's @Data generates its accessors.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WxUserInfo implements Serializable {

    private String openid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String unionid;
    private List<String> privilege;
}
