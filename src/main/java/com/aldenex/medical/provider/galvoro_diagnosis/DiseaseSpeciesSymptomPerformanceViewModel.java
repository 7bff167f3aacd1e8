/*
 * Holds a group of observable values for a species, symptom, performance and disease selection
 * plus two Patient values, on top of the navigation base view model that is built from the
 * Application. Each String value has a setter that writes through setValue, so observers of that
 * LiveData see the change. The Patient-typed values, performanceDetail and patient, have no setter
 * here and are written by callers on the public fields or through their getters.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import com.module.entities.patient.Patient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class DiseaseSpeciesSymptomPerformanceViewModel extends NavBaseViewModel {

    public final MutableLiveData<String> species = new MutableLiveData<>();
    public final MutableLiveData<String> symptom = new MutableLiveData<>();
    public final MutableLiveData<String> performance = new MutableLiveData<>();
    public final MutableLiveData<String> disease = new MutableLiveData<>();
    public final MutableLiveData<String> diseaseDetail = new MutableLiveData<>();
    public final MutableLiveData<Patient> performanceDetail = new MutableLiveData<>();

    public MutableLiveData<String> getDiseaseDetail() {
        return diseaseDetail;
    }

    public MutableLiveData<Patient> getPerformanceDetail() {
        return performanceDetail;
    }

    public MutableLiveData<String> getSpecies() {
        return species;
    }

    public MutableLiveData<String> getDisease() {
        return disease;
    }

    public MutableLiveData<String> getSymptom() {
        return symptom;
    }

    public MutableLiveData<String> getPerformance() {
        return performance;
    }

    /**
     * LiveData.setValue must run on the main thread and passes the new value straight to active
     * observers.
     */
    public void setDiseaseDetail(String diseaseDetail) {
        this.diseaseDetail.setValue(diseaseDetail);
    }

    public void setSpecies(String species) {
        this.species.setValue(species);
    }

    public void setDisease(String disease) {
        this.disease.setValue(disease);
    }

    public void setSymptom(String symptom) {
        this.symptom.setValue(symptom);
    }

    public void setPerformance(String performance) {
        this.performance.setValue(performance);
    }

    public DiseaseSpeciesSymptomPerformanceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Field initializers run before the constructor body whatever their position, so patient is
     * already non-null once the object exists.
     */
    public final MutableLiveData<Patient> patient = new MutableLiveData<>();

    public MutableLiveData<Patient> getPatient() {
        return patient;
    }
}
