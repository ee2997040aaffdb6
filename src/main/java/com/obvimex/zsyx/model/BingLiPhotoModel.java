/*
 * Serializable type with no fields; @Data adds only equals, hashCode and toString.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class BingLiPhotoModel implements Serializable {
}
