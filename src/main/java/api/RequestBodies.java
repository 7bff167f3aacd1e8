/*
 * Builds OkHttp request bodies that stream a content URI through the content resolver and can
 * report each written chunk to a ProgressListener. create is createWithProgress with no listener.
 * ProgressForwarder adds up the chunk sizes it receives and reports them against a total set by
 * the caller, so one listener can follow several bodies as one upload.
 */
package api;

import android.content.Context;
import android.net.Uri;

import com.module.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public abstract class RequestBodies {

    public static RequestBody create(final Context context, final MediaType mediaType, final Uri uri) {
        return createWithProgress(context, mediaType, uri, null);
    }

    public static RequestBody createWithProgress(final Context context, final MediaType mediaType, final Uri uri, final ProgressListener progressListener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // The length comes from FileUtils for the URI and becomes the total of every
                // progress report in writeTo.
                return FileUtils.getUriLength(context, uri);
            }

            @Override
            public boolean isOneShot() {
                // The content stream is opened anew for each write and is meant to be sent once.
                return true;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                InputStream in = context.getContentResolver().openInputStream(uri);
                long contentLength = contentLength();
                BufferedInputStream bin = new BufferedInputStream(in);
                try {
                    // Reads up to 4096 bytes at a time, writing each chunk before reporting it:
                    // full reads of a 10000-byte file report 4096, 8192 and then 10000 bytes so
                    // far.
                    byte[] chunks = new byte[4096];
                    int bytesRead;
                    long offset = 0L;
                    while ((bytesRead = bin.read(chunks)) != -1) {
                        offset += bytesRead;
                        sink.write(chunks, 0, bytesRead);
                        if (progressListener != null) {
                            progressListener.onProgress(bytesRead, offset, contentLength);
                        }
                    }
                    sink.flush();
                } finally {
                    // Closing the buffered stream also closes the resolver's stream, whether the
                    // copy ends normally or with an exception.
                    bin.close();
                }
            }
        };
    }

    public static class ProgressForwarder implements ProgressListener {

        public final ProgressListener listener;
        public long totalLength = 0L;
        public long bytesWritten = 0L;

        public ProgressForwarder(final ProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgress(long contentLength, long bytesRead, long totalLength) {
            // Adds the first argument, which createWithProgress passes as the chunk size, and
            // leaves out the running count of the single body.
            bytesWritten += contentLength;
            if (listener != null) {
                // totalLength stays 0 until setTotalLength runs, so the caller should set it to
                // the sum of all parts before the upload starts.
                listener.onProgress(contentLength, bytesWritten, this.totalLength);
            }
        }

        public void setTotalLength(long totalLength) {
            this.totalLength = totalLength;
        }
    }

}
