/*
 * Node of a tree built from id, parent-id and name records, where each node may hold child nodes
 * of the same type.
 */
package com.obvimex.zsyx.model;

import java.util.List;

import lombok.Data;

@Data
public class TreeModel  {
    private String  id;
    private String  parentId;
    private String  name;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    private List<TreeModel> child;

    public TreeModel(String id, String parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }
}
