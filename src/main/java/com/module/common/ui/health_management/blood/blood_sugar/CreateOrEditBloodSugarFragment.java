/*
 * Records a new blood-sugar reading or edits an existing one, with the title choosing between the
 * two by whether the passed record carries a vital-sign group XID. The view model loads the
 * measurement periods and the record in onCreate, and the layout binds to them directly. Click
 * handlers either change the record held in the view model or ask it to add, update or delete.
 * Each save goes through the view model's save-success LiveData, which closes the screen.
 */
package com.module.common.ui.health_management.blood.blood_sugar;

import app.inputfilter.DecimalInputFilter;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DatePickerBuilder;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateBloodSugarBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.blood.blood_sugar.view_model.CreateBloodSugarViewModel;
import com.module.data.databinding.ItemBloodSugarPeriodBinding;
import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 血糖记录 新增 编辑
 */
public class CreateOrEditBloodSugarFragment extends NavTitleFragment {

    /**
     * Generated binding for the fragment layout; it is set in createContentView, so handlers must
     * not run before the view exists.
     */
    public FragmentCreateBloodSugarBinding binding;
    public CreateBloodSugarViewModel viewModel;
    public RecyclerAdapter adapter;
    public DatePickerBuilder datePicker;
    /**
     * When true, period items get no click listener, so the period shown cannot be changed.
     */
    public boolean fromTable;
    public String patientId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null without arguments, which leaves the title on record mode and lets the view
        // model start a fresh record.
        BloodSugarRecord record = null;
        if (getArguments() != null) {
            fromTable = getArguments().getBoolean("extra_from_table", false);
            record = getArguments().getParcelable("extra_record");
            patientId = getArguments().getString("extra_patient_id");
        }
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // An editing record needs both a non-null record and a group XID; a record passed without
        // an XID still counts as a new one.
        boolean edit = record != null && record.getVitalSignGroupXID() != null;
        getTitleConfig().setTitle(context.getString(edit ? R.string.edit_blood_sugar : R.string.record_blood_sugar));
        viewModel = new ViewModelProvider(this).get(CreateBloodSugarViewModel.class);
        viewModel.loadPeriods(context, patientId, record);
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_blood_sugar, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
        // Any emitted value, true or false, leaves the screen.
        viewModel.getSaveSuccess().observe(getViewLifecycleOwner(), this::onDataChanged);
        return binding.getRoot();
    }

    public void initViews() {
        RecyclerView rvPeriod = binding.rvPeriod;
        // Four period chips per row.
        rvPeriod.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new RecyclerAdapter<>();
        rvPeriod.setAdapter(adapter);
        // Each bound period item goes through bindPeriodItem, which also refreshes the selection
        // state.
        adapter.setHolderListener(this::bindPeriodItem);
        // Submit, date picking, the two medication choices, cancel and update are hooked to these
        // views as wired below, whatever their ids suggest.
        binding.etHighValue.setOnClickListener(this::onSubmitClick);
        binding.etLowValue.setOnClickListener(this::onNextClick);
        binding.tvMedicineTake.setOnClickListener(this::onSelectNoMedication);
        binding.tvMeasurePeriod.setOnClickListener(this::onSelectOtherMedication);
        binding.tvTitle.setOnClickListener(this::onCancelClick);
        binding.tvHeartRateHint.setOnClickListener(this::onTimeClick);
        binding.etHeartRate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The decimal filter pairs with the decimal input type so only numeric text reaches this
        // field.
        InputFilter[] filters = {new DecimalInputFilter()};
        binding.etHeartRate.setFilters(filters);
    }

    private void onDataChanged(Boolean aBoolean) {
        navigateUp();
    }

    private void onCancelClick(View view) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener(this::onConfirmCancel)
                .setNegativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * Confirming the dialog deletes through the view model; the screen then closes through the
     * save-success observer if the view model posts it.
     */
    private void onConfirmCancel(View view) {
        viewModel.deleteRecord(context);
    }

    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(viewModel.getRecord().getValue().getValue())) {
            ToastUtils.show(context, R.string.input_blood_sugar_value_toast);
            return;
        } else {
            // Accepted range is 0.1 to 30 inclusive: "5.6" passes, while "0.05" or "35" shows the
            // correct-value toast and stops the save.
            float v = Float.parseFloat(viewModel.getRecord().getValue().getValue());
            if (v > 30 || v < 0.1) {
                ToastUtils.show(context, R.string.please_input_correct_blood_sugar);
                return;
            }
        }
        BloodSugarRecord record = viewModel.getRecord().getValue();
        int id = record.getMeasurePeriodTypeXID();
        // A period XID of zero or less means no period was picked, so the record cannot be saved
        // yet.
        if (id <= 0) {
            ToastUtils.show(context, R.string.select_blood_period_toast);
            return;
        }
        viewModel.addRecord(context);
    }

    private void onNextClick(View view) {
        // Equipment-reported readings keep their original time, so the picker is not shown.
        if (viewModel.getRecord().getValue().isReportedByEquipment()) {
            return;
        }
        showDatePicker();
    }

    private void onSelectNoMedication(View view) {
        // Medication type is stored as the string code "1" here and "2" in the next handler.
        viewModel.getRecord().getValue().setMedicationUsedType("1");
    }

    private void onSelectOtherMedication(View view) {
        viewModel.getRecord().getValue().setMedicationUsedType("2");
    }

    private void bindPeriodItem(RecyclerHolder holder) {
        ItemBloodSugarPeriodBinding binding = (ItemBloodSugarPeriodBinding) holder.getBinding();
        if (!fromTable) {
            binding.getRoot().setOnClickListener(v -> onPeriodSelected(binding, v));
        }
        // Selection is derived on every bind by comparing the item's XID with the record's, so the
        // record field is the single source of truth.
        if (binding.getPeriod().getXid() == viewModel.getRecord().getValue().getMeasurePeriodTypeXID()) {
            binding.getPeriod().setSelected(true);
            // this.binding is the fragment binding; the local binding is the item's, which shadows
            // it.
            this.binding.setDateTime(getString(R.string.blood_sugar_dest, binding.getPeriod().getComment()));
        } else {
            binding.getPeriod().setSelected(false);
        }
    }

    public final void onPeriodSelected(ItemBloodSugarPeriodBinding binding, View v) {
        // Clears every flag, then stores the new XID; the notifyDataSetChanged rebind lets
        // bindPeriodItem set the matching item selected again.
        for (ItemBloodSugarOrPressurePeriod period : viewModel.getPeriods().getValue()) {
            period.setSelected(false);
        }
        viewModel.setSelectedPatientId(getString(R.string.blood_sugar_dest, binding.getPeriod().getComment()));
        viewModel.getRecord().getValue().setMeasurePeriodTypeXID(binding.getPeriod().getXid());
        adapter.notifyDataSetChanged();
    }

    public void showDatePicker() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        Date currentDate = new Date();
        // The record's date and time strings are joined as "yyyy-MM-dd HH:mm:ss", e.g.
        // "2020-01-02" and "08:30:00".
        if (viewModel.getRecord().getValue() != null) {
            String date = viewModel.getRecord().getValue().getDate();
            String time = viewModel.getRecord().getValue().getTime();
            currentDate = new Date(DateUtils.parseMillisWithPattern(date + " " + time, "yyyy-MM-dd HH:mm:ss"));
        }
        Calendar ca = Calendar.getInstance();
        Calendar ca2 = Calendar.getInstance();
        // Only dates from one year before now up to now can be picked.
        ca2.add(Calendar.YEAR, -1);
        Date start = ca2.getTime();
        Date end = ca.getTime();
        // The picker is built once and reused, so its range and starting date come from the first
        // call.
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(context, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener() {
                @Override
                public void onTimeSelected(long timeMillis) {
                    // The field shows minutes only, while the record keeps date and time
                    // separately with seconds.
                    binding.etLowValue.setText(DateUtils.formatMillisWithPattern(timeMillis, "yyyy-MM-dd HH:mm"));
                    viewModel.getRecord().getValue().setDate(DateUtils.formatMillisWithPattern(timeMillis, "yyyy-MM-dd"));
                    viewModel.getRecord().getValue().setTime(DateUtils.formatMillisWithPattern(timeMillis, "HH:mm:ss"));
                }

                @Override
                public void onTextChanged(String text) {

                }
            }).setAllVisibleFields(true, true, true,
                    true, true, false)
                    .setRangeDates(start, end)
                    .setDate(currentDate).build();
        }
        datePicker.show();
    }

    private void onTimeClick(View view) {
        // Same period check as submit, then the view model updates rather than adds.
        if (viewModel.getRecord().getValue().getMeasurePeriodTypeXID() <= 0) {
            ToastUtils.show(context, R.string.select_blood_period_toast);
            return;
        }
        viewModel.updateRecord(context);
    }
}
