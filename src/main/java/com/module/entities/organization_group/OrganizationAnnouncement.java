/*
 * One announcement: plain text, a list of image strings and an app URL. All are read-only, and the
 * list is returned as stored.
 */
package com.module.entities.organization_group;

import java.util.List;

public class OrganizationAnnouncement {
    private String appUrl;
    private List<String> imageList;
    private String simpleText;

    public String getAppUrl() {
        return appUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getSimpleText() {
        return simpleText;
    }
}
