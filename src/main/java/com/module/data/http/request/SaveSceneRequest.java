/*
 * Wraps a single home page preference type id as a request body; it is null until set.
 */
package com.module.data.http.request;

public class SaveSceneRequest {

    private String homePagePreferenceTypeId;

    public String getHomePagePreferenceTypeId() {
        return homePagePreferenceTypeId;
    }

    public void setHomePagePreferenceTypeId(String homePagePreferenceTypeId) {
        this.homePagePreferenceTypeId = homePagePreferenceTypeId;
    }
}
