/*
 * Rejects any insertion whose text does not fully match a regular expression compiled once at
 * construction.
 */
package com.module.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {

    public Pattern pattern;

    public RegexInputFilter(String regex) {
        pattern = Pattern.compile(regex);
    }

    /**
     * matches() tests the whole inserted source, so with \d typing 5 passes but pasting 12 is
     * replaced by an empty string; returning null keeps the change.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        if (source.length() == 0) {
            // 允许删除操作
            return null;
        } else if (!pattern.matcher(source).matches()) {
            // 不允许输入内容
            return "";
        }
        return null;
    }

}
