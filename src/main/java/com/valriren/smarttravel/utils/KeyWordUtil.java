/*
 * Builds a SpannableString that colors every case-insensitive occurrence of a keyword in a text; a
 * null text becomes empty, and a null or empty keyword leaves the text uncolored.
 */
package com.valriren.smarttravel.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description： 搜索关键字高亮
 */
public class KeyWordUtil {

    /**
     * text with every occurrence of keyword (ignoring case) in color.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (keyword == null || keyword.isEmpty()) {
            return s;
        }
        // Quoting makes the keyword match literally, so "a.b" does not also match "axb".
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(s);
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
