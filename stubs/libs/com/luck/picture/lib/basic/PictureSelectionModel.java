// Stand-in for PictureSelector's PictureSelectionModel (fork not served): the settings of a gallery
// pick; forResult opens the system's document picker for the chosen media.
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.video.VideoCompressConfigFactory;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final SelectionConfig config;

    PictureSelectionModel(SelectionConfig config) {
        this.config = config;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        config.style = style;
        return this;
    }

    /** Only these types (entries with a '/' are MIME types; others are ignored). */
    public PictureSelectionModel setQueryOnlyMimeType(String... mimeTypes) {
        config.queryOnlyMimeType = mimeTypes;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        config.displayCamera = display;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        config.maxSelectEnabledMask = enabled;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        config.requestedOrientation = orientation;
        return this;
    }

    /** A SelectModeConfig value. */
    public PictureSelectionModel setSelectionMode(int mode) {
        config.selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isEmptyResultReturn(boolean enabled) {
        config.emptyResultReturn = enabled;
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean enabled) {
        config.withSelectVideoImage = enabled;
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean enabled) {
        config.directReturnSingle = enabled;
        return this;
    }

    public PictureSelectionModel setOutputCameraDir(String dir) {
        config.outputCameraDir = dir;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        config.cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        config.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int count) {
        config.maxSelectNum = count;
        return this;
    }

    /** In KB; larger files are dropped from the result. */
    public PictureSelectionModel setFilterMaxFileSize(long kb) {
        config.filterMaxFileSizeKb = kb;
        return this;
    }

    /** Longer videos are dropped from the result (unless setIgnoreVideoMaxSeconds(true)). */
    public PictureSelectionModel setFilterVideoMaxSecond(int seconds) {
        config.filterVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setRecordVideoMaxSecond(int seconds) {
        config.recordVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setIgnoreVideoMaxSeconds(boolean ignore) {
        config.ignoreVideoMaxSeconds = ignore;
        return this;
    }

    /** Held only: the stand-in has no video transcoder, so videos are returned uncompressed. */
    public PictureSelectionModel bindVideoCompressConfig(VideoCompressConfigFactory factory) {
        config.videoCompressConfig = factory;
        return this;
    }

    /** Opens the picker; read its result with PictureSelector.obtainSelectorList. */
    public void forResult(ActivityResultLauncher<Intent> launcher) {
        SelectionConfig.current = config;
        // Unlike PictureSelector, which opens its own gallery screen, this stub hands the pick to
        // the system's content picker, so the camera tile, selection mask, style, image engine and
        // orientation settings stored above change nothing.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        switch (config.mimeType) {
            case SelectMimeType.TYPE_IMAGE:
                intent.setType("image/*");
                break;
            case SelectMimeType.TYPE_VIDEO:
                intent.setType("video/*");
                break;
            case SelectMimeType.TYPE_AUDIO:
                intent.setType("audio/*");
                break;
            default:
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                break;
        }
        if (config.queryOnlyMimeType != null) {
            List<String> types = new ArrayList<>();
            for (String type : config.queryOnlyMimeType) {
                if (type.contains("/")) {
                    types.add(type);
                }
            }
            if (!types.isEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            }
        }
        // PictureSelector stops the user at maxSelectNum items; this intent only allows or forbids
        // several items, so the system picker sets no upper count.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.selectionMode == SelectModeConfig.MULTIPLE && config.maxSelectNum > 1);
        launcher.launch(intent);
    }
}
