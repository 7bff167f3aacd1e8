/*
 * Holds one picture URL that can be set and read.
 */
package com.module.entities.health_record;

public class WeightBodyPic {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
