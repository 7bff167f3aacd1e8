package com.module.imlite.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the images of chat history rows.
 */
public class ImageUtil {
    public static void loadHistoryImage(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
