// Stand-in for PictureSelector's LocalMedia (fork not served): one picked or captured file, with
// the cropped and compressed copies made of it.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String fileName;
    private final String mimeType;
    private final long size;
    private final long dateAddedTime;
    private String cutPath;
    private String compressPath;

    /** dateAddedTime is in seconds. */
    public LocalMedia(String path, String fileName, String mimeType, long size, long dateAddedTime) {
        this.path = path;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.size = size;
        this.dateAddedTime = dateAddedTime;
    }

    /** A content:// URI for picked items, a file path for captured ones. */
    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** In bytes. */
    public long getSize() {
        return size;
    }

    /** In seconds. */
    public long getDateAddedTime() {
        return dateAddedTime;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
