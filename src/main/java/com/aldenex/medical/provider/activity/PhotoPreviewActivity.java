/*
 * Opens a photo viewer whose list travels through the UserSession singleton instead of the Intent:
 * start stores it and sends only the position and adapter type 2.
 */
package com.aldenex.medical.provider.activity;

import android.content.Context;
import android.content.Intent;

import colorbinding.BindingItem;

import session.UserSession;

import com.module.common.ui.activity.PhotoViewActivity;

import java.util.List;

/**
 * 图片预览
 */
public class PhotoPreviewActivity extends PhotoViewActivity {

    public static void start(Context context, List list, int position) {
        // Stored before startActivity so that getPreviewList in the new activity can read it back.
        UserSession.getInstance().setPhotoList(list);
        context.startActivity(new Intent(context, PhotoPreviewActivity.class)
                .putExtra("current_position", position)
                .putExtra("adapter_type", 2));
    }

    @Override
    public List<? extends BindingItem> getPreviewList() {
        return UserSession.getInstance().getPhotoList();
    }

}
