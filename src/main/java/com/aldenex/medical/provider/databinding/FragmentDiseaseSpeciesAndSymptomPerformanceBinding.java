package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.galvoro_diagnosis.DiseaseSpeciesSymptomPerformanceViewModel;

/**
 * Holds the views of the disease species and symptom performance layout and the current view
 * model; the subclass binds them and must mark the view model dirty in setViewModel.
 */
public abstract class FragmentDiseaseSpeciesAndSymptomPerformanceBinding extends ViewDataBinding {

    public DiseaseSpeciesSymptomPerformanceViewModel mViewModel;
    public final TextView tvLabel;
    public final TextView tvSymptomPerformance;
    public final TextView tvDisease;
    public final TextView tvSpecies;
    public final TextView tvSelectPatient;
    public final TextView tvQualifier;
    public final TextView tvPerformance;
    /**
     * View references are fixed here and are final.
     */
    public FragmentDiseaseSpeciesAndSymptomPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel, TextView tvSymptomPerformance, TextView tvDisease, TextView tvSpecies,
            TextView tvSelectPatient, TextView tvQualifier, TextView tvPerformance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.tvSymptomPerformance = tvSymptomPerformance;
        this.tvDisease = tvDisease;
        this.tvSpecies = tvSpecies;
        this.tvSelectPatient = tvSelectPatient;
        this.tvQualifier = tvQualifier;
        this.tvPerformance = tvPerformance;
    }
    public abstract void setViewModel(DiseaseSpeciesSymptomPerformanceViewModel viewModel);
}
