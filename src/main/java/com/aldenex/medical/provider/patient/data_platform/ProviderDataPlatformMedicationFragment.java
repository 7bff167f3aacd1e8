/*
 * Lists a patient's medication orders for a visit, as records each holding a nested list of order
 * rows, with three action buttons labelled from a server config. onCreate takes the visit, the
 * visit patient and the ids from DataPlatformManager and the launch arguments. onViewCreated wires
 * the views, then loads labels and orders. The radio group switches orderListKey between temporary
 * and long-period lists and reloads. The binding's loading flag, set alongside, is read by each
 * row to mark it long-term. The buttons create an order record on the server and pass the returned
 * ids to the manager's operate listener.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformMedicationBinding;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.databinding.ItemHisMedicationBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.patient.ItemHisVisitPatient;

import ha.MedicationConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import api.ApiCallback2;

import com.module.util.CollectionUtils;

import config.ResponseParser;
import com.module.common.RecyclerHolder;

public class ProviderDataPlatformMedicationFragment extends BaseFragment {

    public int visitType;
    public String patientId;
    public String patientResidentId;
    public String orderListKey;

    public RecyclerAdapter adapter;
    public final List medicationList = new ArrayList();

    public ItemHisVisit visit;
    public ItemHisVisitPatient hisVisitPatient;
    public FragmentDataPlatformMedicationBinding binding;


    /**
     * Visit type 1 requires an inpatient and type 2 a started visit; any other type, or no visit
     * patient, is invalid. && binds tighter than ||, so each type is paired with its own check.
     */
    private boolean hasValidPatientStatus() {
        if (hisVisitPatient == null) {
            return false;
        }
        return visitType == 1 && hisVisitPatient.isInpatient() ||
                visitType == 2 && hisVisitPatient.isVisitStarted();
    }

    /**
     * Builds a fresh inner adapter for each bound record, filled from that record's own list, so
     * nested rows always match the current record.
     */
    private void bindRecordHolder(RecyclerHolder holder) {
        ItemHisRecordBinding recordBinding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord wrapper = recordBinding.getItem();
        RecyclerView rcv = recordBinding.U3;
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        // 医嘱明细
        RecyclerAdapter mdAdapter = new RecyclerAdapter();
        mdAdapter.setItemsAndRefresh(wrapper.getRecordList());
        // The inner adapter is passed in so the row compares its position with that adapter's
        // count, not the outer one.
        mdAdapter.setHolderListener(rowHolder -> bindMedicationRow(mdAdapter, rowHolder));
        rcv.setAdapter(mdAdapter);
    }

    private void onTemporaryClick(View view) {
        requestOrderParameter(1);
    }

    private void onLongTermClick(View view) {
        requestOrderParameter(2);
    }

    private void onThirdTypeClick(View view) {
        requestOrderParameter(3);
    }

    private void loadBaseConfig() {
        // Without a valid status no config is requested and the button labels stay unset.
        if (!hasValidPatientStatus()) {
            Log.e(TAG, "requestBaseConfig: patient Status is invalid");
            return;
        }
        String[] keys;
        // The key set follows the visit type. For example, visitType 0 from missing arguments has
        // already failed the status check above.
        if (visitType == 1) {
            keys = MedicationConfig.TEMPORARY_ORDER_KEYS;
        } else if (visitType == 2) {
            keys = MedicationConfig.LONG_TERM_ORDER_KEYS;
        } else {
            Log.e(TAG, "requestBaseConfig: visitType is unknown-- " + visitType);
            return;
        }

        ApiClient.getInstance().getMedicationConfig(getRequestTag(), keys,
                (ApiCallback2) response -> bindBaseConfig(response));
    }

    /***
     * 加载医嘱
     */
    private void loadMedicationOrders() {
        showLoading();
        // 获取 visitId
        ItemHisVisit visit = this.visit;
        // The visit id is null when no visit was stored, and the request is still made.
        String visitId = visit == null ? null : visit.getVisitId();
        ApiClient.getInstance().getMedicationOrders(patientResidentId, orderListKey, visitId,
                getRequestTag(), new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        List ml = (List) response.getData();
                        if (!CollectionUtils.isEmpty(ml)) {
                            // Sorts in place by the elements' natural order. Null or empty lists
                            // skip sorting and go to the adapter unchanged.
                            Collections.sort(ml);
                        }
                        adapter.setItemsAndRefresh(ml);
                    }

                    @Override
                    public void onComplete() {
                        // Shows the empty view when no rows are present after the request.
                        setEmptyState(adapter.getItemCount() <= 0);
                        hideLoading();
                    }
                });
    }

    private void setupViews() {
        // Starts true to match the temporary key set in onCreate, since the flag also marks the
        // short-term list.
        binding.setLoading(true);
        // Visit type 2 hides the radio group, which leaves the temporary list as the one shown.
        binding.X3.setVisibility(visitType == 2 ? View.GONE : View.VISIBLE);
        binding.X3.setOnCheckedChangeListener(this::onTermChanged);
        // 医嘱记录
        RecyclerView rcv = binding.a4;
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerAdapter();
        adapter.setItemsAndRefresh(medicationList);
        adapter.setHolderListener(this::bindRecordHolder);
        rcv.setAdapter(adapter);

        binding.d4.setOnClickListener(this::onTemporaryClick);
        binding.b4.setOnClickListener(this::onLongTermClick);
        binding.c4.setOnClickListener(this::onThirdTypeClick);
    }

    public final void requestOrderParameter(int clickType) {
        if (hisVisitPatient == null) {
            Log.e(TAG, "getOrderParameter: HisVisitPatient is null");
            return;
        }

        DataPlatformManager.OperateListener listener = DataPlatformManager.getInstance().getOperateListener();
        if (listener == null) {
            Log.e(TAG, "getOrderParameter: operateListener is null");
            return;
        }

        // Click 1 sets action type 2, and clicks 2 and 3 both set 3; any other value keeps the
        // previous action type. The change is made on the shared visit patient before it is sent.
        switch (clickType) {
            case 1:
                hisVisitPatient.setActionTypeId(2);
                break;
            case 2:
            case 3:
                hisVisitPatient.setActionTypeId(3);
                break;
        }

        ApiClient.getInstance().createOrderRecord(hisVisitPatient, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // A null or empty map stops here without calling the listener.
                if (response.getData() == null || ((Map) response.getData()).isEmpty()) {
                    return;
                }
                Map data = (Map) response.getData();
                String visitId = (String) data.get("visitXID");
                String orgUnit = (String) data.get("organizationUnitXID");
                // The listener is the instance captured before the request. The static accessors
                // reach the outer fragment's fields from inside this anonymous callback.
                listener.operate(getContextOf(ProviderDataPlatformMedicationFragment.this),
                        getPatientIdOf(ProviderDataPlatformMedicationFragment.this),
                        getVisitTypeOf(ProviderDataPlatformMedicationFragment.this), visitId, orgUnit,
                        clickType, this::showOrHideLoading);
            }

            // The listener drives the fragment's loading indicator through this callback: true
            // shows it and false hides it.
            private void showOrHideLoading(boolean showLoading) {
                if (showLoading) {
                    showLoadingOf(ProviderDataPlatformMedicationFragment.this);
                } else {
                    dismissLoadingOf(ProviderDataPlatformMedicationFragment.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visit = DataPlatformManager.getInstance().getHisVisit();
        hisVisitPatient = DataPlatformManager.getInstance().getHisVisitPatient();

        // Without arguments the ids stay null and visitType stays 0, so config loading is skipped.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            patientResidentId = getArguments().getString("patientResidentId");
            visitType = getArguments().getInt("hisVisitType");
        }

        // Defaults to the temporary list, matching the initial loading flag set in setupViews.
        orderListKey = "temporaryMedicationOrderList";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_medication, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

        // 配置信息
        loadBaseConfig();
        // 获取医嘱记录
        loadMedicationOrders();
    }

    /**
     * Visit type 1 reads the first set of three config keys and any other type the second set.
     * Each key fills one button label.
     */
    public final void bindBaseConfig(ApiResponse response) {
        // 配置文本
        if (visitType == 1) {
            binding.setFirstText(ResponseParser.getText(response, "500300039"));
            binding.setSecondText(ResponseParser.getText(response, "500300040"));
            binding.setThirdText(ResponseParser.getText(response, "500300041"));
        } else {
            binding.setFirstText(ResponseParser.getText(response, "500300049"));
            binding.setSecondText(ResponseParser.getText(response, "500300050"));
            binding.setThirdText(ResponseParser.getText(response, "500300051"));
        }
    }

    public final void onTermChanged(RadioGroup group, int checkedId) {
        // Checking rbShortMedication sets loading true and the temporary key. Any other checked id
        // sets false and the long-period key, and the list reloads either way.
        if (checkedId == R.id.rbShortMedication) {
            binding.setLoading(true);
            orderListKey = "temporaryMedicationOrderList";
        } else {
            binding.setLoading(false);
            orderListKey = "longPeriodMedicationOrderList";
        }
        loadMedicationOrders();
    }

    public final void bindMedicationRow(RecyclerAdapter adapter, RecyclerHolder holder)  {
        ItemHisMedicationBinding binding = (ItemHisMedicationBinding) holder.getBinding();
        // Hides the divider only on the last row; for example, with 3 rows, position 2 is
        // INVISIBLE. INVISIBLE still keeps the row's layout height.
        binding.e4.setVisibility(holder.getAbsoluteAdapterPosition() ==
                adapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // Reads the outer binding's loading flag. False means the long-period list is selected, so
        // the row is marked long-term.
        binding.getItem().setLongMedication(!this.binding.isLoading());
    }

    /**
     * These static accessors let anonymous callbacks reach this fragment's fields and loading
     * methods through an explicit instance.
     */
    public static int getVisitTypeOf(ProviderDataPlatformMedicationFragment fragment) {
        return fragment.visitType;
    }

    public static String getPatientIdOf(ProviderDataPlatformMedicationFragment fragment) {
        return fragment.patientId;
    }

    public static Context getContextOf(ProviderDataPlatformMedicationFragment fragment) {
        return fragment.mContext;
    }

    public static void showLoadingOf(ProviderDataPlatformMedicationFragment fragment) {
        fragment.showLoading();
    }

    public static void dismissLoadingOf(ProviderDataPlatformMedicationFragment fragment) {
        fragment.hideLoading();
    }
}
