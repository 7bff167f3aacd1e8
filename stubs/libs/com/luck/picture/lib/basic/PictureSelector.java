// Stand-in for PictureSelector's PictureSelector (fork not served): opens the system's picker or
// camera through a selection model, and reads the picked items back from the picker's result.
package com.luck.picture.lib.basic;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** mimeType: a SelectMimeType value. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(new SelectionConfig(context, mimeType));
    }

    public PictureSelectionCameraModel openCamera(int mimeType) {
        return new PictureSelectionCameraModel(new SelectionConfig(context, mimeType));
    }

    /** The items of a gallery result, filtered, cropped and compressed as the last gallery model said. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        SelectionConfig config = SelectionConfig.current;
        List<LocalMedia> items = new ArrayList<>();
        if (config == null || data == null) {
            return new ArrayList<>();
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                items.add(MediaResults.fromUri(config.context, clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            Uri uri = data.getData();
            items.add(MediaResults.fromUri(config.context, uri));
        }
        return MediaResults.finish(config, items);
    }
}
