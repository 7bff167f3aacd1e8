package com.module.entities.followup;

import androidx.databinding.BaseObservable;

public class FollowupVisit extends BaseObservable {
    private String visitId;

    public String getVisitId() {
        return visitId;
    }
}
