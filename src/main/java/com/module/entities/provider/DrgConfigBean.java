/*
 * Read-only DRG switch together with its URL; the primitive flag defaults to false.
 */
package com.module.entities.provider;

public class DrgConfigBean {
    private String DRGUrl;
    private boolean isDRGEnabled;

    public String getDRGUrl() {
        return DRGUrl;
    }

    public boolean isDRGEnabled() {
        return isDRGEnabled;
    }
}
