/*
 * Lists one day's blood pressure readings for a patient so that a user can pick one and mark it as
 * the sampled value. onCreate builds the list request from the date, period and patient arguments.
 * Each page change sends that request through HealthRecordService with LoadRecordsCallback.
 * Tapping rows keeps a single selected record. The footer confirm button sends that record as an
 * update with SaveRecordCallback, whose success event returns to onEventMainThread.
 */
package com.module.common.ui.health_management.blood.blood_pressure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBinding;
import com.module.data.databinding.ItemBloodPressureRecordSelectLayoutBinding;
import com.module.data.http.request.BloodSugarOrPressureListRequest;
import com.module.data.model.health_record.ItemBloodPressureRecord;

import app.api.HealthRecordService;
import app.config.RoleUtils;

import colorbinding.HolderBinder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择血压记录
 */
public class SelectBloodPressureFragment extends NavTitleListFragment<ItemBloodPressureRecord> {

    /**
     * Shared with LoadRecordsCallback through getRequest, which uses its start date as the key
     * into the response map.
     */
    public BloodSugarOrPressureListRequest request;
    public String date;
    /**
     * Zero, the default when the argument is absent, leaves the request without a period filter.
     */
    public int period;
    public StdLayoutBottomButtonViewModel bottomViewModel;
    public ItemBloodPressureRecord selectedRecord;
    public String patientId;

    public static BloodSugarOrPressureListRequest getRequest(SelectBloodPressureFragment fragment) {
        return fragment.request;
    }

    /**
     * Lets LoadRecordsCallback enable or disable the confirm button.
     */
    public static StdLayoutBottomButtonViewModel getBottomViewModel(SelectBloodPressureFragment fragment) {
        return fragment.bottomViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.select_blood_record));

        request = new BloodSugarOrPressureListRequest();
        if (getArguments() != null) {
            date = getArguments().getString("extra_date");
            period = getArguments().getInt("extra_period", 0);
            patientId = getArguments().getString("extra_patient_id");
        }
        request.setPatientXID(patientId);

        if (period > 0) {
            request.setMeasurePeriodTypeXID(Integer.toString(period));
        }

        bottomViewModel = new ViewModelProvider(this).get(StdLayoutBottomButtonViewModel.class);
        bottomViewModel.setTitle(getString(R.string.confirm));
    }

    @Override
    public int getType() {
        return ItemBloodPressureRecord.TYPE_SELECT;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        StdNavLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_nav_layout_bottom_button, container, true);
        binding.setViewModel(bottomViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.button.setOnClickListener(v -> onSubmitClick(v));
    }

    public final void onSubmitClick(View v) {

        // Does nothing until a row has been tapped. The record is marked as the sampled value and
        // tagged with the patient before being sent as an update.
        if (selectedRecord != null) {
            showLoading();
            selectedRecord.setMarkedAsSampledValue(true);
            selectedRecord.setPatientId(patientId);
            HealthRecordService.getInstance().saveBloodPressure("update", selectedRecord, new SaveRecordCallback(this, context));
        }
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {

        ItemBloodPressureRecordSelectLayoutBinding binding = (ItemBloodPressureRecordSelectLayoutBinding) holder.getBinding();
        // Only the row at position zero shows the title section, so the header appears once, above
        // the list.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            binding.titleLayout.setVisibility(View.VISIBLE);
        } else {
            binding.titleLayout.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public final void onItemClick(ItemBloodPressureRecordSelectLayoutBinding binding, View view) {

        // Users in the provider role can view the list, but their taps never change the selection.
        if (RoleUtils.isProvider()) return;
        List<ItemBloodPressureRecord> records = getListComponent().getAdapter().getItems();
        // Clears every item before marking the tapped one, so only the tapped row stays selected
        // and selectedRecord points to it.
        for (ItemBloodPressureRecord item : records) {
            item.setSelected(false);
        }
        binding.getRecord().setSelected(true);
        selectedRecord = binding.getRecord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // 26001 is the code SaveRecordCallback posts after a successful save.
        if (msg.what == 26001) {
            finishLoadMore();
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Start and end are both set to the single date argument, so each request covers just that
        // day.
        request.setStartDate(date);
        request.setEndDate(date);
        HealthRecordService.getInstance().listBloodPressurePaged(request, 0, 0, new LoadRecordsCallback(this));
    }
}
