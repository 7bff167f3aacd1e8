/*
 * Detail data for a subject recruitment entry: title, comment, images, share URL, visit and visit
 * status XIDs, and patient and provider details. Patient name and resident id are the only
 * top-level fields with setters, so callers can fill or replace them; the rest are read-only. The
 * nested RatingProvider is a separate holder for a provider name and photo URL, both settable, and
 * no outer field refers to it.
 */
package com.module.entities.subject_recruitment;

import java.util.List;

public class SubjectRecruitmentDetailExtra {
    private String comment;
    /**
     * A list never stored stays null, because no empty default is assigned.
     */
    private List<String> imageList;
    private String patientName;
    private String patientResidentId;
    private String patientXID;
    private String providerName;
    private String providerPhoto;
    private String shareUrl;
    private String title;
    private String visitStatusXID;
    private String visitXID;

    public String getComment() {
        return comment;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientResidentId() {
        return patientResidentId;
    }

    public void setPatientResidentId(String patientResidentId) {
        this.patientResidentId = patientResidentId;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhoto() {
        return providerPhoto;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVisitStatusXID() {
        return visitStatusXID;
    }

    public String getVisitXID() {
        return visitXID;
    }

    /**
     * Static, so instances need no outer object and share no state with the enclosing class.
     */
    public static class RatingProvider {
        private String nameCN;
        private String photographUrl;

        public String getNameCN() {
            return nameCN;
        }

        public void setNameCN(String nameCN) {
            this.nameCN = nameCN;
        }

        public String getPhotographUrl() {
            return photographUrl;
        }

        public void setPhotographUrl(String photographUrl) {
            this.photographUrl = photographUrl;
        }
    }
}
