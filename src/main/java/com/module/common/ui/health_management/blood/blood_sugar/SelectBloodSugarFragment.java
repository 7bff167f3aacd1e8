/*
 * Lists one day's blood-sugar records for a patient so that one can be chosen and marked as the
 * sampled value. onCreate builds the list request from arguments, and each page change fetches
 * through HealthRecordService, with ListLoadCallback filling the list. Tapping an item makes it
 * the single selection. The footer's confirm button saves it as an update, and UpdateCallback
 * closes the screen on success.
 */
package com.module.common.ui.health_management.blood.blood_sugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.api.HealthRecordService;
import app.config.RoleUtils;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBinding;
import com.module.data.databinding.ItemBloodSugarRecordSelectLayoutBinding;
import com.module.data.http.request.BloodSugarOrPressureListRequest;
import com.module.data.model.health_record.ItemBloodSugarRecord;

/****
 * 选择血糖组
 */

public class SelectBloodSugarFragment extends NavTitleListFragment<ItemBloodSugarRecord> {


    /**
     * Shared with ListLoadCallback through getRequest, which reads its start date as the response
     * key.
     */
    public BloodSugarOrPressureListRequest request;
    public ItemBloodSugarRecord selectedRecord;
    public String patientId;
    /**
     * Drives the footer button's title and enabled state; ListLoadCallback enables it when items
     * load.
     */
    public StdLayoutBottomButtonViewModel bottomButtonViewModel;
    /**
     * Set in onInflateFooter; onViewCreated reads it after the base class has run.
     */
    public StdNavLayoutBottomButtonBinding bottomBinding;

    public String startDate;
    /**
     * Zero or negative means no period filter is sent.
     */
    public int periodType;

    public static BloodSugarOrPressureListRequest getRequest(SelectBloodSugarFragment fragment) {
        return fragment.request;
    }

    public static StdLayoutBottomButtonViewModel getBottomButtonViewModel(SelectBloodSugarFragment fragment) {
        return fragment.bottomButtonViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startDate = getArguments().getString("extra_date");
            periodType = getArguments().getInt("extra_period", 0);
            patientId = getArguments().getString("extra_patient_id");
        }
        getTitleConfig().setTitle(context.getString(R.string.select_blood_record));
        request = new BloodSugarOrPressureListRequest();
        request.setPatientXID(patientId);
        if (periodType > 0) {
            request.setMeasurePeriodTypeXID(Integer.toString(periodType));
        }
        bottomButtonViewModel = new ViewModelProvider(this).get(StdLayoutBottomButtonViewModel.class);
        bottomButtonViewModel.setTitle(getString(R.string.confirm));
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Depends on bottomBinding already being set by onInflateFooter during
        // super.onViewCreated.
        bottomBinding.button.setBackgroundColor(context.getColor(R.color.std_white));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The start date is set again on each page, and the page number is not written into the
        // request here.
        request.setStartDate(startDate);
        HealthRecordService.getInstance().listDailyBloodGlucose(request, new ListLoadCallback(this));
    }

    @Override
    public int getType() {
        return ItemBloodSugarRecord.TYPE_SELECT;
    }

    @Override
    public void onInflateFooter(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Passing true attaches the footer to the container directly.
        StdNavLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_nav_layout_bottom_button, container, true);
        bottomBinding = binding;
        binding.setViewModel(bottomButtonViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.button.setOnClickListener(this::onSaveClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(RecyclerHolder holder, View v) {
        // Providers can view the list but not change the selection.
        if (RoleUtils.isProvider()) {
            return;
        }
        ItemBloodSugarRecordSelectLayoutBinding binding = (ItemBloodSugarRecordSelectLayoutBinding) holder.getBinding();
        // Clears all items first so at most one record stays selected.
        for (ItemBloodSugarRecord record : getListComponent().getAdapter().getItems()) {
            record.setSelected(false);
        }
        binding.getRecord().setSelected(true);
        selectedRecord = binding.getRecord();
    }

    private void onSaveClick(View view) {
        // Without a selection the button does nothing and no loading indicator appears.
        if (selectedRecord != null) {
            showLoading();
            selectedRecord.setMarkedAsSampledValue(true);
            // The "update" mode saves the record with its sampled-value flag set.
            HealthRecordService.getInstance().saveBloodGlucose("update", selectedRecord, new UpdateCallback(this, context));
        }
    }

}
