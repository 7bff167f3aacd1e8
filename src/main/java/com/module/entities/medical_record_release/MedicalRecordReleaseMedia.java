/*
 * Holds the URL of one media file attached to a medical record release.
 */
package com.module.entities.medical_record_release;

public class MedicalRecordReleaseMedia {
    private String url;

    public String getUrl() {
        return url;
    }
}
