/*
 * Holds its values in plain fields with no LiveData, so the screens that share it read them on
 * demand and are not notified when they change.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.module.data.http.request.GalvoroDiagnosisWesternRequest;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;

import java.util.List;

/**
 * Shared by the screens of the galvoro diagnosis graph through its back-stack entry, so the
 * request and diagnosis id carry over between steps.
 */
public class WesternDiagnosisViewModel extends AndroidViewModel {

    public GalvoroDiagnosisWesternRequest request;
    /**
     * A raw list stored as returned by the western diagnosis submit; its element type is not
     * checked.
     */
    public List inspections;
    public NephropathyDiagnosisResult result;
    /**
     * RoutineInspectionPagerFragment reads this in onCreate, so it has to be set before that
     * screen is created.
     */
    public String diagnosisId;

    public WesternDiagnosisViewModel(@NonNull Application application) {
        super(application);
    }

    public NephropathyDiagnosisResult getResult() {
        return result;
    }

    public List getInspections() {
        return inspections;
    }

    public GalvoroDiagnosisWesternRequest getRequest() {
        return request;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    /**
     * Resets only the request and diagnosis id; inspections and result keep their values until
     * they are overwritten.
     */
    public void clear() {
        request = null;
        diagnosisId = null;
    }

    public void setResult(NephropathyDiagnosisResult result) {
        this.result = result;
    }

    public void setInspections(List inspections) {
        this.inspections = inspections;
    }

    public void setRequest(GalvoroDiagnosisWesternRequest request) {
        this.request = request;
    }
}
