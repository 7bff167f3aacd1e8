/*
 * Builds filters that allow only single-digit insertions and cap total length at maxLength.
 */
package com.module.util;

import android.text.InputFilter;

public class InputFilterFactory {
    public InputFilter[] createInputFilters(int maxLength) {
        return new InputFilter[]{
                new RegexInputFilter("\\d"),
                new InputFilter.LengthFilter(maxLength)
        };
    }
}
