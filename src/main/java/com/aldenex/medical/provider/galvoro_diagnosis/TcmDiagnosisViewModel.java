/*
 * Holds a diagnosis result and a western-diagnosis request for the TCM diagnosis screens in plain
 * fields with no LiveData, so nothing is notified when they change.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.module.data.http.request.GalvoroDiagnosisWesternRequest;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;

public class TcmDiagnosisViewModel extends AndroidViewModel {

    public NephropathyDiagnosisResult result;

    /**
     * Has a setter but no getter, so readers use the public field directly.
     */
    public GalvoroDiagnosisWesternRequest request;

    public TcmDiagnosisViewModel(@NonNull Application application) {
        super(application);
    }

    public NephropathyDiagnosisResult getResult() {
        return result;
    }

    public void setResult(NephropathyDiagnosisResult result) {
        this.result = result;
    }

    public void setRequest(GalvoroDiagnosisWesternRequest request) {
        this.request = request;
    }

}
