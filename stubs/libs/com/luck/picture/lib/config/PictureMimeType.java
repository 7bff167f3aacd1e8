// Stand-in for PictureSelector's PictureMimeType (fork not served): MIME type helpers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static String ofMP4() {
        return "video/mp4";
    }

    /** True for content:// URIs (as opposed to file paths). */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
