/*
 * Holds one read-only URL string, returned by getUrl.
 */
package com.module.entities.base;

public class ImageUpload {
    private String url;

    public String getUrl() {
        return url;
    }
}
