/*
 * Shows a patient's diagnoses from the data platform, grouped into records that each carry a
 * nested diagnosis list, plus an optional bottom button for entering a diagnosis visit. onCreate
 * reads the resident ID and visit type from the arguments, takes the current visit and visit
 * patient from the DataPlatformManager singleton, and requests a base config entry whose answer
 * decides whether the button appears. Tapping the button submits a visit entry for the patient and
 * opens the returned visit through the manager's navigator. The whole list comes from one request
 * and is reloaded when a matching EventBus message arrives.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.databinding.ItemHisDiagnosisBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.data.model.patient.ItemHisVisitPatient;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.module.util.CollectionUtils;
import config.ResponseParser;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ProviderDataPlatformDiagnosisListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisDiagnosis>> {

    public String patientResidentId;
    /**
     * Read from the "hisVisitType" argument. Only 1 and 2 select a config key and pass
     * isEligibleForEntry; any other value skips the config request.
     */
    public int visitType;

    /**
     * Both are taken from DataPlatformManager in onCreate: visit supplies the visit ID that
     * filters the list, and visitPatient is what the entry button submits.
     */
    public ItemHisVisit visit;
    public ItemHisVisitPatient visitPatient;
    public StdLayoutBottomButtonBinding bottomBinding;

    private void onEntryClicked(View view) {
        startVisitEntry();
    }

    /**
     * Static because it only reads the holder: the first diagnosis in a group, at absolute
     * position 0, gets no divider (GONE, so it takes no space), while positions 1 and beyond show
     * one.
     */
    private static void updateDiagnosisDivider(RecyclerHolder holder) {
        ItemHisDiagnosisBinding diagnosisBinding = (ItemHisDiagnosisBinding) holder.getBinding();
        boolean divider = holder.getAbsoluteAdapterPosition() != 0;
        diagnosisBinding.divider.setVisibility(divider ? View.VISIBLE : View.GONE);
    }

    private void bindRecordItem(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisDiagnosis> record = binding.getRecord();

        RecyclerView recyclerView = binding.recyclerView;
        // A fresh layout manager and adapter on every bind keep a recycled group row from showing
        // another group's diagnoses.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemHisDiagnosis> recyclerAdapter = new RecyclerAdapter<>();
        recyclerAdapter.setItemsAndRefresh(record.getRecordList());
        recyclerAdapter.setHolderListener(ProviderDataPlatformDiagnosisListFragment::updateDiagnosisDivider);
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Requests the config entry only when a key was chosen and the visit patient passes
     * isEligibleForEntry; either failure is logged and the button's visibility is left untouched.
     */
    private void loadBaseConfig(String config) {
        if (TextUtils.isEmpty(config)) {
            Log.e("CommonDataListFragment", "requestBaseConfig: config is null");
            return;
        }

        if (!isEligibleForEntry()) {
            Log.e("CommonDataListFragment", "requestBaseConfig: patient is invalid");
            return;
        }

        // The raw callback hands the whole response, together with the key, to
        // updateBottomVisibility, which decides visibility from both.
        ApiClient.getInstance().getBaseConfig(getRequestTag(), new String[]{config}, (ApiCallback2) response -> updateBottomVisibility(config, response));
    }

    public final void startVisitEntry() {
        // With no visit patient there is nothing to submit, so the tap does nothing.
        if (visitPatient == null) return;

        visitPatient.setActionTypeId(1);

        ApiClient.getInstance().submitVisitEntry(visitPatient, (ApiCallback2<Map<String, String>>) this::onEntryResult);
    }

    public final boolean isEligibleForEntry() {
        if (visitPatient == null)
            return false;

        // Type 1 needs an inpatient and type 2 needs a started visit; for example, type 2 with a
        // patient whose visit has not started is not eligible, even if that patient is an
        // inpatient.
        return (visitType == 1 && visitPatient.isInpatient())
                || (visitType == 2 && visitPatient.isVisitStarted());
    }

    public final void onEntryResult(ApiResponse<Map<String, String>> result) {
        // A null or empty result map ends here; otherwise the "visitXID" entry, which may itself
        // be null, goes to the navigator.
        if (result.getData() == null
                || result.getData().isEmpty()) return;
        String visitId = result.getData().get("visitXID");
        DataPlatformManager.Navigator navigator = DataPlatformManager.getInstance().getNavigator();
        // Navigation happens only when a navigator has been registered with DataPlatformManager.
        if (navigator != null) {
            navigator.open(context, visitId, visitType);
        }
    }

    public final void updateBottomVisibility(String config, ApiResponse response) {
        // bottomBinding is assigned only in onCreateBottomView, so a response that arrives before
        // that view exists changes nothing.
        if (bottomBinding != null) {
            bottomBinding.getRoot().setVisibility(ResponseParser.isEnabled(response, config) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateEmptyBackground() {
        binding.contentLayout.setBackgroundColor(context.getColor(R.color.std_white));
    }

    @Override
    public void onCreateBottomView(LayoutInflater inflater, ViewGroup bottomView) {
        bottomBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, bottomView, true);
        bottomBinding.setText(getString(R.string.diagnostic_entry));
        bottomBinding.button.setOnClickListener(this::onEntryClicked);
        // The button starts hidden, and only a config response that ResponseParser reports as
        // enabled makes it visible.
        bottomBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_empty);
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindRecordItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            patientResidentId = getArguments().getString("patientResidentId");

            visitType = getArguments().getInt("hisVisitType");
        }

        visit = DataPlatformManager.getInstance().getCurrentVisit();

        visitPatient = DataPlatformManager.getInstance().getVisitPatient();

        // Registration here is paired with the unregister in onDestroy, so messages are received
        // for the fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);

        // base config key that decides whether the diagnostic entry button is shown
        String config = null;
        if (visitType == 2) {
            config = "500300048";
        } else if (visitType == 1) {
            config = "500300038";
        }

        loadBaseConfig(config);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg != null) {
            // Only message code 13001 triggers a reload; the refresh indicator is stopped first,
            // then loadNextPage starts another load.
            if (msg.what == 13001) {
                setRefreshing(false);
                loadNextPage();
            }
        }
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);

        // With no current visit, the visit ID is sent as null.
        String visitId = visit == null ? null : visit.getVisitId();

        // pageIndex is not part of this request, and setItems replaces the whole list with each
        // response.
        ApiClient.getInstance().getDiagnosisList(patientResidentId, visitId, getRequestTag(), new ApiCallback2<List<ItemHisRecord<ItemHisDiagnosis>>>() {
            @Override
            public void onSuccess(ApiResponse<List<ItemHisRecord<ItemHisDiagnosis>>> res) {
                List<ItemHisRecord<ItemHisDiagnosis>> records = res.getData();
                if (!CollectionUtils.isEmpty(records)) {
                    // Sorts by ItemHisRecord's own ordering; a null or empty list is passed on
                    // unsorted.
                    Collections.sort(records);
                }
                setItems(records);
            }

            @Override
            public void onError() {
                refreshPage(request);
            }
        });
    }

}
