/*
 * Holds one URL, read-only; it stays null unless assigned from outside.
 */
package com.module.entities.base;

public class AppStartPage {
    private String url;

    public String getUrl() {
        return url;
    }
}
