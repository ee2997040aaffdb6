/*
 * Serializable named text entry whose image list reuses the ListBean type nested in
 * BingLiContentModel.
 */
package com.obvimex.zsyx.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BingLiContentListModel implements Serializable {
    private String name;
    private String content;
    private List<BingLiContentModel.ListBean> img_list;
}
