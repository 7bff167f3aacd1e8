// Stand-in for PictureSelector's PictureFileUtils (fork not served): file size text.
package com.luck.picture.lib.utils;

import java.util.Locale;

public final class PictureFileUtils {
    /** E.g. 512B, 1.50KB, 2.00MB, 1.10GB. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
