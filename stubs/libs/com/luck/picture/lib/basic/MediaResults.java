// Part of the PictureSelector stand-in (fork not served): turns picked or captured files into
// LocalMedia items, drops those the settings filter out, and crops and compresses the rest.
package com.luck.picture.lib.basic;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

final class MediaResults {
    private MediaResults() {
    }

    static LocalMedia fromUri(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment();
        long size = 0;
        long modified = 0;
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = c.getColumnIndex(OpenableColumns.SIZE);
                int modifiedIndex = c.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED);
                if (nameIndex >= 0 && !c.isNull(nameIndex)) {
                    name = c.getString(nameIndex);
                }
                if (sizeIndex >= 0 && !c.isNull(sizeIndex)) {
                    size = c.getLong(sizeIndex);
                }
                if (modifiedIndex >= 0 && !c.isNull(modifiedIndex)) {
                    modified = c.getLong(modifiedIndex) / 1000;
                }
            }
        } catch (RuntimeException e) {
            Log.w("PictureSelector", "query failed: " + e);
        }
        return new LocalMedia(uri.toString(), name, resolver.getType(uri), size, modified);
    }

    private static long durationSeconds(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.parse(path));
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms) / 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }

    static ArrayList<LocalMedia> finish(SelectionConfig config, List<LocalMedia> items) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (LocalMedia media : items) {
            // Files over the size limit are dropped from the result here, after picking, whereas
            // the library's own gallery leaves them out of the list it shows.
            if (config.filterMaxFileSizeKb > 0 && media.getSize() > config.filterMaxFileSizeKb * 1024) {
                continue;
            }
            boolean video = media.getMimeType() != null && media.getMimeType().startsWith("video/");
            if (video && config.filterVideoMaxSecond > 0 && !config.ignoreVideoMaxSeconds
                    && durationSeconds(config.context, media.getPath()) > config.filterVideoMaxSecond) {
                continue;
            }
            // Items beyond maxSelectNum are dropped silently, whereas the library's own gallery
            // stops the user from picking more than that.
            if (result.size() >= config.maxSelectNum) {
                break;
            }
            if (config.cropEngine != null) {
                config.cropEngine.onStartCrop(config.context, media);
            }
            if (config.compressEngine != null) {
                config.compressEngine.onStartCompress(config.context, media);
            }
            result.add(media);
        }
        return result;
    }
}
