/*
 * Declares typed view references and the view-model slot for the disease, species and
 * symptom-performance layout, and leaves view-model binding to a concrete subclass. Seven labels
 * arrive already resolved as constructor arguments. Seven further text views are looked up on the
 * root by id when the constructor runs.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.galvoro_diagnosis.DiseaseSpeciesSymptomPerformanceViewModel;

public abstract class FragmentDiseaseSpeciesAndSymptomPerformanceBinding extends ViewDataBinding {
  /**
   * findViewById returns null when the layout has no view with that id, so any of these seven may
   * be null and needs a check before use.
   */
  public final android.widget.TextView extraLabelText;
  public final android.widget.TextView tintedCountText;
  public final android.widget.TextView speciesCountText;
  public final android.widget.TextView qualifierText;
  public final android.widget.TextView symptomPerformanceText;
  public final android.widget.TextView symptomCountText;
  public final android.widget.TextView summaryText;

    /**
     * Holds the bound view model, which is read on each binding pass.
     */
    public DiseaseSpeciesSymptomPerformanceViewModel mViewModel;
    /**
     * Assigned once from the constructor arguments, in declared order, from the subclass's mapped
     * bindings array.
     */
    public final TextView tvLabel;
    public final TextView tvSymptomPerformance;
    public final TextView tvDisease;
    public final TextView tvSpecies;
    public final TextView tvSelectPatient;
    public final TextView tvQualifier;
    public final TextView tvPerformance;
    public FragmentDiseaseSpeciesAndSymptomPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel, TextView tvSymptomPerformance, TextView tvDisease, TextView tvSpecies,
            TextView tvSelectPatient, TextView tvQualifier, TextView tvPerformance) {
        // The local field count passes up unchanged and sizes how many observables the subclass
        // can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.tvSymptomPerformance = tvSymptomPerformance;
        this.tvDisease = tvDisease;
        this.tvSpecies = tvSpecies;
        this.tvSelectPatient = tvSelectPatient;
        this.tvQualifier = tvQualifier;
        this.tvPerformance = tvPerformance;
        // Looked up after the argument fields are set, and independently of them.
        this.extraLabelText = _root.findViewById(com.aldenex.medical.provider.R.id.extra_label_text);
        this.tintedCountText = _root.findViewById(com.aldenex.medical.provider.R.id.tinted_count_text);
        this.speciesCountText = _root.findViewById(com.aldenex.medical.provider.R.id.species_count_text);
        this.qualifierText = _root.findViewById(com.aldenex.medical.provider.R.id.qualifier_text);
        this.symptomPerformanceText = _root.findViewById(com.aldenex.medical.provider.R.id.symptom_performance_text);
        this.symptomCountText = _root.findViewById(com.aldenex.medical.provider.R.id.symptom_count_text);
        this.summaryText = _root.findViewById(com.aldenex.medical.provider.R.id.summary_text);
  }
    /**
     * Entry point for binding a view model, also reached through setVariable with the matching
     * variable id.
     */
    public abstract void setViewModel(DiseaseSpeciesSymptomPerformanceViewModel viewModel);
}
