/*
 * Stores the keywords as one JSON array string under a single preference key. getKeywords parses
 * that string back into a list. addKeyword reads the list, edits it and writes the whole list
 * back. clearKeywords stores an empty string, which getKeywords reads as no history.
 */
package com.dradelin.main.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search keywords the user entered, newest first, kept in the preferences. Null when no
 * keyword was ever saved or after clearing.
 */
public class SearchHistory {
    private static final String KEY = "search_history_keywords";
    private static final int MAX_SIZE = 20;

    public static List<String> getKeywords() {
        String json = PrefsHelper.getInstance().getString(KEY);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseArray(json, String.class);
    }

    public static void addKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> keywords = getKeywords();
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        // Removing the keyword first moves a repeated keyword to the front instead of listing it
        // twice: adding "b" to [a, b, c] gives [b, a, c].
        keywords.remove(keyword);
        keywords.add(0, keyword);
        while (keywords.size() > MAX_SIZE) {
            keywords.remove(keywords.size() - 1);
        }
        PrefsHelper.getInstance().putString(KEY, JSON.toJSONString(keywords));
    }

    public static void clearKeywords() {
        PrefsHelper.getInstance().putString(KEY, "");
    }
}
