/*
 * Pairs one patient with a list of follow-up items whose element type the caller picks through T,
 * plus a last-visit record; it extends BaseObservable but notifies no property changes.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;
import com.module.entities.followup.LastVisitRecord;
import com.module.entities.patient.Patient;

import java.util.List;

/**
 * 服务器数据结构
 */
public class FollowUpPatient<T> extends BaseObservable {
    public List<T> objFollowup;
    public Patient objPatient;


    public List<T> getObjFollowup() {
        return objFollowup;
    }

    public Patient getObjPatient() {
        return objPatient;
    }

    public void setObjFollowup(List<T> objFollowup) {
        this.objFollowup = objFollowup;
    }

    public void setObjPatient(Patient objPatient) {
        this.objPatient = objPatient;
    }

    /**
     * Private with a getter only, and no method in this class assigns it.
     */
    private LastVisitRecord lastVisitRecord;

    public LastVisitRecord getLastVisitRecord() {
        return lastVisitRecord;
    }
}
