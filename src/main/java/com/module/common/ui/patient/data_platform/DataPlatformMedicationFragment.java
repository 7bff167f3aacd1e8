/*
 * Lists a patient's medication orders grouped into records, where each record row holds a nested
 * list of medication rows, and offers start, change and stop order actions. onCreate reads
 * visitType and selects short-term orders. onViewCreated sets up views, requests base config that
 * drives the three action flags, and loads orders for the current orderListType. Switching the
 * short/long filter, or receiving an EventBus Message whose what is 12001, reloads the orders.
 * Patient, visit and operate listener all come from the PatientSession singleton. The actions
 * fetch order parameters and hand them to that listener.
 */
package com.module.common.ui.patient.data_platform;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.ResponseParser;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformMedicationBinding;
import com.module.common.ui.fragment.BaseFragment;
import com.module.data.databinding.ItemHisMedicationBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.HisVisitPatient;

import http.ConfigKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiResponse;
import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;
import com.module.common.RecyclerHolder;

public class DataPlatformMedicationFragment extends BaseFragment {

    /**
     * Starts empty and is handed to the adapter as its initial items in setupViews.
     */
    public final List medicationList = new ArrayList<>();

    public FragmentDataPlatformMedicationBinding binding;

    /**
     * 短期/长期医嘱列表类型
     *
     * @see #onFilterChanged(RadioGroup, int) 切换长短期医嘱
     */
    public String orderListType;

    /**
     * 来源类型 1、住院； 2、门诊
     */
    public int visitType;

    public RecyclerAdapter adapter;

    /**
     * Returns true only for visitType 1 with an inpatient, or visitType 2 with a started visit; &&
     * binds tighter than ||, so any other visitType, or a null session patient, gives false.
     */
    private boolean isMedicationAllowed() {
        ItemHisVisitPatient patient = PatientSession.getInstance().getVisitPatient();
        if (patient == null) {
            return false;
        }

        boolean isAllow = visitType == 1 && patient.isInpatient() ||
                visitType == 2 && patient.isVisitStarted();

        return isAllow;
    }

    /**
     * 绑定每条医嘱Holder
     *
     * @param holder 每条医嘱holder
     */
    private void bindRecordHolder(RecyclerHolder holder) {
        // Every bind builds a fresh nested adapter over the record's list, and the nested holder
        // listener captures that adapter so each medication row can compare its position with the
        // nested count.
        ItemHisRecordBinding recordBinding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord record = recordBinding.getRecord();
        RecyclerView recyclerView = recordBinding.recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter<>();
        recyclerAdapter.setItemsAndRefresh(record.getRecordList());
        recyclerAdapter.setHolderListener((bindHolder) -> bindMedicationRow(recyclerAdapter, bindHolder));
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Each visit type reads its own three config keys for the start, change and stop flags, and
     * any visitType other than 1 takes the second set. It runs only from loadBaseConfig, after
     * isMedicationAllowed.
     */
    public final void applyBaseConfig(ApiResponse configResult) {
        if (visitType == 1) {
            binding.setStartConfig(ResponseParser.isEnabled(configResult, "500300039"));
            binding.setChangeConfig(ResponseParser.isEnabled(configResult, "500300040"));
            binding.setStopConfig(ResponseParser.isEnabled(configResult, "500300041"));
        } else {
            binding.setStartConfig(ResponseParser.isEnabled(configResult, "500300049"));
            binding.setChangeConfig(ResponseParser.isEnabled(configResult, "500300050"));
            binding.setStopConfig(ResponseParser.isEnabled(configResult, "500300051"));
        }
    }

    private void loadBaseConfig() {
        // When not allowed, no config is requested, so the three button flags on the binding are
        // never set here.
        if (!isMedicationAllowed()) {
            Log.e(TAG, "requestBaseConfig: patient Status is invalid");
            return;
        }

        String[] keyArray = null;
        if (visitType == 1) {
            keyArray = ConfigKeys.INPATIENT_CONFIG_KEYS;
        } else if (visitType == 2) {
            keyArray = ConfigKeys.OUTPATIENT_CONFIG_KEYS;
        }

        if (keyArray == null) {
            Log.e(TAG, "requestBaseConfig: visitType is unknown-- " + visitType);
            return;
        }

        // Only onSuccess is handled, so a failed config request leaves the flags unchanged.
        HealthApi.getInstance().requestBaseConfig(getLifecycleProvider(), keyArray, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse result) {
                applyBaseConfig(result);
            }
        });
    }

    /**
     * 加载用药信息
     */
    private void loadMedications() {
        // Shown here and hidden in onComplete, which runs whether or not data arrived.
        showLoading();
        String patientId = PatientSession.getInstance().getPatientId();

        ItemHisVisit hisVisit = PatientSession.getInstance().getVisit();
        // With no visit in the session, a null visit id is sent.
        String visitId = hisVisit == null ? null : hisVisit.getVisitId();

        HealthApi.getInstance().requestMedicationOrders(patientId, orderListType, visitId, getLifecycleProvider(),
                new ApiCallback() {
                    @Override
                    public void onComplete() {
                        // Judged from the adapter count, so if onSuccess did not replace the
                        // items, the count is that of the list shown before.
                        setEmptyState(adapter.getItemCount() <= 0);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ApiResponse result) {
                        List orders = (List) result.getData();
                        if (!CollectionUtils.isEmpty(orders)) {
                            // Sorts by the orders' natural ordering; it is skipped when
                            // CollectionUtils reports the list empty.
                            Collections.sort(orders);
                        }

                        adapter.setItemsAndRefresh(orders);
                    }
                });
    }

    private void setupViews() {
        // Starts in short-term mode, matching the orderListType set in onCreate.
        binding.setShortMedication(true);
        // Outpatient visits (visitType 2) hide the filter, so for them orderListType keeps its
        // short-term value.
        binding.rgMedicationType.setVisibility(visitType == 2 ? View.GONE : View.VISIBLE);
        binding.rgMedicationType.setOnCheckedChangeListener(this::onFilterChanged);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(medicationList);
        adapter.setHolderListener(this::bindRecordHolder);
        recyclerView.setAdapter(adapter);

        binding.btnStart.setOnClickListener(this::onStartClick);
        binding.btnChange.setOnClickListener(this::onChangeClick);
        binding.btnStop.setOnClickListener(this::onStopClick);
    }

    /**
     * The action comes from the buttons: 1 start, 2 change, 3 stop. It sets the session patient's
     * action type id (1 becomes 2, while 2 and 3 become 3; any other value leaves it as it was),
     * requests the order parameters for that patient, and passes visitXID and organizationUnitXID
     * with visitType and action to the operate listener.
     */
    public final void executeOrderAction(int action) {
        ItemHisVisitPatient visitPatient = PatientSession.getInstance().getVisitPatient();
        if (visitPatient == null) {
            Log.e(TAG, "getOrderParameter: HisVisitPatient is null");
            return;
        }

        PatientSession.OperateListener listener = PatientSession.getInstance().getOperateListener();
        if (listener == null) {
            Log.e(TAG, "getOrderParameter: operateListener is null");
            return;
        }

        switch (action) {
            case 1:
                visitPatient.setActionTypeId(2);
                break;
            case 2:
            case 3:
                visitPatient.setActionTypeId(3);
                break;
        }

        HealthApi.getInstance().requestOrderParameter(visitPatient, new ApiCallback(context) {
            private void setLoading(boolean value) {
                if (value) DataPlatformMedicationFragment.this.showLoading();
                else DataPlatformMedicationFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(ApiResponse result) {
                // A null or empty parameter map ends here silently, and the operate listener is
                // not called.
                if (result.getData() == null || ((Map<String, String>) result.getData()).isEmpty()) {
                    return;
                }

                Map<String, String> map = (Map<String, String>) result.getData();
                String visitXid = map.get("visitXID");
                String orgUnitXid = map.get("organizationUnitXID");

                // The lambda lets the listener drive this fragment's loading indicator: true shows
                // it and false hides it.
                listener.operate(DataPlatformMedicationFragment.this.context, visitType, visitXid, orgUnitXid, action,
                        (newValue) -> setLoading(newValue));
            }
        });
    }

    private void onStartClick(View v) {
        executeOrderAction(1);
    }

    private void onChangeClick(View v) {
        executeOrderAction(2);
    }

    private void onStopClick(View v) {
        executeOrderAction(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt yields 0 when the key is absent, and with 0 isMedicationAllowed is false, so no
        // base config is requested.
        visitType = requireArguments().getInt("hisVisitType");
        // Registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        orderListType = "temporaryMedicationOrderList";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_medication, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Any other message is ignored; a 12001 message reloads using the current orderListType.
        if (message != null && message.what == 12001) {
            loadMedications();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs first because loadMedications and its callbacks use the adapter and
        // binding it prepares.
        setupViews();
        loadBaseConfig();
        loadMedications();
    }

    public final void onFilterChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rbShortMedication selects the long-term list.
        if (checkedId == R.id.rbShortMedication) {
            binding.setShortMedication(true);
            orderListType = "temporaryMedicationOrderList";
        } else {
            binding.setShortMedication(false);
            orderListType = "longPeriodMedicationOrderList";
        }
        loadMedications();
    }

    public final void bindMedicationRow(RecyclerAdapter recyclerAdapter, RecyclerHolder bindHolder) {
        ItemHisMedicationBinding medicationBinding = (ItemHisMedicationBinding) bindHolder.getBinding();
        // The last nested row hides its divider while keeping its space, e.g. with 3 rows,
        // position 2 gets INVISIBLE.
        medicationBinding.divider.setVisibility(bindHolder.getAbsoluteAdapterPosition() == recyclerAdapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The long flag is read from the binding at bind time, so rows bound after a filter switch
        // follow the new mode.
        medicationBinding.getMedication().setLongMedication(!binding.getShortMedication());
    }
}
