/*
 * Fills two flowing tag lists, problems and clinical features, from one GalvoroDiagnosisManager
 * fetch and keeps the tapped tags in two selection lists. A patient arrives as an EventBus message
 * after the patient picker opens. It is bound to the layout, and its XID goes into the shared view
 * model as the diagnosis id. Submit requires a patient with an XID and at least one selected tag,
 * turns the selected tags into id lists on a request, stores the request in the view model and
 * moves on. The title menu opens the western history list instead.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.databinding.ItemGalvoroTagBinding;
import com.module.data.http.request.GalvoroDiagnosisWesternRequest;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyTag;
import com.module.entities.nephropathy_diagnosis.NephropathyClinicFeature;
import com.module.entities.nephropathy_diagnosis.NephropathyProblem;
import com.module.entities.nephropathy_diagnosis.NephropathyProblemAndClinicalFeature;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicalHistoryAndClinicalManifestationBinding;
import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupFragment;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import galvoro.diagnosis.GalvoroDiagnosisManager;

/**
 * Western galvoro diagnosis input screen. The user picks a patient and any mix of
 * medical-history problems and clinical features, and the selection goes into the shared
 * WesternDiagnosisViewModel before moving on to routine inspection.
 */
public class MedicalHistoryClinicalManifestationFragment extends NavTitleFragment {

    /**
     * The adapters are fields, so onCreate can set holder listeners and loadTags can fill them
     * before any view exists. initViews attaches them later.
     */
    public final RecyclerAdapter<ItemNephropathyTag> problemAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter<ItemNephropathyTag> featureAdapter = new RecyclerAdapter<>();
    /**
     * Holds the same tag instances the adapters show, in the order they were tapped.
     */
    public final List<ItemNephropathyTag> selectedProblems = new ArrayList<>();
    public final List<ItemNephropathyTag> selectedFeatures = new ArrayList<>();

    public FragmentMedicalHistoryAndClinicalManifestationBinding binding;
    /**
     * Stays null until the patient event, so the first createContentView binds no patient.
     */
    public Patient patient;
    public WesternDiagnosisViewModel viewModel;

    public static void navigateToMedicalHistory(NavController targetNavController) {
        NavFragment.navigateTo(targetNavController, R.id.action_galvoroDiagnosisFragment_to_medicalHistoryClinicalManifestationFragment);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onMenuClick(View root) {
        // Type "1" marks the western list. GalvoroDiagnosisListFragment reads it back from
        // "extra_type" to choose its title and its fetch calls.
        GalvoroDiagnosisListFragment.navigateToList(getNavController(), "1", R.id.action_medicalHistoryClinicalManifestationFragment_to_galvoroDiagnosisListFragment);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_history_and_clinical_manifestation, parent, false);
        // Rebinding the field restores an already chosen patient when the view is recreated.
        binding.setPatient(patient);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTitleConfig().setTitle(context.getString(R.string.medical_history_and_clinical_manifestation));
        getTitleConfig().setMenuIcon(R.drawable.ic_menu_galvoro_list);
        getTitleConfig().setMenuVisible(true);
        EventBus.getDefault().register(this);
        // Scoping the view model to the nav_galvoro_diagnosis graph entry shares it with the
        // other screens in this graph. clear() drops any request left from an earlier visit.
        NavBackStackEntry backStackEntry = getNavController().getBackStackEntry(R.id.nav_galvoro_diagnosis);
        viewModel = new ViewModelProvider(backStackEntry).get(WesternDiagnosisViewModel.class);
        viewModel.clear();
        // The fetch starts before the view exists, which works because its results only go into
        // the field adapters.
        loadTags();
        problemAdapter.setHolderListener(this::bindProblemItem);
        featureAdapter.setHolderListener(this::bindFeatureItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // A message with this code carries the chosen Patient in obj. Its XID becomes the
        // diagnosis id, which is kept apart from the request built on submit.
        if (message.what == 29001) {
            patient = (Patient) message.obj;
            binding.setPatient(patient);
            viewModel.setDiagnosisId(patient.getXID());
        }
    }

    public void loadTags() {
        showLoading();
        GalvoroDiagnosisManager.getInstance().fetchProblemAndClinicalFeature(new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                // Loading is hidden in onStart whether or not the fetch later succeeds.
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult r) {
                // With null data both adapters keep their current items. A null or empty list
                // inside the data gives an empty adapter for that group.
                if (r.getData() != null) {
                    List<NephropathyProblem> problems = ((NephropathyProblemAndClinicalFeature) r.getData()).getGalvoroProblemList();
                    List<ItemNephropathyTag> tags = new ArrayList<>();
                    if (!CollectionUtils.isEmptyList(problems)) {
                        for (NephropathyProblem problem : problems) {
                            // Each tag keeps the server id for the request and the name for
                            // display.
                            tags.add(new ItemNephropathyTag(problem.getProblemId(), problem.getProblemName()));
                        }
                    }
                    problemAdapter.setItemsAndRefresh(tags);

                    List<NephropathyClinicFeature> features = ((NephropathyProblemAndClinicalFeature) r.getData()).getGalvoroClinicalFeatureList();
                    List<ItemNephropathyTag> featureTags = new ArrayList<>();
                    if (!CollectionUtils.isEmptyList(features)) {
                        for (NephropathyClinicFeature feature : features) {
                            featureTags.add(new ItemNephropathyTag(feature.getClinicalFeatureId(), feature.getClinicalFeatureName()));
                        }
                    }
                    featureAdapter.setItemsAndRefresh(featureTags);
                }
            }

        });
    }

    public void initViews() {
        binding.selectPatientView.setOnClickListener(this::onSelectPatientClick);
        // FlexboxLayoutManager wraps the tags into as many rows as the width needs.
        binding.medicalHistoryList.setLayoutManager(new FlexboxLayoutManager(context));
        binding.medicalHistoryList.setAdapter(problemAdapter);
        binding.clinicalManifestationList.setLayoutManager(new FlexboxLayoutManager(context));
        binding.clinicalManifestationList.setAdapter(featureAdapter);
        binding.actionView.setOnClickListener(this::onSubmitClick);
    }

    private void onSelectPatientClick(View v) {
        MyPatientGroupFragment.launch(context, true);
    }

    private void onSubmitClick(View v) {
        // Checks the patient held by the binding, which createContentView and the patient event
        // both set.
        if (binding.getPatient() == null || TextUtils.isEmpty(binding.getPatient().getXID())) {
            ToastUtils.show(context, R.string.galvoro_diagnosis_patient_empty);
            return;
        }
        // One selected group is enough. For example, one problem and no features passes, and the
        // request then gets an empty feature id list.
        if (selectedProblems.isEmpty() && selectedFeatures.isEmpty()) {
            ToastUtils.show(context, R.string.galvoro_diagnosis_select_empty);
            return;
        }

        GalvoroDiagnosisWesternRequest request = buildRequest();
        // The request is stored before navigating so the routine inspection screen can read it
        // from the shared view model.
        viewModel.setRequest(request);
        RoutineInspectionPagerFragment.navigateToRoutineInspection(getNavController());
    }

    /**
     * Ids come out in selection order. For example, tapping problems A, B, then A again leaves
     * [B], so problemIds is [B's id].
     */
    private GalvoroDiagnosisWesternRequest buildRequest() {
        GalvoroDiagnosisWesternRequest request = new GalvoroDiagnosisWesternRequest();
        List<String> problemIds = new ArrayList<>();
        for (ItemNephropathyTag tag : selectedProblems) {
            problemIds.add(tag.getId());
        }
        request.setProblemIdList(problemIds);

        List<String> featureIds = new ArrayList<>();
        for (ItemNephropathyTag tag : selectedFeatures) {
            featureIds.add(tag.getId());
        }
        request.setClinicalFeatureIdList(featureIds);

        return request;
    }

    private void bindProblemItem(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> onProblemItemClick(holder, v));
    }

    private void onProblemItemClick(RecyclerHolder holder, View v) {
        ItemGalvoroTagBinding tagBinding = (ItemGalvoroTagBinding) holder.getBinding();
        // Selection is kept on the item itself, so it survives holder recycling. remove drops the
        // same instance that add stored.
        if (tagBinding.getItem().isSelected()) {
            tagBinding.getItem().setSelected(false);
            selectedProblems.remove(tagBinding.getItem());
        } else {
            tagBinding.getItem().setSelected(true);
            selectedProblems.add(tagBinding.getItem());
        }
    }

    private void bindFeatureItem(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> onFeatureItemClick(holder, v));
    }

    /**
     * Works the same way as the problem toggle, but for features and selectedFeatures.
     */
    public final void onFeatureItemClick(RecyclerHolder holder, View v) {
        ItemGalvoroTagBinding tagBinding = (ItemGalvoroTagBinding) holder.getBinding();
        if (tagBinding.getItem().isSelected()) {
            tagBinding.getItem().setSelected(false);
            selectedFeatures.remove(tagBinding.getItem());
        } else {
            tagBinding.getItem().setSelected(true);
            selectedFeatures.add(tagBinding.getItem());
        }
    }
}
