/*
 * Groups items of any type T into three lists, complete, ongoing and voided, each read through a
 * getter.
 */
package com.module.entities;

import java.util.List;

public class FollowUpPlanPatient<T> {
    private List<T> complete;
    private List<T> ongoing;
    private List<T> voided;

    public List<T> getComplete() {
        return complete;
    }

    public List<T> getOngoing() {
        return ongoing;
    }

    public List<T> getVoided() {
        return voided;
    }
}
