// Stand-in for the PictureSelector fork's DefaultCompressFileEngine (fork not served): an image
// larger than the limit (in KB) is scaled to at most 1920 px and saved as JPEG at falling quality
// until it fits; smaller files and other media are left as they are.
package com.luck.picture.lib.unihealth;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;

public class DefaultCompressFileEngine implements CompressFileEngine {
    private final int compressSizeKb;

    public DefaultCompressFileEngine(int compressSizeKb) {
        this.compressSizeKb = compressSizeKb;
    }

    @Override
    public void onStartCompress(Context context, LocalMedia media) {
        String source = media.getCutPath() != null ? media.getCutPath() : media.getPath();
        long size = media.getCutPath() != null ? new File(media.getCutPath()).length() : media.getSize();
        if (media.getMimeType() == null || !media.getMimeType().startsWith("image/") || size <= compressSizeKb * 1024L) {
            return;
        }
        try {
            Bitmap bitmap = MediaFiles.decode(context, source, 1920);
            String out = null;
            for (int quality = 90; quality >= 10; quality -= 10) {
                if (out != null) {
                    new File(out).delete();
                }
                out = MediaFiles.writeJpeg(context, bitmap, "compress_", quality);
                if (new File(out).length() <= compressSizeKb * 1024L) {
                    break;
                }
            }
            media.setCompressPath(out);
        } catch (IOException e) {
            Log.w("PictureSelector", "compress failed: " + e);
        }
    }
}
