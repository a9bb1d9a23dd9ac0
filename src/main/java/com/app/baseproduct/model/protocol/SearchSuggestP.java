/*
 * Adds a list of keyword Strings to what BaseProtocol holds. The setter keeps the passed list as
 * is, and that list may be null or empty.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;
import java.util.List;

/**
 * Search suggestions for a keyword.
 */
public class SearchSuggestP extends BaseProtocol {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
