// Stand-in for SiliCompressor's MediaController (library not served): copies a video's tracks into
// a new MP4 in the destination folder with MediaExtractor and MediaMuxer. The streams are copied as
// they are (no re-encoding), so the size settings are not applied.
package com.iceteck.silicompressorr.videocompression;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaController {
    /** The file written by the last conversion. */
    public static File cachedFile;
    @SuppressLint("StaticFieldLeak")
    private static MediaController instance;

    public static synchronized MediaController getInstance(Context context) {
        if (instance == null) {
            instance = new MediaController();
        }
        return instance;
    }

    /** Writes VIDEO_<time>.mp4 into destDir (kept in cachedFile); true when the copy is complete. */
    public boolean convertVideo(Context context, Uri source, File destDir, int outHeight, int outWidth, int outBitrate) {
        // outBitrate is ignored too, so the copy keeps the source bitrate; the library re-encodes
        // at the requested width, height and bitrate.
        destDir.mkdirs();
        cachedFile = new File(destDir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, source, null);
            muxer = new MediaMuxer(cachedFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                tracks[i] = mime != null && (mime.startsWith("video/") || mime.startsWith("audio/")) ? muxer.addTrack(format) : -1;
                if (tracks[i] >= 0) {
                    extractor.selectTrack(i);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w("MediaController", "video copy failed: " + e);
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // already failed above
                }
            }
        }
    }
}
