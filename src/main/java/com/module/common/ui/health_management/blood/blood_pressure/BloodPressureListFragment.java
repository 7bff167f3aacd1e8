/*
 * Shows a patient's blood pressure readings grouped by day, each day row holding its own nested
 * list of records. The patient id from the arguments goes into one request object, which the date
 * filter narrows by start and end date and which onPageChanged sends page by page, with
 * ListLoadCallback handling the response. Tapping an editable or removable record, or the
 * empty-state action, opens the create screen with the patient id. The fragment listens on
 * EventBus from onCreate to onDestroy and calls finishLoadMore on one message code.
 */
package com.module.common.ui.health_management.blood.blood_pressure;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavSwitchListFragment;
import com.module.common.ui.condition.SwitchFilterConfig;
import com.module.common.ui.condition.SwitchConfig;
import com.module.common.ui.view.EmptyOperate;
import com.module.data.databinding.ItemBloodPressureRecordLayoutBinding;
import com.module.data.databinding.ItemDailyBloodPressureLayoutBinding;
import com.module.data.http.request.BloodSugarOrPressureListRequest;
import com.module.data.model.health_record.ItemDailyBloodPressure;
import com.module.entities.base.TimeSelectIds;
import com.module.util.DateUtils;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import app.api.HealthRecordService;

import datefilter.FilterState;

public class BloodPressureListFragment extends NavSwitchListFragment<ItemDailyBloodPressure> {

    public String patientId;
    /**
     * Shared by the filter and every page load, so a date range set on it applies to the pages
     * requested after it.
     */
    public BloodSugarOrPressureListRequest request;

    @Override
    public SwitchConfig.Builder createSwitchFactory() {
        // Adds a date switch whose filter takes the time select ids as keys and the title array as
        // labels, with the current date as the latest date allowed.
        SwitchConfig.Builder config = super.createSwitchFactory();
        return config.setShowSwitchDate(true)
                .setHideSpace(true)
                .setDateFilterConfig(new SwitchFilterConfig.SwitchFilterConfigBuilder()
                        .setKeys(TimeSelectIds.TIME_IDS)
                        .setRequestKey("1")
                        .setValues(getResources().getStringArray(R.array.time_select_title))
                        .setTitle(mContext.getString(R.string.all_record))
                        .setMaxDate(DateUtils.getCurrentDate())
                        .build());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(context.getColor(R.color.std_white));
    }

    /**
     * Binds one day row: a new adapter is made on each bind and fed that day's records, and
     * setupItemView styles each record holder as it is set up.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemDailyBloodPressureLayoutBinding viewBinding = (ItemDailyBloodPressureLayoutBinding) holder.getBinding();
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setItemList(viewBinding.getPressure().getDataList());
        adapter.setHolderListener(itemHolder -> setupItemView(adapter, itemHolder));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Records that are neither modifiable nor removable ignore the tap; others open the create
     * screen with the record and patient id in the bundle.
     */
    public final void onItemClick(ItemBloodPressureRecordLayoutBinding itemBinding, View v) {
        if (!(itemBinding.getRecord().isModifiable() || itemBinding.getRecord().isRemovable())) return;
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", patientId);
        bundle.putParcelable("extra_record", itemBinding.getRecord());
        NavFragment.navigateToWithArgs(this.getNavController(), R.id.action_bloodPressureListFragment_to_createBloodPressureRecordFragment, bundle);
    }

    public final void setupItemView(RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemBloodPressureRecordLayoutBinding itemBinding = (ItemBloodPressureRecordLayoutBinding) holder.getBinding();
        // no divider below the last record of the day
        if (holder.getAbsoluteAdapterPosition() == adapter.getItemCount() - 1) {
            itemBinding.divider.setVisibility(View.INVISIBLE);
        } else {
            // Holders are reused, so the divider must be made visible again for positions that are
            // not last.
            itemBinding.divider.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(itemBinding, v));
    }

    @Override
    public void onPageChanged(int page) {
        // The page index is passed on plus one, so page 0 requests page 1; updateSwitch(false)
        // here is undone by updateSwitch(true) in ListLoadCallback.onStart.
        super.onPageChanged(page);
        updateSwitch(false);
        HealthRecordService.getInstance().listBloodPressurePaged(request, 0, page + 1, new ListLoadCallback(this));
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onFilterSelected(FilterState state) {
        super.onFilterSelected(state);
        // The chosen range is stored on the shared request before finishLoadMore, so the next
        // request carries the new dates.
        request.setStartDate(state.getDate().getStartDate());
        request.setEndDate(state.getDate().getEndDate());
        finishLoadMore();
    }

    @Override
    public List getItems() {
        ArrayList<EmptyOperate> list = new ArrayList<>();
        // Empty-state action: opens the create screen with only the patient id, so no existing
        // record is passed.
        list.add(new EmptyOperate(getString(R.string.record_blood_pressure)) {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("extra_patient_id", patientId);
                NavFragment.navigateToWithArgs(BloodPressureListFragment.this.getNavController(), R.id.action_bloodPressureListFragment_to_createBloodPressureRecordFragment, bundle);
            }
        });
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getListTitleConfig().setTitle(mContext.getString(R.string.all_record));
        request = new BloodSugarOrPressureListRequest();
        patientId = requireArguments().getString("extra_patient_id");
        request.setPatientXID(patientId);
        // Registered here and unregistered in onDestroy, so EventBus holds no reference to the
        // fragment after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only message code 26001 is handled; any other Message posted on EventBus is ignored
        // here.
        if (message.what == 26001) {
            finishLoadMore();
        }
    }
}
