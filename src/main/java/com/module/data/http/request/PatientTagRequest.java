package com.module.data.http.request;

public class PatientTagRequest {
    private String baseTagList;

    public void setBaseTagList(String baseTagList) {
        this.baseTagList = baseTagList;
    }
}
