/*
 * Shows a patient's blood-sugar records as a list of daily groups, each group holding its own
 * nested list of records. onCreate builds one request from the patient id argument and subscribes
 * to EventBus. onPageChanged sends that request through HealthRecordService with a
 * BloodSugarListCallback, which feeds results back via appendItems, and onFilterSelected narrows
 * the request's date range. Tapping an editable or removable record, or the empty-state action,
 * navigates to the create/edit screen.
 */
package com.module.common.ui.health_management.blood.blood_sugar;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavSwitchListFragment;
import com.module.common.ui.condition.SwitchConfig;
import com.module.common.ui.condition.SwitchFilterConfig;
import com.module.common.ui.view.EmptyOperate;
import com.module.data.databinding.ItemBloodSugarRecordLayoutBinding;
import com.module.data.databinding.ItemDailyBloodSugarBinding;
import com.module.data.http.request.BloodSugarOrPressureListRequest;
import com.module.data.model.health_record.ItemDailyBloodSugar;
import com.module.entities.base.TimeSelectIds;
import com.module.util.DateUtils;

import app.api.HealthRecordService;

import colorbinding.HolderBinder;

import datefilter.FilterState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BloodSugarListFragment extends NavSwitchListFragment<ItemDailyBloodSugar> {

    /**
     * Stays null when the fragment has no arguments, and the request then carries a null patient
     * id.
     */
    public String patientId;
    public BloodSugarOrPressureListRequest listRequest;

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public SwitchConfig.Builder createSwitchFactory() {
        // The date picker caps selection at the current date, so future ranges cannot be chosen.
        return super.createSwitchFactory()
                .setShowSwitchDate(true)
                .setHideSpace(true)
                .setDateFilterConfig(new SwitchFilterConfig
                        .SwitchFilterConfigBuilder()
                        .setKeys(TimeSelectIds.TIME_IDS)
                        .setValues(getResources().getStringArray(R.array.time_select_title))
                        .setRequestKey("1")
                        .setMaxDate(DateUtils.getCurrentDate())
                        .setTitle(context.getString(R.string.all_record))
                        .build())
                ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSwitchTitleConfig().setTitle(context.getString(R.string.all_record));
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
        }
        // Built after patientId is read so it carries the id; the one instance is reused for every
        // load, so dates set by onFilterSelected persist.
        this.listRequest = new BloodSugarOrPressureListRequest();
        this.listRequest.setPatientXID(patientId);
        // Registered here and unregistered in onDestroy, so the bus holds no reference to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only messages whose what is 26000 restart loading from page 0; all others are ignored.
        if (msg.what == 26000) {
            onPageChanged(0);
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The switch stays off until BloodSugarListCallback.onStart sets it back to true.
        updateSwitch(false);
        // The page number is not put on the request, so every page sends the same listRequest.
        HealthRecordService.getInstance().listDailyBloodGlucose(listRequest, new BloodSugarListCallback(this));
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    public final void onRecordItemClick(RecyclerHolder holder, View v) {
        ItemBloodSugarRecordLayoutBinding bind =
                (ItemBloodSugarRecordLayoutBinding) holder.getBinding();
        // Taps on records that are neither modifiable nor removable do nothing.
        if (bind.getRecord().isModifiable() || bind.getRecord().isRemovable()) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_patient_id", patientId);
            bundle.putParcelable("extra_record", bind.getRecord());
            NavFragment.navigateToWithArgs(getNavController(),
                    R.id.action_bloodSugarListFragment_to_createOrEditBloodSugarFragment,
                    bundle);
        }
    }

    public final void bindItemClick(RecyclerHolder childHolder) {
        childHolder.itemView.setOnClickListener(v -> onRecordItemClick(childHolder, v));
    }

    /**
     * Each daily row gets a fresh nested adapter over that day's records on every bind, and taps
     * on inner rows go through bindItemClick.
     */
    private void bindDailyHolder(RecyclerHolder holder) {
        ItemDailyBloodSugarBinding binding =
                (ItemDailyBloodSugarBinding) holder.getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setItemList(binding.getSugar().getDataList());
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindItemClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindDailyHolder;
    }

    @Override
    public void onFilterSelected(FilterState state) {
        super.onFilterSelected(state);
        // The dates go onto the shared request, so the next load sends the chosen range.
        listRequest.setStartDate(state.getDate().getStartDate());
        listRequest.setEndDate(state.getDate().getEndDate());
        finishLoadMore();
    }

    @Override
    public List getItems() {
        List data = new ArrayList();
        // Unlike onRecordItemClick, this passes no extra_record, only the patient id, so the
        // target screen opens with no existing record.
        data.add(new EmptyOperate(getString(R.string.record_blood_sugar)) {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("extra_patient_id", patientId);
                NavFragment.navigateToWithArgs(getNavController(),
                        R.id.action_bloodSugarListFragment_to_createOrEditBloodSugarFragment,
                        bundle);
            }
        });
        return data;
    }
}
