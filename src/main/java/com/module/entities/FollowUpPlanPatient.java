package com.module.entities;

import java.util.List;

public class FollowUpPlanPatient<T> {
    private Object complete;
    private List<Object> ongoing;
    private Object voided;

    public Object getComplete() {
        return complete;
    }

    public List<Object> getOngoing() {
        return ongoing;
    }

    public Object getVoided() {
        return voided;
    }
}
