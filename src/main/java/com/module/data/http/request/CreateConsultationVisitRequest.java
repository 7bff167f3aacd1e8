package com.module.data.http.request;

import java.util.List;

public class CreateConsultationVisitRequest {
    private String visitId;
    private List visitMediaList;

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitMediaList(List visitMediaList) {
        this.visitMediaList = visitMediaList;
    }
}
