/*
 * Shows a paged list of medication-order records for one visit, where each record row holds its
 * own nested list of medication items. onCreate reads the visit arguments and registers with
 * EventBus. It also watches the parent fragment's patient to capture the resident ID and asks its
 * own view model for a config filtered by visit type. Each page load sends patientResidentId, the
 * current medicationListType and hisVisitId to PatientRepository, then appends the sorted result.
 * The header's segment control switches between the two list kinds and reloads, while footer
 * clicks and the view model's action results are routed out through ActionRouter.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import action.ActionRouter;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemHisMedicationBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.medication.ItemHisMedication;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPatientMedicalDataMedicationFooterBinding;
import com.aldenex.medical.provider.databinding.LayoutPatientMedicalDataMedicationHeaderBinding;
import com.aldenex.medical.provider.patient.PatientRepository;

import config.ResponseParser;

import app.core.MenuCodes;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import ui.base.ListPageConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing ListPageConfig lets the base list page ask this fragment for auto load-more, the
 * background drawable and the empty text.
 */
public class HisMedicationOrderFragment extends NavListFragment<ItemHisRecord<ItemHisMedication>> implements ListPageConfig {
    public MedicalDataViewModel viewModel;
    /**
     * Sent to PatientRepository as the list kind and read again by bindMedicationItem; it holds
     * one of two keys, and only the header's segment control changes it.
     */
    public String medicationListType = "temporaryMedicationOrderList";

    /**
     * Comes from the arguments and is forwarded unchanged to ActionRouter in handleActionMap.
     */
    public String patientId;
    /**
     * Set only by onPatientLoaded, so it stays null until the parent's patient arrives, and
     * onPageChanged sends whatever value it has at that moment.
     */
    public String patientResidentId;

    /**
     * 按visitType区分 就诊/入院
     * 1: 入院
     * 2: 就诊
     */
    public int visitType;
    /**
     * Passed to every page request so that results are limited to this visit.
     */
    public String hisVisitId;
    /**
     * Read by isVisitActive and sent with each footer action type.
     */
    public ItemHisVisitPatient visitPatient;

    /**
     * Returns true only when visitPatient exists and its state matches visitType: the inpatient
     * state for type 1 and the visit-started state for type 2. Any other visitType gives false.
     */
    private boolean isVisitActive() {
        if (visitPatient == null) {
            return false;
        }
        return (visitType == 1 && visitPatient.isInpatient()) || (visitType == 2 && visitPatient.isVisitStarted());
    }

    /**
     * The bundle keys here must match those read in onCreate; the visit type is stored under
     * "hisVisitType" and read back into visitType.
     */
    public static HisMedicationOrderFragment newInstance(
            String patientId, String hisVisitId, int hisVisitType, ItemHisVisitPatient hisVisitPatient) {
        HisMedicationOrderFragment fragment = new HisMedicationOrderFragment();
        Bundle args = new ArgumentsBuilder()
                .putString("patientId", patientId)
                .putString("hisVisitId", hisVisitId)
                .putInt("hisVisitType", hisVisitType)
                .putParcelable("hisVisitPatient", hisVisitPatient)
                .getArgs();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called each time the parent's patient LiveData emits. A null patient or an empty normal
     * resident ID only re-enables refresh and keeps the previous patientResidentId. A usable ID is
     * stored and then finishLoadMore is called.
     */
    private void onPatientLoaded(Patient patient) {
        if (patient == null || TextUtils.isEmpty(patient.getPatientResidentIDNormal())) {
            setRefreshEnabled(true);
        } else {
            patientResidentId = patient.getPatientResidentIDNormal();
            finishLoadMore();
        }
    }

    /**
     * Runs for every record row through getPresenter and builds a new layout manager and adapter
     * on each bind, so the nested list always shows that record's current getRecordList. Item
     * binding gets this adapter so bindMedicationItem can tell which row is last.
     */
    private void bindRecordHolder(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisMedication> record = binding.getRecord();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        RecyclerAdapter<ItemHisMedication> adapter = new RecyclerAdapter<>();
        adapter.setItemList(record.getRecordList());
        adapter.setHolderListener(medicationHolder -> bindMedicationItem(adapter, medicationHolder));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, so visitType stays 0 and takes the
        // unknown-type branch below.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            visitType = getArguments().getInt("hisVisitType");
            hisVisitId = getArguments().getString("hisVisitId");

            visitPatient = getArguments().getParcelable("hisVisitPatient");
        }
        // 订阅EventBus 监听刷新数据事件
        EventBus.getDefault().register(this);
        // The view model is looked up in the parent's scope, so this is the parent's instance, not
        // the one created below. With no parent fragment, patientResidentId is never filled.
        if (getParentFragment() != null) {
            new ViewModelProvider(getParentFragment())
                    .get(MedicalDataViewModel.class)
                    .getPatient()
                    .observe(this, this::onPatientLoaded);
        }

        // This view model is scoped to this fragment and is separate from the parent's instance
        // observed above.
        viewModel = new ViewModelProvider(this).get(MedicalDataViewModel.class);

        // For an unknown visitType, filterCodes stays null and is still passed to
        // loadFilteredConfig after the error is logged.
        String[] filterCodes = null;
        if (visitType == 1) {
            filterCodes = MenuCodes.codeGroup500300039;
        } else if (visitType == 2) {
            filterCodes = MenuCodes.codeGroup500300049;
        } else {
            Log.e("NavListFragment", "requestBaseConfig: visitType is unknown-- " + visitType);
        }
        // isVisitActive is evaluated once, here. Later changes to visitPatient do not re-request
        // the config.
        viewModel.loadFilteredConfig(getRequestTag(), filterCodes, isVisitActive());
        viewModel.getFilteredConfig().observe(this, this::applyBaseConfig);
    }

    /**
     * Turns the filtered config into three enabled flags held in the view model's LiveData. Every
     * visitType other than 1 uses the second code set, including unknown types.
     */
    public final void applyBaseConfig(BaseConfigMap config) {
        if (visitType == 1) {
            // 住院
            viewModel.getVisitRecords().setValue(ResponseParser.isEnabled(config, "500300039"));
            viewModel.getExamResults().setValue(ResponseParser.isEnabled(config, "500300040"));
            viewModel.getHealthRecords().setValue(ResponseParser.isEnabled(config, "500300041"));
        } else {
            // 门诊
            viewModel.getVisitRecords().setValue(ResponseParser.isEnabled(config, "500300049"));
            viewModel.getExamResults().setValue(ResponseParser.isEnabled(config, "500300050"));
            viewModel.getHealthRecords().setValue(ResponseParser.isEnabled(config, "500300051"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only messages whose what is 13001 are acted on; null and other messages are ignored.
        // ThreadMode.MAIN delivers them on the main thread.
        if (message != null && message.what == 13001) {
            // 刷新数据
            finishLoadMore();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle owner removes this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.getActionResult().observe(getViewLifecycleOwner(), this::handleActionMap);
    }

    /**
     * Values are cast to String, so any other type in the map throws ClassCastException. An absent
     * or empty "actionTypeIdKey" becomes 0, and a non-numeric one makes parseInt throw. For
     * example, "31" becomes 31. A null map gives nulls and 0. If ActionRouter has no handler,
     * nothing happens.
     */
    public final void handleActionMap(Map map) {
        String actionId = map == null ? null : (String) map.get("actionTypeIdKey");
        int actionTypeId = TextUtils.isEmpty(actionId) ? 0 : Integer.parseInt(actionId);

        String visitXID = map == null ? null : (String) map.get("visitXID");
        String organizationUnitXID = map == null ? null : (String) map.get("organizationUnitXID");

        ActionRouter.ActionHandler iActionCallback = ActionRouter.getInstance().getActionHandler();
        if (iActionCallback != null) {
            iActionCallback.handleAction(mContext, patientId, visitType, visitXID, organizationUnitXID, actionTypeId, this::setLoadingState);
        }
    }

    /**
     * Passed to the action handler as its loading callback, so the handler controls the view
     * model's loading indicator.
     */
    public final void setLoadingState(boolean isShow) {
        if (isShow) {
            viewModel.showLoading();
        } else {
            viewModel.hideLoading();
        }
    }

    /**
     * The header is attached to rootView on inflation. Its checked state starts from
     * medicationListType, so a re-inflated header matches the list kind already chosen.
     */
    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup rootView) {
        super.onInflateHeader(inflater, rootView);

        LayoutPatientMedicalDataMedicationHeaderBinding header =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.layout_patient_medical_data_medication_header,
                        rootView,
                        true);
        header.setChecked(TextUtils.equals(medicationListType, "temporaryMedicationOrderList"));
        header.segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rbShortMedication selects the temporary list; any other checked id selects
                // the long-period list. Either way the list is reloaded through finishLoadMore.
                if (checkedId == R.id.rbShortMedication) {
                    header.setChecked(true);
                    medicationListType = "temporaryMedicationOrderList";
                } else {
                    header.setChecked(false);
                    medicationListType = "longPeriodMedicationOrderList";
                }
                finishLoadMore();
            }
        });
        // Lets the header binding update with the view's lifecycle.
        header.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup rootView) {
        // The footer is bound to the same view model that carries the action result and the
        // loading state.
        LayoutPatientMedicalDataMedicationFooterBinding footer =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.layout_patient_medical_data_medication_footer,
                        rootView,
                        true);
        footer.setViewModel(viewModel);
        footer.setLifecycleOwner(getViewLifecycleOwner());
        // The footer starts hidden.
        footer.getRoot().setVisibility(View.GONE);

        footer.medicationTime.setOnClickListener(this::onAddOrderClick);
        footer.medicationName.setOnClickListener(this::onAddSecondOrderClick);
        footer.medicationDose.setOnClickListener(this::onAddThirdOrderClick);

    }

    /**
     * Each of the three footer handlers sends the view model a fixed action type together with
     * visitPatient: 2, 31 and 32 respectively.
     */
    private void onAddOrderClick(View view) {
        viewModel.updateActionType(2, visitPatient);
    }
    private void onAddSecondOrderClick(View view) {
        viewModel.updateActionType(31, visitPatient);
    }
    private void onAddThirdOrderClick(View view) {
        viewModel.updateActionType(32, visitPatient);
    }

    /**
     * The page number is not sent to the repository. Each call requests with the current resident
     * ID, list kind and visit ID.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        PatientRepository.getInstance().loadPatientsWithRecords(
                patientResidentId,
                medicationListType,
                hisVisitId, getRequestTag(),
                new SuccessOnlyCallback() {
                    // The refresh indicator is ended as soon as the request starts, not when it
                    // finishes.
                    @Override public void onStart() {
                        onRefreshComplete();
                    }

                    @Override public void onSuccess(HttpResult result) {
                        // The untyped list is sorted by natural order only when it is not empty,
                        // so its elements must be Comparable. An empty or null list goes straight
                        // to appendItems.
                        List recordList = (List) result.getData();
                        if (!CollectionUtils.isEmptyList(recordList)) {
                            Collections.sort(recordList);
                        }
                        appendItems(recordList);
                    }
                });
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRecordHolder;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.data_platform_empty);
    }

    /**
     * The divider is made INVISIBLE on the last row only, which keeps its space. For example, with
     * 3 items, position 2 equals 3 - 1, so the divider is hidden. The long-period flag is set on
     * each item from the current medicationListType when it is bound.
     */
    public final void bindMedicationItem(RecyclerAdapter<ItemHisMedication> adapter, RecyclerHolder holder) {
        ItemHisMedicationBinding binding = (ItemHisMedicationBinding) holder.getBinding();
        binding.divider2.setVisibility(holder.getAbsoluteAdapterPosition() == adapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        binding.getMedication().setLongMedication(TextUtils.equals(medicationListType, "longPeriodMedicationOrderList"));
    }
}
