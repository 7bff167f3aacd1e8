// Part of the PictureSelector stand-in (fork not served): the settings of the pick or capture in
// progress. Like the library, the last started one is kept statically, so that obtainSelectorList
// can finish the result the picker activity returns.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.video.VideoCompressConfigFactory;

final class SelectionConfig {
    static SelectionConfig current;

    final Context context;
    final int mimeType;
    int selectionMode = 2;
    int maxSelectNum = 9;
    long filterMaxFileSizeKb;
    int filterVideoMaxSecond;
    int recordVideoMaxSecond;
    boolean ignoreVideoMaxSeconds;
    int requestedOrientation = -1;
    boolean displayCamera = true;
    boolean maxSelectEnabledMask;
    boolean emptyResultReturn;
    boolean withSelectVideoImage;
    boolean directReturnSingle;
    String[] queryOnlyMimeType;
    String outputCameraDir;
    CropFileEngine cropEngine;
    CompressFileEngine compressEngine;
    ImageEngine imageEngine;
    PictureSelectorStyle style;
    VideoCompressConfigFactory videoCompressConfig;

    SelectionConfig(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }
}
