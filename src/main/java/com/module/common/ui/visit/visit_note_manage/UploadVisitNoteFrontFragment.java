/*
 * First step of uploading a visit note. It offers two text fields for clinical and pathological
 * diagnosis, each with a live character counter, and a button that passes their text on to
 * UploadVisitNoteFragment. State is shared through an UploadVisitNoteGraphViewModel scoped to the
 * nav_visit_note_upload back-stack entry, so other destinations in that graph see the same entity.
 * When a visit id is passed, onCreate loads its details into that view model, and the observer set
 * up in onViewCreated fills both fields. onDestroyView writes the current text back into the
 * entity so it reappears when the view is rebuilt.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentUploadVisitNoteFrontBinding;
import com.module.common.ui.visit.visit_note_manage.view_model.UploadVisitNoteGraphViewModel;
import com.module.data.model.visit.visit_note_manage.PatientVisitNoteDetailsEntity;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.SimpleTextWatcher;

import java.util.Objects;

import visitnote.VisitNoteRepository;

public class UploadVisitNoteFrontFragment extends NavTitleFragment {

    public FragmentUploadVisitNoteFrontBinding binding;
    /**
     * Obtained in onCreate from the graph back-stack entry, so its entity outlives this fragment's
     * view.
     */
    public UploadVisitNoteGraphViewModel graphViewModel;
    /**
     * Null unless the caller passed one; navigation and loading both branch on it.
     */
    public String visitId;

    // <editor-fold defaultstate="collapsed" desc="工具方法">

    public final void showDiagnosisDetails(PatientVisitNoteDetailsEntity entity) {

        // The observer can deliver null, for example when no visit id was given and nothing set
        // the entity.
        if (entity == null) {
            return;
        }

        binding.clinicalDiagnosisEdit.setContent(entity.getMedicalRecordClinicalDiagnosisText());
        binding.medicalRecordsEdit.setContent(entity.getMedicalRecordPathologicalDiagnosisText());
    }

    private void onSubmitClick(View v) {
        // Passes the current field text, plus visitId != null as the boolean argument.
        UploadVisitNoteFragment.navigateToEdit(
                getNavController(),
                getClinicalDiagnosisInput(),
                getPathologicalDiagnosisInput(),
                visitId != null,
                getOrganizationBundle()
        );
    }

    public static void openUploadVisitNote(NavController controller, Bundle organization, int destinationId, String visitId) {

        Bundle params = new Bundle();
        params.putBundle("organizationBundle", organization);
        params.putString("extra_visit_id", visitId);

        NavFragment.navigateToWithArgs(controller, destinationId, params);
    }

    public final String getClinicalDiagnosisInput() {
        // requireNonNull throws if the EditText returns null text, instead of passing null on.
        return Objects.requireNonNull(binding.clinicalDiagnosisEdit.editText.getText()).toString();
    }

    public final String getPathologicalDiagnosisInput() {
        return Objects.requireNonNull(binding.medicalRecordsEdit.editText.getText()).toString();
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="初始化">

    private void bindTextWatchers() {

        // Passes 500 to the layout's editMode variable.
        binding.setEditMode(500);

        // The tint target acts as the submit button.
        binding.tintTarget.setOnClickListener(this::onSubmitClick);

        binding.clinicalDiagnosisEdit.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Formats the counter with the current length and the field's max length as
                // arguments, for example 12 and the limit.
                binding.clinicalDiagnosisEdit.counterText.setText(
                        String.format(context.getString(R.string.limit_input_count), s.length(),
                                binding.clinicalDiagnosisEdit.getMaxLength())
                );
            }
        });

        binding.medicalRecordsEdit.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.medicalRecordsEdit.counterText.setText(
                        String.format(context.getString(R.string.limit_input_count), s.length(),
                                binding.medicalRecordsEdit.getMaxLength())
                );
            }
        });
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="网络请求">

    public void loadVisitDetails(String visitId) {
        // Shown before the request and hidden in onStart.
        showLoading();
        VisitNoteRepository.getInstance().getMedicalRecordDetail(visitId, new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult result) {
                // Stored in the shared view model; the fields are filled by the observer, not
                // here.
                graphViewModel.setEntity((PatientVisitNoteDetailsEntity) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="生命周期">

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.health_shop_medication_review_reason_label));

        // requireArguments throws if the fragment has no arguments at all, but the visit id itself
        // may be null.
        visitId = requireArguments().getString("extra_visit_id");

        // getBackStackEntry throws if nav_visit_note_upload is not on the back stack, so this
        // screen must be opened inside that graph.
        NavBackStackEntry entry = getNavController().getBackStackEntry(R.id.nav_visit_note_upload);
        graphViewModel = new ViewModelProvider(entry).get(UploadVisitNoteGraphViewModel.class);

        /* 加载详情 */
        if (visitId != null) {
            loadVisitDetails(visitId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Text is written back only when an entity exists. Without a loaded visit, edits are not
        // kept through the view model here.
        if (graphViewModel.getEntity().getValue() != null) {
            graphViewModel.getEntity().getValue()
                    .setMedicalRecordClinicalDiagnosisText(binding.clinicalDiagnosisEdit.editText.getText().toString());
            graphViewModel.getEntity().getValue()
                    .setMedicalRecordPathologicalDiagnosisText(binding.medicalRecordsEdit.editText.getText().toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-observed for each new view, and LiveData redelivers the current entity, so the fields
        // are refilled after returning to this screen.
        graphViewModel.getEntity().observe(getViewLifecycleOwner(), this::showDiagnosisDetails);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_visit_note_front, null, false);

        // Watchers are attached at inflation, before the observer calls setContent, so the
        // counters also update when text is filled in programmatically.
        bindTextWatchers();

        return binding.getRoot();
    }

    // </editor-fold>
}
