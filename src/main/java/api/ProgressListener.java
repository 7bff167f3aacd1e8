/*
 * Reports upload progress as the last chunk's size, the bytes written so far and the total length.
 */
package api;

public interface ProgressListener {
    void onProgress(long contentlen, long bytewritten, long totallen);
}
