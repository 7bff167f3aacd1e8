/*
 * Opens a white, titled screen whose content comes from data binding and sends each of its two
 * tappable layouts to a different next screen through the fragment's NavController. The title is
 * set in onCreate. Click listeners are bound in createContentView, right after inflation, because
 * they need the binding.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentGalvoroDiagnosisBinding;

/**
 * Entry screen of the galvoro diagnosis flow. It offers the western path and the TCM path.
 */
public class GalvoroDiagnosisFragment extends NavTitleFragment {

    public FragmentGalvoroDiagnosisBinding binding;

    /**
     * Navigating to the graph id puts the nav_galvoro_diagnosis entry on the back stack. Later
     * screens scope their shared view models to that entry.
     */
    public static void navigateToGalvoroDiagnosis(NavController targetNavController) {
        NavFragment.navigateTo(targetNavController, R.id.nav_galvoro_diagnosis);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title is set before any view exists, so it is already in place when the title bar is
        // built.
        getTitleConfig().setTitle(context.getString(R.string.galvoro_diagnosis));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // attachToRoot is false because the root is returned to the caller rather than added to
        // parent here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_galvoro_diagnosis, parent, false);
        bindClickListeners();
        return binding.getRoot();
    }

    public void bindClickListeners() {
        binding.westernLayout.setOnClickListener(this::onMedicalHistoryClick);
        // The TCM layout opens the species, symptom and performance screen, not a list.
        binding.tcmLayout.setOnClickListener(this::onPerformanceClick);
    }

    private void onMedicalHistoryClick(View v) {
        MedicalHistoryClinicalManifestationFragment.navigateToMedicalHistory(getNavController());
    }

    private void onPerformanceClick(View v) {
        DiseaseSpeciesSymptomPerformanceFragment.navigateHere(getNavController());
    }
}
