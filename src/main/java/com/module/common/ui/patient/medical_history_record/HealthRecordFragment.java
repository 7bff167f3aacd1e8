/*
 * Builds the personal health record page: six record lists (allergy, current and past problems,
 * immunization, personal history and family history) plus height/weight and sugar sections, each
 * with an add button and a tips icon. onCreate creates one adapter per list and observes the view
 * model's LiveData, and each observer refills its own adapter. onViewCreated attaches those
 * adapters and the click handlers to the included record layouts. Editing screens report back
 * through fragment results, which call refreshRecords with a section code; that reload sets
 * isChanged, and leaving the page then posts a refresh message on EventBus. The scroll offset is
 * kept in the view model across onStop and reapplied once.
 */
package com.module.common.ui.patient.medical_history_record;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.ui.popup.InterpretPopWindow;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.FragmentHealthRecordBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemMedicalHistoryRecordEditableBinding;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.entities.health_record.HealthRecordInterpretComplex;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding4.view.RxView;
import kotlin.Unit;

import ui.base.ViewEventListener;

/**
 * 个人健康档案-主页面
 */
public class HealthRecordFragment extends NavTitleRefreshFragment implements ViewEventListener {
    public FragmentHealthRecordBinding binding;
    public PatientHealthRecordViewModel viewModel;
    public RecyclerAdapter<ItemStructureMedicalHistoryRecord> historyProblemAdapter,
            modernProblemAdapter,
            immunizationAdapter,
            allergyAdapter,
            personalHistoryAdapter,
            familyHistoryAdapter;
    public String patientXid;
    /**
     * Read from the "from" argument and 0 when that argument is absent. Only 1 makes the page
     * editable, and the value also selects what onRefresh loads.
     */
    public int entryFrom;
    /**
     * Set by any reload or delete; once it is true, a back press or long click posts the refresh
     * message.
     */
    public boolean isChanged;

    /**
     * The argument keys "patientXID" and "from" must match the ones read in onCreate.
     */
    public static void start(Context context, String patientXid, int entryFrom, Bundle organizationArgs) {
        NavActivity.start(
                context,
                R.navigation.nav_medical_health_record,
                R.id.healthRecordFragment,
                new ArgumentsBuilder()
                        .putString("patientXID", patientXid)
                        .putInt("from", entryFrom)
                        .setOrganizationBundle(organizationArgs)
                        .getArgs());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setTitle(getString(R.string.patient_menu_hist_information));
        if (getArguments() != null) {
            this.patientXid = getArguments().getString("patientXID");
            this.entryFrom = getArguments().getInt("from");
        }
        // Adapters are created before the observers below are registered, because each observer
        // writes into its adapter.
        initAdapter();
        viewModel = new ViewModelProvider(this).get(PatientHealthRecordViewModel.class);
        viewModel.getInterpretComplex().observe(this, this::onInterpretChanged);
        // The 100 and 110 streams match the problem types used in refreshRecords: 100 feeds the
        // modern problem list (code 2) and 110 the history problem list (code 3).
        viewModel.getProblemRecords100().observe(this, this::updateModernProblem);
        viewModel.getProblemRecords110().observe(this, this::updateHistoryProblem);
        viewModel.getImmunizationRecords().observe(this, this::updateImmunization);
        viewModel.getAllergyRecords().observe(this, this::updateAllergy);
        viewModel.getPersonalHistoryRecords().observe(this, this::updatePersonalHistory);
        viewModel.getFamilyHistoryRecords().observe(this, this::updateFamilyHistory);
        // getRecordList carries a saved scroll offset, not records: it is written in onStop and
        // applied by scrollToPosition.
        viewModel.getRecordList().observe(this, this::scrollToPosition);
        // Result listeners use this fragment as lifecycle owner, so results are delivered only
        // once it is at least started.
        registerResultListeners();
    }

    private void initAdapter() {
        modernProblemAdapter = new RecyclerAdapter<>();
        historyProblemAdapter = new RecyclerAdapter<>();
        immunizationAdapter = new RecyclerAdapter<>();
        allergyAdapter = new RecyclerAdapter<>();
        personalHistoryAdapter = new RecyclerAdapter<>();
        familyHistoryAdapter = new RecyclerAdapter<>();
    }

    public final void updateModernProblem(List<ItemStructureMedicalHistoryRecord> list) {
        modernProblemAdapter.setItemsAndRefresh(list);
    }

    private void updateHistoryProblem(List<ItemStructureMedicalHistoryRecord> list) {
        historyProblemAdapter.setItemsAndRefresh(list);
    }

    private void updateImmunization(List<ItemStructureMedicalHistoryRecord> list) {
        immunizationAdapter.setItemsAndRefresh(list);
    }

    private void updateAllergy(List<ItemStructureMedicalHistoryRecord> list) {
        allergyAdapter.setItemsAndRefresh(list);
    }

    private void updatePersonalHistory(List<ItemStructureMedicalHistoryRecord> list) {
        personalHistoryAdapter.setItemsAndRefresh(filterPersonalHistory(list));
        // The add button is shown only when the filtered list has no items. For example, a list
        // whose entries are all unselected filters down to empty and shows the button, while a
        // single selected entry hides it.
        binding.recordItem6.addButton.getRoot().setVisibility(personalHistoryAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updateFamilyHistory(List<ItemStructureMedicalHistoryRecord> list) {
        familyHistoryAdapter.setItemsAndRefresh(list);
    }

    public final void scrollToPosition(Integer scrollY) {
        // Null and 0 are ignored, so an unscrolled page never jumps. After scrolling, the value is
        // reset to null so the stored offset is applied once; for example, a stored 640 scrolls to
        // y=640 and then clears, and the null that follows falls into the ignored case.
        if (scrollY != null && scrollY != 0) {
            binding.scrollContainer.scrollTo(0, scrollY);
            viewModel.getRecordList().setValue(null);
        }
    }

    public final void onHeightClick(View v) {
        HeightAndWeightFragment.navigate(getNavController(), patientXid);
    }

    public final void onAllergyClick(View v) {
        // The first number is the section code also used by refreshRecords and getTitleForType (1
        // allergy, 2 modern problem, 3 history problem, 4 immunization, 6 family history). Add
        // clicks pass 1 where onRecordClick passes 2, with no record and a position of -1.
        PersonalMedicalHistoryRecordFragment.navigateToRecord(getNavController(), 1, 1, false, false, null, patientXid, null, -1, null);
    }

    public final void onProblemClick(View v) {
        PersonalMedicalHistoryRecordFragment.navigateToRecord(getNavController(), 2, 1, false, false, null, patientXid, null, -1, null);
    }

    public final void onProblemHistoryClick(View v) {
        PersonalMedicalHistoryRecordFragment.navigateToRecord(getNavController(), 3, 1, false, false, null, patientXid, null, -1, null);
    }

    public final void onImmunizationClick(View v) {
        PersonalMedicalHistoryRecordFragment.navigateToRecord(getNavController(), 4, 1, false, false, null, patientXid, null, -1, null);
    }

    public final void onPersonalHistoryClick(View v) {
        // Personal history uses its own editor rather than navigateToRecord, and onRecordClick
        // routes its rows here too.
        openPersonalHistory();
    }

    private void openPersonalHistory() {
        PersonalHistoryRecordFragment.navigate(getNavController(), patientXid);
    }

    public final void onSugarClick(View v) {
        SugarFilesFragment.open(getNavController(), patientXid);
    }

    public final void onFamilyHistoryClick(View v) {
        PersonalMedicalHistoryRecordFragment.navigateToRecord(getNavController(), 6, 1, false, false, null, patientXid, null, -1, null);
    }

    public final void onHeightTipsClick(View v) {
        // Tip keys 0–7 are independent of the section codes: allergy is record code 1 but tip key
        // "4". showInterpretTips maps each key to its interpret entry and anchors the popup on
        // that section's icon.
        showInterpretTips("0");
    }

    public final void onModernProblemTipsClick(View v) {
        showInterpretTips("1");
    }

    public final void onHistoryProblemTipsClick(View v) {
        showInterpretTips("2");
    }

    public final void onImmunizationTipsClick(View v) {
        showInterpretTips("3");
    }

    public final void onAllergyTipsClick(View v) {
        showInterpretTips("4");
    }

    public final void onPersonalHistoryTipsClick(View v) {
        showInterpretTips("5");
    }

    public final void onFamilyHistoryTipsClick(View v) {
        showInterpretTips("6");
    }

    public final void onSugarTipsClick(View v) {
        showInterpretTips("7");
    }

    public final void postRefreshEvent() {
        // Any EventBus subscriber for a Message with what 25003 receives it; the message carries
        // no other data.
        Message msg = Message.obtain();
        msg.what = 25003;
        EventBus.getDefault().post(msg);
    }

    public final void refreshRecords(int code) {
        // isChanged is set before the switch, so even an unknown code marks the page as changed
        // although nothing is reloaded.
        this.isChanged = true;
        switch (code) {
            // Codes 9 and 7 reload the height/weight and sugar sections through their own loaders.
            // The other codes each reload one record type, with 100 and 110 splitting problems
            // into modern and history.
            case 9:
                viewModel.loadVitalSign(patientXid);
                break;
            case 2:
                viewModel.loadRecords(patientXid, code, "XProblem", "100");
                break;
            case 3:
                viewModel.loadRecords(patientXid, code, "XProblem", "110");
                break;
            case 4:
                viewModel.loadRecords(patientXid, code, "XImmunization", null);
                break;
            case 1:
                viewModel.loadRecords(patientXid, code, "XAllergy", null);
                break;
            case 8:
                viewModel.loadRecords(patientXid, 8, "XPersonalHistory", null);
                break;
            case 6:
                viewModel.loadRecords(patientXid, code, "XFamilyHistory", null);
                break;
            case 7:
                viewModel.loadSugarFile(patientXid);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // The refresh message goes out only if something was reloaded or deleted while this page
        // was open; the base class still decides whether the back press is consumed.
        if (isChanged) {
            postRefreshEvent();
        }
        return super.onBackPressed();
    }

    @Override
    public boolean onViewLongClick(View v) {
        // Mirrors onBackPressed, so a long click also posts the pending refresh message before the
        // base handling runs.
        if (isChanged) {
            postRefreshEvent();
        }
        return super.onViewLongClick(v);
    }

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, SmartRefreshLayout contentLayout) {
        super.onCreateRefreshContent(inflater, container, savedInstanceState, contentLayout);
        // Inflated with attachToParent true, so the layout is added straight into the refresh
        // layout.
        binding = (FragmentHealthRecordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_health_record, contentLayout, true);
        // Rows and controls become editable only when the page was opened with from == 1.
        binding.setEditable(entryFrom == 1);
        binding.setRecordViewModel(viewModel);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads according to entryFrom, not section by section.
        viewModel.loadRecordsForType(entryFrom, patientXid);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle owner is used here, so bound LiveData stops updating views once the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each call ties a list to its adapter, record type, problem type and section code; the
        // code must match the one that navigateToRecord and refreshRecords use for that section.
        setupRecycler(binding.recordItem1.list, allergyAdapter, "XAllergy", null, 1);
        setupRecycler(binding.recordItem8.list, modernProblemAdapter, "XProblem", "100", 2);
        setupRecycler(binding.recordItem7.list, historyProblemAdapter, "XProblem", "110", 3);
        setupRecycler(binding.recordItem5.list, immunizationAdapter, "XImmunization", null, 4);
        setupRecycler(binding.recordItem3.list, familyHistoryAdapter, "XFamilyHistory", null, 6);
        setupRecycler(binding.recordItem6.list, personalHistoryAdapter, "XPersonalHistory", null, 8);
        // Add buttons and tip icons are wired per included layout: recordItem4 is height/weight, 1
        // allergy, 8 modern problem, 7 history problem, 5 immunization, 6 personal history, 2
        // sugar and 3 family history.
        binding.recordItem4.addButton.getRoot().setOnClickListener(this::onHeightClick);
        binding.recordItem1.addButton.getRoot().setOnClickListener(this::onAllergyClick);
        binding.recordItem8.addButton.getRoot().setOnClickListener(this::onProblemClick);
        binding.recordItem7.addButton.getRoot().setOnClickListener(this::onProblemHistoryClick);
        binding.recordItem5.addButton.getRoot().setOnClickListener(this::onImmunizationClick);
        binding.recordItem6.addButton.getRoot().setOnClickListener(this::onPersonalHistoryClick);
        binding.recordItem2.addButton.getRoot().setOnClickListener(this::onSugarClick);
        binding.recordItem3.addButton.getRoot().setOnClickListener(this::onFamilyHistoryClick);
        binding.recordItem4.icon.setOnClickListener(this::onHeightTipsClick);
        binding.recordItem8.icon.setOnClickListener(this::onModernProblemTipsClick);
        binding.recordItem7.icon.setOnClickListener(this::onHistoryProblemTipsClick);
        binding.recordItem5.icon.setOnClickListener(this::onImmunizationTipsClick);
        binding.recordItem1.icon.setOnClickListener(this::onAllergyTipsClick);
        binding.recordItem6.icon.setOnClickListener(this::onPersonalHistoryTipsClick);
        binding.recordItem3.icon.setOnClickListener(this::onFamilyHistoryTipsClick);
        binding.recordItem2.icon.setOnClickListener(this::onSugarTipsClick);
    }

    public final void onRecordClick(String type, int code, ItemStructureMedicalHistoryRecord record, RecyclerHolder holder, View v) {
        // Every personal history row opens the personal history editor. Other rows open the record
        // editor with the record and its adapter position at click time.
        if (TextUtils.equals(type, "XPersonalHistory")) {
            openPersonalHistory();
        } else {
            PersonalMedicalHistoryRecordFragment.navigateToRecord(getNavController(),
                    code,
                    2,
                    false,
                    false,
                    null,
                    patientXid,
                    record,
                    holder.getBindingAdapterPosition(),
                    null);
        }
    }

    /**
     * The Unit from the click stream is unused; type is the section code, which supplies the
     * dialog title.
     */
    public final void confirmDelete(int type, ItemStructureMedicalHistoryRecord record, Unit e) {
        new StdDialogBuilder(context)
                .setTitle(getTitleForType(type))
                .setContentText(getString(R.string.health_record_remove_msg, record.getDisplayName()))
                .setNeutralClickListener(v -> deleteRecord(type, record, v))
                .show();
    }

    public final void deleteRecord(int type, ItemStructureMedicalHistoryRecord record, View v) {
        // Deletion goes through saveRecord with the record and its section code. isChanged is set
        // first, so leaving the page posts the refresh message.
        this.isChanged = true;
        viewModel.saveRecord(patientXid, type, record);
    }

    public final String getTitleForType(int code) {
        switch (code) {
            case 1:
                return getString(R.string.his_patient_info_allergy);
            case 8:
                return getString(R.string.his_patient_info_personal_history);
            case 6:
                return getString(R.string.his_patient_info_family);
            case 4:
                return getString(R.string.his_patient_info_immunization);
            case 2:
                return getString(R.string.his_patient_info_problem_modern);
            case 3:
                return getString(R.string.his_patient_info_problem_history);
            // Codes 7 and 9, and any unknown code, have no delete-dialog title and yield null.
            default:
                return null;
        }
    }

    public final void setupRecycler(RecyclerView recyclerView, RecyclerAdapter<ItemStructureMedicalHistoryRecord> adapter, String type, String problemType, int code) {
        // Nested scrolling is turned off so the lists move with the outer scroll container instead
        // of scrolling on their own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setVariableId(ItemStructureMedicalHistoryRecord.TYPE_MEDICAL_HISTORY_RECORD_EDIT);
        recyclerView.setAdapter(adapter);
        // The listener captures this section's type, problem type and code, so every holder of
        // this adapter receives them.
        adapter.setHolderListener(holder -> bindRecordHolder(type, problemType, code, holder));
    }

    public final void bindRecordHolder(String type, String problemType, int code, RecyclerHolder holder) {
        ItemMedicalHistoryRecordEditableBinding sub = (ItemMedicalHistoryRecordEditableBinding) holder.getBinding();
        ItemStructureMedicalHistoryRecord item = sub.getItem();
        // Stamps the item with its section's type and problem type and clears preview, so the item
        // carries its section when it is passed to the editor or to saveRecord.
        item.setRecordType(type);
        item.setRecordProblemType(problemType);
        item.setPreview(false);
        // throttleFirst keeps the first tap and drops any further taps for 500 ms, so a double tap
        // opens only one delete dialog.
        RxView.clicks(sub.btnDelete)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(e -> confirmDelete(code, item, e));
        holder.itemView.setOnClickListener(v -> onRecordClick(type, code, item, holder, v));
    }

    private void showInterpretTips(String type) {
        // Returns silently until the interpret data has loaded; an entry with empty tips shows no
        // popup.
        HealthRecordInterpretComplex interpret = viewModel.getInterpretComplex().getValue();
        if (interpret == null) {
            return;
        }
        switch (type) {
            case "0":
                if (!interpret.isTipsEmpty(interpret.getHwInterpret())) {
                    new InterpretPopWindow(context, interpret.getHwInterpret().getTips()).show(binding.recordItem4.icon);
                }
                break;
            case "1":
                if (!interpret.isTipsEmpty(interpret.getModernProblemInterpret())) {
                    new InterpretPopWindow(context, interpret.getModernProblemInterpret().getTips()).show(binding.recordItem8.icon);
                }
                break;
            case "2":
                if (!interpret.isTipsEmpty(interpret.getHistoryProblemInterpret())) {
                    new InterpretPopWindow(context, interpret.getHistoryProblemInterpret().getTips()).show(binding.recordItem7.icon);
                }
                break;
            case "3":
                if (!interpret.isTipsEmpty(interpret.getImmunizationInterpret())) {
                    new InterpretPopWindow(context, interpret.getImmunizationInterpret().getTips()).show(binding.recordItem5.icon);
                }
                break;
            case "4":
                if (!interpret.isTipsEmpty(interpret.getAllergyInterpret())) {
                    new InterpretPopWindow(context, interpret.getAllergyInterpret().getTips()).show(binding.recordItem1.icon);
                }
                break;
            case "5":
                if (!interpret.isTipsEmpty(interpret.getPersonalHistoryInterpret())) {
                    new InterpretPopWindow(context, interpret.getPersonalHistoryInterpret().getTips()).show(binding.recordItem6.icon);
                }
                break;
            case "6":
                if (!interpret.isTipsEmpty(interpret.getFamilyHistoryInterpret())) {
                    new InterpretPopWindow(context, interpret.getFamilyHistoryInterpret().getTips()).show(binding.recordItem3.icon);
                }
                break;
            case "7":
                if (!interpret.isTipsEmpty(interpret.getSugarInterpret())) {
                    new InterpretPopWindow(context, interpret.getSugarInterpret().getTips()).show(binding.recordItem2.icon);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the current offset, for example 640 px, for scrollToPosition to restore the next
        // time the observer receives it.
        viewModel.getRecordList().setValue(binding.scrollContainer.getScrollY());
    }

    public final void registerResultListeners() {
        // Each key is set by a child screen. The sugar, height/weight and personal history results
        // carry no payload used here, while medical history results carry the section code.
        getParentFragmentManager().setFragmentResultListener("requestRefreshHeightAndWeight",
                this,
                this::onHeightWeightResult);
        getParentFragmentManager().setFragmentResultListener("requestRefreshSugarFiles",
                this,
                this::onSugarFilesResult);
        getParentFragmentManager().setFragmentResultListener("requestRefreshPersonalHistoryRecord",
                this,
                this::onPersonalHistoryResult);
        getParentFragmentManager().setFragmentResultListener("requestRefreshMedicalHistoryRecord",
                this,
                this::onMedicalHistoryResult);
    }

    public final void onHeightWeightResult(String key, Bundle result) {
        refreshRecords(9);
    }

    public final void onSugarFilesResult(String key, Bundle result) {
        refreshRecords(7);
    }

    public final void onPersonalHistoryResult(String key, Bundle result) {
        refreshRecords(8);
    }

    public final void onMedicalHistoryResult(String key, Bundle result) {
        // A result without that key gives 0, which refreshRecords ignores apart from setting
        // isChanged.
        refreshRecords(result.getInt("resultRefreshMedicalHistoryRecordCode"));
    }

    public final void onInterpretChanged(HealthRecordInterpretComplex interpretComplex) {
        // Calls beginRefresh on every emission, null included. It then raises the content flag
        // when there is no interpret data or isTotalEmpty reports it empty.
        beginRefresh();
        boolean isEmpty = interpretComplex == null || interpretComplex.isTotalEmpty();
        viewModel.setContentFlag(isEmpty);
    }

    public final List<ItemStructureMedicalHistoryRecord> filterPersonalHistory(List<ItemStructureMedicalHistoryRecord> source) {
        // Null or empty input gives null rather than an empty list.
        if (CollectionUtils.isEmptyList(source)) {
            return null;
        }
        List<ItemStructureMedicalHistoryRecord> result = new ArrayList<>();
        for (ItemStructureMedicalHistoryRecord item : source) {
            // Null and unselected entries are dropped, and kept entries are stamped with the
            // personal history type in place; for example, [A selected, null, B unselected] gives
            // [A].
            if (item == null || item.isUnSelectedPersonalHistory()) {
                continue;
            }
            item.setRecordType("XPersonalHistory");
            result.add(item);
        }
        return result;
    }
}
