/*
 * Shows the current patient's health records in six list sections: allergies, immunizations,
 * personal history, family history, and problems with status code 100 or 110. onCreateView
 * inflates the layout, and setupViews attaches one adapter to each section's RecyclerView and
 * keeps each section's root view. onViewCreated then calls loadRecords, which sends six requests,
 * each paired with a RecordsCallback that carries the same record type and status code.
 * showRecords uses that pair to route a result list to its adapter, then collapses the matching
 * section through setSectionVisibility. The section view fields are set only in setupViews, so
 * both routing methods depend on onCreateView having run first.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callback.ResultCallback;
import com.module.data.api.VisitService;
import session.UserSession;
import app.provider.medical.main.patient.RecordsCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.model.ItemHealthRecord;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientHealthRecordBinding;
import com.aldenex.medical.provider.databinding.LayoutTitleCommentListBinding;

import java.util.List;

public class PatientHealthRecordFragment extends ContentFragment {

    public FragmentPatientHealthRecordBinding binding;

    public RecyclerAdapter<ItemHealthRecord> allergyAdapter = new RecyclerAdapter<>();
    public RecyclerAdapter<ItemHealthRecord> immunizationAdapter = new RecyclerAdapter<>();
    public RecyclerAdapter<ItemHealthRecord> personalHistoryAdapter = new RecyclerAdapter<>();
    public RecyclerAdapter<ItemHealthRecord> familyHistoryAdapter = new RecyclerAdapter<>();
    public RecyclerAdapter<ItemHealthRecord> problem100Adapter = new RecyclerAdapter<>();
    public RecyclerAdapter<ItemHealthRecord> problem110Adapter = new RecyclerAdapter<>();

    public View allergyView;
    public View immunizationView;
    public View personalHistoryView;
    public View problem100View;
    public View problem110View;
    public View familyHistoryView;

    /**
     * Static pass-through to setSectionVisibility, giving other classes a way in without holding a
     * direct instance method reference.
     */
    public static void applySectionVisibility(PatientHealthRecordFragment fragment, String recordType, String statusCode, boolean expanded) {
        fragment.setSectionVisibility(recordType, statusCode, expanded);
    }

    /**
     * Static pass-through to showRecords; it takes a raw List, so callers can hand over an
     * unchecked result list.
     */
    public static void deliverRecords(PatientHealthRecordFragment fragment, String recordType, String statusCode, List records) {
        fragment.showRecords(recordType, statusCode, records);
    }

    /**
     * Opens this fragment inside SecondActivity with the given title; no patient is passed,
     * because loadRecords reads the patient from UserSession.
     */
    public static void launch(Context context, String title) {
        SecondActivity.Launcher launcher = new SecondActivity.Launcher();
        launcher.setFragmentClass(PatientHealthRecordFragment.class);
        launcher.setTitle(title);
        launcher.start(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be assigned before setupViews, which reads every section from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_health_record, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view exists, so the adapters are already attached when the
        // results arrive.
        loadRecords();
    }

    /**
     * Each block takes one included section layout, sets a vertical LinearLayoutManager, and
     * attaches that section's adapter. The section-to-record mapping is not in layout order:
     * family history is secondSection, immunizations thirdSection, problem 110 fifthSection and
     * problem 100 sixthSection.
     */
    public final void setupViews() {
        allergyView = binding.firstSection.getRoot();
        RecyclerView allergyRecyclerView = binding.firstSection.recyclerView;
        allergyRecyclerView.setHasFixedSize(true);
        allergyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        allergyAdapter.setVariableId(3);
        allergyRecyclerView.setAdapter(allergyAdapter);

        immunizationView = binding.thirdSection.getRoot();
        RecyclerView immunizationRecyclerView = binding.thirdSection.recyclerView;
        immunizationRecyclerView.setHasFixedSize(true);
        immunizationRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        immunizationAdapter.setVariableId(3);
        immunizationRecyclerView.setAdapter(immunizationAdapter);

        personalHistoryView = binding.fourthSection.getRoot();
        RecyclerView personalHistoryRecyclerView = binding.fourthSection.recyclerView;
        personalHistoryRecyclerView.setHasFixedSize(true);
        personalHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        personalHistoryAdapter.setVariableId(3);
        personalHistoryRecyclerView.setAdapter(personalHistoryAdapter);

        familyHistoryView = binding.secondSection.getRoot();
        RecyclerView familyHistoryRecyclerView = binding.secondSection.recyclerView;
        familyHistoryRecyclerView.setHasFixedSize(true);
        familyHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Family history binds its items through variable id 1, while every other section uses 3.
        familyHistoryAdapter.setVariableId(1);
        familyHistoryRecyclerView.setAdapter(familyHistoryAdapter);

        problem100View = binding.sixthSection.getRoot();
        RecyclerView problem100RecyclerView = binding.sixthSection.recyclerView;
        problem100RecyclerView.setHasFixedSize(true);
        problem100RecyclerView.setLayoutManager(new LinearLayoutManager(context));
        problem100Adapter.setVariableId(3);
        problem100RecyclerView.setAdapter(problem100Adapter);

        problem110View = binding.fifthSection.getRoot();
        RecyclerView problem110RecyclerView = binding.fifthSection.recyclerView;
        problem110RecyclerView.setHasFixedSize(true);
        problem110RecyclerView.setLayoutManager(new LinearLayoutManager(context));
        problem110Adapter.setVariableId(3);
        problem110RecyclerView.setAdapter(problem110Adapter);
    }

    public final void loadRecords() {
        // The patient XID is read once, so all six requests target the same patient even if the
        // session changes while they are in flight.
        String contentXID = UserSession.getInstance().getPatient().getXID();
        // Each request and its callback get the identical type and status pair, which is what lets
        // showRecords find the right section when the response comes back.
        VisitService.getInstance().getHealthRecords("XAllergy", null, contentXID, createRecordsCallback("XAllergy", null));
        VisitService.getInstance().getHealthRecords("XImmunization", null, contentXID, createRecordsCallback("XImmunization", null));
        VisitService.getInstance().getHealthRecords("XPersonalHistory", null, contentXID, createRecordsCallback("XPersonalHistory", null));
        VisitService.getInstance().getHealthRecords("XFamilyHistory", null, contentXID, createRecordsCallback("XFamilyHistory", null));
        // Problems are requested twice, split by status code, and each result feeds its own
        // section.
        VisitService.getInstance().getHealthRecords("XProblem", "100", contentXID, createRecordsCallback("XProblem", "100"));
        VisitService.getInstance().getHealthRecords("XProblem", "110", contentXID, createRecordsCallback("XProblem", "110"));
    }

    /**
     * Wraps the type and status pair into a callback bound to this fragment, so the response can
     * be routed back to the correct section.
     */
    public final ResultCallback<List<ItemHealthRecord>> createRecordsCallback(String recordType, String statusCode) {
        return new RecordsCallback(this, recordType, statusCode);
    }

    /**
     * Routes by record type, and for XProblem also by status code. For example, ("XProblem",
     * "110", list) fills problem110Adapter and then collapses fifthSection. An unknown type, or
     * XProblem with any other code, changes no adapter. A null recordType makes the String switch
     * throw NullPointerException.
     */
    public final void showRecords(String recordType, String statusCode, List<ItemHealthRecord> records) {
        switch (recordType) {
            case "XAllergy":
                allergyAdapter.setItemList(records);
                // setItemList alone does not redraw, so notifyDataSetChanged forces a full rebind
                // of the section's rows.
                allergyAdapter.notifyDataSetChanged();
                break;
            case "XImmunization":
                immunizationAdapter.setItemList(records);
                immunizationAdapter.notifyDataSetChanged();
                break;
            case "XPersonalHistory":
                personalHistoryAdapter.setItemList(records);
                personalHistoryAdapter.notifyDataSetChanged();
                break;
            case "XFamilyHistory":
                familyHistoryAdapter.setItemList(records);
                familyHistoryAdapter.notifyDataSetChanged();
                break;
            case "XProblem":
                // TextUtils.equals tolerates a null statusCode, so a null code simply matches
                // neither branch.
                if (TextUtils.equals(statusCode, "100")) {
                    problem100Adapter.setItemList(records);
                    problem100Adapter.notifyDataSetChanged();
                } else if (TextUtils.equals(statusCode, "110")) {
                    problem110Adapter.setItemList(records);
                    problem110Adapter.notifyDataSetChanged();
                }
                break;
        }
        // Runs after every delivery, even an unmatched one, so any section that receives data ends
        // up collapsed.
        setSectionVisibility(recordType, statusCode, false);
    }

    /**
     * Finds the section's LayoutTitleCommentListBinding from its stored root view using the same
     * type and status routing as showRecords. The local binding hides the fragment's binding
     * field.
     */
    public final void setSectionVisibility(String recordType, String statusCode, boolean expanded) {
        LayoutTitleCommentListBinding binding = null;
        switch (recordType) {
            case "XAllergy":
                binding = DataBindingUtil.getBinding(allergyView);
                break;
            case "XImmunization":
                binding = DataBindingUtil.getBinding(immunizationView);
                break;
            case "XPersonalHistory":
                binding = DataBindingUtil.getBinding(personalHistoryView);
                break;
            case "XFamilyHistory":
                binding = DataBindingUtil.getBinding(familyHistoryView);
                break;
            case "XProblem":
                if (TextUtils.equals(statusCode, "100")) {
                    binding = DataBindingUtil.getBinding(problem100View);
                } else if (TextUtils.equals(statusCode, "110")) {
                    binding = DataBindingUtil.getBinding(problem110View);
                }
                break;
        }
        // Stays null for an unknown type or status code, and in that case nothing changes.
        if (binding != null) {
            binding.setExpanded(expanded);
        }
    }

}
