/*
 * Pairs a name with union_type, both Strings with plain accessors. Union_type is not checked
 * against any set of values.
 */
package com.app.baseproduct.model.bean;

/**
 * Search result tab.
 */
public class TableB {
    private String name;
    private String union_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnion_type() {
        return union_type;
    }

    public void setUnion_type(String union_type) {
        this.union_type = union_type;
    }
}
