/*
 * One physical exam media file: its id, name and URL, all read-only.
 */
package com.module.entities.patient;

public class HealthPhysicalExamMedia {
    private String name;
    private String url;
    private String XID;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getXID() {
        return XID;
    }
}
