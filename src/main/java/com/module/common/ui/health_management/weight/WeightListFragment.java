/*
 * Shows a paged list of the patient's daily weight entries, and each daily row holds its own
 * nested list of single records with a delete button. The patient id comes from the fragment
 * arguments in onCreate. Each page load sends a 1-based page number and keeps the first record of
 * the first day in any non-empty page, which the add button uses to prefill the create screen.
 * Deleting goes through a confirm dialog and the API, then posts an EventBus message. This same
 * fragment receives that message on the main thread and reloads. It registers with EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.module.common.ui.health_management.weight;

import api.ApiClient;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutHealthManagementBottomButtonBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemWeightLayoutBinding;
import com.module.data.databinding.ItemWeightRecordLayoutBinding;
import com.module.data.model.health_record.ItemDailyWeight;
import com.module.data.model.health_record.ItemWeightRecord;

import api.ApiCallback;

import java.util.List;

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;

import app.config.RoleUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

@Deprecated
public class WeightListFragment extends CommonDataListFragment<ItemDailyWeight> {
    /**
     * Stays null until a load returns a day with records, and onAddClick picks its branch on
     * whether this is null.
     */
    public ItemWeightRecord weightRecord;
    /**
     * Read in onCreate and passed to every query and to the create screen.
     */
    public String patientId;

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onCreateBottomView(LayoutInflater inflater, ViewGroup container) {
        // Because attachToParent is true, the inflated button is added to the container directly.
        final LayoutHealthManagementBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_health_management_bottom_button, container, true);
        binding.setText(getString(R.string.add));
        binding.bottomButton.setOnClickListener(this::onAddClick);
        // The add button is shown only when RoleUtils.isProvider(); otherwise it is removed from
        // layout.
        binding.getRoot().setVisibility(RoleUtils.isProvider() ? View.VISIBLE : View.GONE);
    }

    private void onAddClick(View v) {
        if (weightRecord == null) {
            CreateWeightRecordFragment.start(context, patientId);
        } else {
            // The create screen opens prefilled with the weight and height of the most recently
            // stored record.
            CreateWeightRecordFragment.startWithValues(context, weightRecord.getValue(), weightRecord.getHeightValue(), patientId);
        }
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindDailyWeightItem;
    }

    /**
     * A new adapter and layout manager are built on every bind, so the nested list is always
     * rebuilt from the current item's records.
     */
    private void bindDailyWeightItem(@NonNull RecyclerHolder holder) {
        ItemWeightLayoutBinding binding = (ItemWeightLayoutBinding) holder.getBinding();
        RecyclerAdapter<ItemWeightRecord> adapter = new RecyclerAdapter<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItemsAndRefresh(binding.getItem().getRecords());
        adapter.setHolderListener(this::bindRecordItem);
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindRecordItem(@NonNull RecyclerHolder holder) {
        ItemWeightRecordLayoutBinding binding = (ItemWeightRecordLayoutBinding) holder.getBinding();
        // The binding is captured and not the item, so the record deleted is the one bound when
        // the button is clicked. If the holder has been reused, that is the current item.
        binding.deleteButton.setOnClickListener(v -> confirmDeleteRecord(binding, v));
    }

    public final void confirmDeleteRecord(ItemWeightRecordLayoutBinding binding, View v) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.confirm_cancel_health_record))
                .setPositiveListener(dialogView -> deleteRecord(binding, dialogView))
                .show();
    }

    public final void deleteRecord(ItemWeightRecordLayoutBinding binding, View view) {
        // Only the success path acts here. The posted message carries the record's date as its
        // object, but this fragment's handler reads only the code.
        ApiClient.getInstance().deleteVitalSignGroup(binding.getItem().getVitalSignGroupXID(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // 刷新
                Message message = Message.obtain();
                // This code must match the one checked in onEventMainThread, or deletions will not
                // trigger a reload.
                message.what = 26002;
                message.obj = binding.getItem().getDate();
                EventBus.getDefault().post(message);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and not in onViewCreated keeps the subscriber live for the whole
        // fragment lifetime, including while it has no view.
        EventBus.getDefault().register(this);
        // requireArguments throws if the fragment was created without arguments.
        patientId = requireArguments().getString("extra_patient_id");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // posted after a weight record has been deleted
        if (msg.what == 26002) {
            setRefreshing(false);
            loadNextPage();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getRoot().setBackgroundColor(context.getColor(R.color.white));
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        // pageIndex is 0-based and the API is 1-based, so the first page (index 0) is requested as
        // page 1.
        ApiClient.getInstance().queryDailyWeights(patientId, page.getPageSize(), pageIndex + 1, new ApiCallback(context) {

            private boolean hasMorePages(List<ItemDailyWeight> list) {
                // A full page means more may follow. With a page size of 20, getting 20 items
                // keeps loading on, while 19 items or a null list stops it.
                return list != null && list.size() >= page.getPageSize();
            }

            @Override
            public void onSuccess(ApiResponse apiResponse) {
                List<ItemDailyWeight> list = (List<ItemDailyWeight>) apiResponse.getData();
                if (!CollectionUtils.isEmpty(list)) {
                    if (!CollectionUtils.isEmpty(list.get(0).getRecords())) {
                        // Any non-empty page overwrites this, not only the first.
                        weightRecord = list.get(0).getRecords().get(0);
                    }
                }
                // The list is handed on even when null or empty, so the base class decides how to
                // show an empty result.
                updateItems(list, pageIndex, () -> hasMorePages(list));
            }

            @Override
            public void onError() {
                // On failure the original page request is handed back to the base class.
                refreshPage(request);
            }
        });
    }
}
