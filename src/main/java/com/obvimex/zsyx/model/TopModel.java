/*
 * Serializable pair of lists: banner entries and recommended video entries.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TopModel implements Serializable {
    private List<BannerModel>      banner;
    private List<MainTopListModel> recommend_video;
}
