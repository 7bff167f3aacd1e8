/*
 * Shows medication orders for the current visit, with a radio group switching between two order
 * lists. onViewCreated calls initList, which wires the radio group and builds the outer list over
 * medicationList; onActivityCreated then sets the binding's checked flag to true and loads the
 * temporary list. Each load sends the order type, the list name and the visit id to
 * getMedicationOrderList with MedicationLoadCallback, and the static accessors let code outside
 * the class reach the tag, adapter, hideLoading and showEmpty. The checked flag is shared state:
 * bindMedicationItem reads it to set each medication's long-term flag.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.BaseFragment;
import com.module.data.databinding.ItemHisMedicationBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.medication.ItemHisMedication;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformMedicationBinding;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 用药医嘱Fragment
 */
public class DataPlatformMedicationFragment extends BaseFragment {

    /**
     * Starts empty so the outer adapter has a list before any response arrives.
     */
    public List<ItemHisRecord<ItemHisMedication>> medicationList = new ArrayList<>();
    /**
     * Created in initList, so it is null until onViewCreated has run.
     */
    public RecyclerAdapter<ItemHisRecord<ItemHisMedication>> adapter;
    public FragmentDataPlatformMedicationBinding binding;
    public String orderType;

    // Accessors used by the callbacks in the platform package
    public static String accessTag(DataPlatformMedicationFragment fragment) {
        return fragment.tag;
    }

    public static RecyclerAdapter accessAdapter(DataPlatformMedicationFragment fragment) {
        return fragment.adapter;
    }

    public static void accessHideLoading(DataPlatformMedicationFragment fragment) {
        fragment.hideLoading();
    }

    public static void accessShowEmpty(DataPlatformMedicationFragment fragment, boolean empty) {
        fragment.showEmpty(empty);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_medication, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before the first load so rows bound from that response read true and are
        // not marked long-term.
        binding.setChecked(true);
        loadMedicationOrders("temporaryMedicationOrderList");
    }

    public final void initList() {
        // Any checked id other than rb_temporary counts as the long-period option; each change
        // sets the flag first, then reloads.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_temporary) {
                binding.setChecked(true);
                loadMedicationOrders("temporaryMedicationOrderList");
            } else {
                binding.setChecked(false);
                loadMedicationOrders("longPeriodMedicationOrderList");
            }
        });

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(medicationList);

        adapter.setHolderListener(new MedicationRecordCallback(this));
        recyclerView.setAdapter(adapter);
    }

    public void bindRecordItem(RecyclerHolder holder) {
        ItemHisRecordBinding recordBinding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisMedication> record = recordBinding.getRecord();
        RecyclerView recyclerView = recordBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerAdapter<ItemHisMedication> recyclerAdapter = new RecyclerAdapter<>();
        recyclerAdapter.setItemsAndRefresh(record.getRecordList());

        // Each inner list gets its own MedicationItemCallback tied to this fragment.
        recyclerAdapter.setHolderListener(new MedicationItemCallback(this));
        recyclerView.setAdapter(recyclerAdapter);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void bindMedicationItem(RecyclerHolder holder) {
        ItemHisMedication medication = ((ItemHisMedicationBinding) holder.getBinding()).getMedication();
        // Checked true gives false and checked false gives true; the flag is read at bind time, so
        // a row keeps its value until it is bound again.
        medication.setLongMedication(!binding.isChecked());
    }

    public final void loadMedicationOrders(String orderListName) {
        // Loading is shown on every call, including each radio switch; this method does not hide
        // it.
        showLoading();

        String visitId = null;
        ItemHisVisit visit = UserSession.getInstance().getHisVisit();
        // Without a visit the request still goes out with a null visit id.
        if (visit != null) visitId = visit.getVisitId();

        ApiClient.getInstance().getMedicationOrderList(orderType, orderListName, visitId, new MedicationLoadCallback(
                DataPlatformMedicationFragment.this, context));
    }
}
