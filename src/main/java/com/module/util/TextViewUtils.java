package com.module.util;

import android.widget.TextView;

/**
 * Helpers for text views.
 */
public class TextViewUtils {
    /**
     * Whether the text is taller than the view, so the view scrolls its own content.
     */
    public static boolean canScroll(TextView textView) {
        return textView.canScrollVertically(1) || textView.canScrollVertically(-1);
    }
}
