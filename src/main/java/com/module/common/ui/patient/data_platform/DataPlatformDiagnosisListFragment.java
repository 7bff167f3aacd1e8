/*
 * Shows a historic patient's diagnoses grouped by record, with a bottom button that can create a
 * new visit. onCreate reads hisVisitType and chooses a config id for types 1 and 2. requestConfig
 * then asks the server whether the button is enabled, and the button stays hidden unless
 * updateBottomVisibility finds the config enabled. onLoadPage fetches records for the session's
 * his patient and visit, sorts them and hands them to setListData, and each record row builds its
 * own nested list of diagnoses. The button calls openDiagnosis, which submits the session patient
 * and passes the returned visit id to the session's OperateListener.
 */
package com.module.common.ui.patient.data_platform;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.ResponseParser;

import api.HealthApi;


import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemHisDiagnosisBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.HisVisitPatient;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiResponse;
import api.ApiCallback;
import api.ApiCallback2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 历史病历 诊断列表
 */
public class DataPlatformDiagnosisListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisDiagnosis>> {

    /**
     * Read from the "hisVisitType" argument. Only 1 and 2 select a config id and an eligibility
     * rule, and the value is also passed to onVisitCreated.
     */
    public int visitType;
    /**
     * Created in setupBottomButton and null until then.
     */
    public StdLayoutBottomButtonBinding bottomButtonBinding;

    private void onDiagnosisEntryClick(View v) {
        openDiagnosis();
    }

    /**
     * The nested row at absolute position 0 hides its divider and every later row shows one, so
     * dividers appear only between diagnoses.
     */
    private static void updateDividerVisibility(RecyclerHolder holder) {
        ItemHisDiagnosisBinding binding = (ItemHisDiagnosisBinding) holder.getBinding();
        binding.divider.setVisibility(holder.getAbsoluteAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Each bind builds a fresh layout manager and adapter from the record's getRecordList. A
     * recycled holder therefore shows only the new record's diagnoses.
     */
    private void bindRecordHolder(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisDiagnosis> item = binding.getItem();
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerAdapter<ItemHisDiagnosis> adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(item.getRecordList());
        adapter.setHolderListener(DataPlatformDiagnosisListFragment::updateDividerVisibility);
        rv.setAdapter(adapter);
    }

    private void requestConfig(String configXID) {
        // A null or empty id stops here, as does an ineligible patient. Each case is logged, no
        // request is sent, and the button keeps its hidden state.
        if (TextUtils.isEmpty(configXID)) {
            Log.e("CommonDataListFragment", "requestBaseConfig: config is null");
            return;
        }

        if(!isPatientEligible()){
            Log.e("CommonDataListFragment", "requestBaseConfig: patient is invalid");
            return;
        }

        // The lambda is cast to ApiCallback2, so only the success response reaches
        // updateBottomVisibility.
        HealthApi.getInstance()
                .getBaseConfig(getLifecycleProvider(),
                        new String[]{configXID},
                        (ApiCallback2) data -> updateBottomVisibility(configXID, data));
    }

    /**
     * Without a session patient nothing is sent. The action type is set to 1 on the shared session
     * patient object itself before it is submitted.
     */
    public final void openDiagnosis(){
        ItemHisVisitPatient patient = PatientSession.getInstance().getHisVisitPatient();
        if (patient == null) {
            return;
        }

        patient.setActionTypeId(1);
        HealthApi.getInstance()
                .submitHisVisit(patient, new ApiCallback(mContext) {

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // A null or empty map ends quietly. If the map lacks "visitXID", get
                        // returns null, and that null is passed on.
                        if (data.getData() == null || ((Map<String, String>) data.getData()).isEmpty()) {
                            return;
                        }
                        Map<String, String> map = (Map<String, String>) data.getData();
                        String visitXID = map.get("visitXID");
                        // The listener is optional. When none is set, the created visit id is
                        // dropped.
                        PatientSession.OperateListener operateListener = PatientSession.getInstance().getOperateListener();
                        if (operateListener != null) {
                            operateListener.onVisitCreated(mContext, visitXID, visitType);
                        }
                    }
                });
    }

    /**
     * Type 1 needs an inpatient and type 2 needs a started visit. For example, type 2 with
     * isVisitStarted false gives false, and any other type always gives false.
     */
    public final boolean isPatientEligible() {
        ItemHisVisitPatient patient = PatientSession.getInstance().getHisVisitPatient();
        if (patient == null) {
            return false;
        }

        return (visitType == 1
                && patient.isInpatient())
                || (visitType == 2
                && patient.isVisitStarted());
    }

    @Override
    public void updateEmptyBackground() {
        listBinding.contentLayout.setBackgroundColor(mContext.getColor(R.color.std_white));
    }

    @Override
    public void setupBottomButton(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot true, the button layout is added straight into the container. It
        // starts GONE, and only updateBottomVisibility can make it visible.
        bottomButtonBinding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_bottom_button,
                container,
                true);
        bottomButtonBinding.setText(getString(R.string.diagnostic_entry));
        bottomButtonBinding.btnBottom.setOnClickListener(this::onDiagnosisEntryClick);
        bottomButtonBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_empty);
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindRecordHolder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments are set. A missing
        // "hisVisitType" key reads as 0, which selects no config.
        visitType = requireArguments().getInt("hisVisitType");
        EventBus.getDefault().register(this);

        // Types 2 and 1 each map to their own config id. Any other type leaves the id null, and
        // requestConfig rejects a null id.
        String configXID = null;
        if(visitType == 2){
            configXID = "500300048";
        }else if(visitType == 1){
            configXID = "500300038";
        }
        requestConfig(configXID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        // Both codes reload the list, and the payload is not read.
        if (message.what == 12001
                || message.what == 13001) {
            setRefreshing(false);
            reloadData();
        }
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest callback) {
        super.onLoadPage(pageIndex, callback);
        ItemHisVisit visit = PatientSession.getInstance().getHisVisit();
        // With no current his visit, a null visit id is sent.
        String visitXID = null;
        if(visit != null){
            visitXID = visit.getVisitId();
        }
        HealthApi.getInstance()
                .getHisDiagnosisList(PatientSession.getInstance().getHisPatientId(),visitXID, getLifecycleProvider(), new ApiCallback() {
                    @Override
                    public void onComplete() {
                        refreshPage(callback);
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        List<ItemHisRecord<ItemHisDiagnosis>> list = (List<ItemHisRecord<ItemHisDiagnosis>>)data.getData();
                        // Collections.sort orders the response list in place using the records'
                        // own compareTo. A null or empty list skips sorting and still reaches
                        // setListData.
                        if(!CollectionUtils.isEmpty(list)){
                            Collections.sort(list);
                        }
                        setListData(list);
                    }

                });
    }

    /**
     * If the response arrives while bottomButtonBinding is still null, nothing changes. Otherwise
     * ResponseParser.isEnabled decides the button's visibility for this config id.
     */
    public final void updateBottomVisibility(String config, ApiResponse data) {
        if(bottomButtonBinding != null){
            boolean res = ResponseParser.isEnabled(data, config);
            bottomButtonBinding.getRoot().setVisibility(res ? View.VISIBLE : View.GONE);
        }
    }
}
