/*
 * Screen for entering or editing one blood pressure reading. The systolic, diastolic and pulse
 * inputs, a medication flag, a list of measuring-period chips and a date picker all write into the
 * record held by CreateOrEditBloodPressureViewModel. onCreate hands the optional record argument
 * to the view model before the view exists. createContentView then binds the layout and observes
 * three LiveData streams: the saved signal closes the screen, the period list fills the adapter,
 * and the record fills the text inputs. Typed values reach the record only when saveRecord copies
 * the parsed inputs into it, checks them in a fixed order, adds the patient id and asks the view
 * model to save.
 */
package com.module.common.ui.health_management.blood.blood_pressure;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateBloodPressureBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.blood.blood_pressure.view_model.CreateOrEditBloodPressureViewModel;
import com.module.data.databinding.ItemBloodPressurePeriodBinding;
import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;
import com.module.entities.health_record.BloodPressureRecord;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import app.ui.DatePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新增血压记录
 */
public class CreateBloodPressureRecordFragment extends NavTitleFragment {

    public FragmentCreateBloodPressureBinding binding;
    public CreateOrEditBloodPressureViewModel viewModel;
    public RecyclerAdapter adapter;
    /**
     * Built on the first open and then reused, so its allowed date range stays fixed to the year
     * before that first open.
     */
    public DatePickerBuilder datePicker;
    /**
     * Read from the arguments in onCreate and copied into the record only at save time; it stays
     * null when no arguments are given.
     */
    public String patientId;

    /**
     * 输入以0开头时清空
     */
    public final TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Clearing here fires afterTextChanged again with empty text, and the length check ends
        // that second pass. For example, typing 0 or pasting 075 empties the field, so a value can
        // never start with zero. Text set by showRecord also passes through here, so a stored
        // value of 0 shows as an empty field.
        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString();
            if (temp.length() >= 1 && temp.charAt(0) == '0') {
                s.clear();
            }
        }
    };

    /**
     * Static accessor that lets code outside this instance reach its view model.
     */
    public static CreateOrEditBloodPressureViewModel getViewModel(CreateBloodPressureRecordFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewState(32);
        BloodPressureRecord record = null;
        if (getArguments() != null) {
            record = getArguments().getParcelable("extra_record");
            patientId = getArguments().getString("extra_patient_id");
        }
        // The edit title is used only when a record was passed in and it already carries a vital
        // sign group id; a null record, or one without that id, gets the record title.
        getTitleConfig().setTitle(context.getString((record != null && record.getVitalSignGroupXID() != null) ? R.string.edit_blood_pressure : R.string.record_blood_pressure));

        viewModel = new ViewModelProvider(this).get(CreateOrEditBloodPressureViewModel.class);
        // Called with null when there are no arguments or no record was passed. initViews later
        // reads getRecord().getValue() with no null check, so prepare has to leave a record in
        // place before the view is created.
        viewModel.prepare(record);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_blood_pressure, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // initViews runs before the observers below are attached, so the selected state of the
        // medication views comes from the record as it stands when the view is inflated.
        initViews();

        viewModel.getSaved().observe(getViewLifecycleOwner(), this::onFinishSignal);
        viewModel.getPeriods().observe(getViewLifecycleOwner(), this::onPeriodsLoaded);
        // Each time the record LiveData emits, the three inputs are refilled from it, overwriting
        // anything already typed.
        viewModel.getRecord().observe(getViewLifecycleOwner(), this::showRecord);
        return binding.getRoot();
    }

    public void initViews() {

        binding.dateView.setOnClickListener(v -> onDateClick(v));
        binding.diastolicInput.addTextChangedListener(contentWatcher);
        binding.pulseInput.addTextChangedListener(contentWatcher);
        binding.systolicInput.addTextChangedListener(contentWatcher);
        RecyclerView recyclerView = binding.recordList;
        // FlexboxLayoutManager wraps the period chips onto as many rows as they need.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        adapter = new RecyclerAdapter<ItemBloodSugarOrPressurePeriod>();
        adapter.setVariableId(ItemBloodSugarOrPressurePeriod.TYPE_BLOOD_PRESSURE);
        // Each bound holder gets a click listener that performs single selection through
        // onPeriodSelected.
        adapter.setHolderListener(this::bindPeriodHolder);
        recyclerView.setAdapter(adapter);

        binding.saveButton.setOnClickListener(v -> onMedicationNoClick(v));
        binding.unitView.setOnClickListener(v -> onMedicationYesClick(v));
        binding.hintView.setOnClickListener(v -> onSaveClick(v));
        binding.submitButton.setOnClickListener(v -> onSaveButtonClick(v));
        binding.titleView.setOnClickListener(v -> onCancelClick(v));
        // Medication type "2" selects one view and "1" selects the other; any other value, null
        // included, leaves both unselected.
        binding.unitView.setSelected("2".equals(viewModel.getRecord().getValue().getMedicationUsedType()));
        binding.saveButton.setSelected("1".equals(viewModel.getRecord().getValue().getMedicationUsedType()));
    }

    private void onDateClick(View v) {

        showDatePicker();
    }

    public final void onMedicationYesClick(View v) {

        viewModel.getRecord().getValue().setMedicationUsedType("2");
    }

    private void onMedicationNoClick(View v) {

        viewModel.getRecord().getValue().setMedicationUsedType("1");
    }

    public final void onSaveClick(View v) {

        saveRecord();
    }

    public final void onSaveButtonClick(View v) {

        saveRecord();
    }

    /**
     * Stores the tapped period's xid on the record. It then clears the selected flag on every item
     * before setting it on the tapped one, so at most one period is selected. saveRecord later
     * requires this xid to be above zero.
     */
    public final void onPeriodSelected(RecyclerHolder holder, View v) {

        ItemBloodPressurePeriodBinding binding = (ItemBloodPressurePeriodBinding) holder.getBinding();
        ItemBloodSugarOrPressurePeriod period = binding.getPeriod();
        viewModel.getRecord().getValue().setMeasurePeriodTypeXID(period.getXid());
        for (ItemBloodSugarOrPressurePeriod item : (List<ItemBloodSugarOrPressurePeriod>) adapter.getItems()) {
            item.setSelected(false);
        }
        period.setSelected(true);
    }

    public final void bindPeriodHolder(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> onPeriodSelected(holder, v));
    }

    public final void onFinishSignal(Boolean success) {

        if (success) {
            popBackOrExit();
        }
    }

    public final void onPeriodsLoaded(List<ItemBloodSugarOrPressurePeriod> periods) {

        // Replaces the adapter contents with the loaded periods and redraws the list.
        adapter.setItemsAndRefresh(periods);
    }

    public final void showRecord(BloodPressureRecord record) {
        binding.systolicInput.setText(String.valueOf(record.getSbpValue()));
        binding.diastolicInput.setText(String.valueOf(record.getDbpValue()));
        binding.pulseInput.setText(String.valueOf(record.getHeartRate()));
    }

    public final void onCancelClick(View view) {

        // The dialog's neutral button calls onCancelConfirmed, which has the view model delete the
        // record; the negative button only carries the cancel text.
        StdDialogBuilder builder = new StdDialogBuilder(context);
        builder.setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener(v -> onCancelConfirmed(v))
                .setNegativeText(getString(R.string.cancel)).show();
    }

    public final void onCancelConfirmed(View view) {

        viewModel.deleteRecord(context);
    }

    public void saveRecord() {

        // The empty checks run one field at a time, so only the first missing field is reported
        // and nothing is written to the record.
        if (TextUtils.isEmpty(binding.systolicInput.getText().toString())) {
            ToastUtils.show(context, R.string.please_input_high_pressure);
            return;
        }
        if (TextUtils.isEmpty(binding.diastolicInput.getText().toString())) {
            ToastUtils.show(context, R.string.please_input_low_pressure);
            return;
        }
        if (TextUtils.isEmpty(binding.pulseInput.getText().toString())) {
            ToastUtils.show(context, R.string.please_input_heart_rate);
            return;
        }
        // The parsed values are written into the record before the range checks, so a save
        // rejected below still leaves them on the record.
        viewModel.getRecord().getValue().setSbpValue(Integer.parseInt(binding.systolicInput.getText().toString()));
        viewModel.getRecord().getValue().setDbpValue(Integer.parseInt(binding.diastolicInput.getText().toString()));
        viewModel.getRecord().getValue().setHeartRate(Integer.parseInt(binding.pulseInput.getText().toString()));
        // Each check returns on the first failure. For example, 120 over 80 with pulse 70 passes.
        // A systolic of 310 fails its limit. Both 80 over 80 and 70 over 80 fail the rule that
        // systolic must be above diastolic.
        if (viewModel.getRecord().getValue().getSbpValue() > 300) {
            ToastUtils.show(context, R.string.please_input_reasonable_high_pressure);
            return;
        }
        if (viewModel.getRecord().getValue().getDbpValue() > 300) {
            ToastUtils.show(context, R.string.please_input_reasonable_low_pressure);
            return;
        }
        if (viewModel.getRecord().getValue().getSbpValue() <= viewModel.getRecord().getValue().getDbpValue()) {
            ToastUtils.show(context, R.string.high_pressure_error);
            return;
        }
        if (viewModel.getRecord().getValue().getHeartRate() > 300) {
            ToastUtils.show(context, R.string.please_input_reasonable_heart_rate);
            return;
        }
        // An xid of zero or less means no period has been chosen in the list.
        if (viewModel.getRecord().getValue().getMeasurePeriodTypeXID() <= 0) {
            ToastUtils.show(context, R.string.select_blood_period_toast);
            return;
        }

        // The patient id is attached only after every check has passed.
        viewModel.getRecord().getValue().setPatientId(patientId);
        viewModel.saveRecord(context);
    }

    public void showDatePicker() {
        // The allowed range runs from this moment one year back up to now. Opened at noon on a
        // given day, it allows that time on the same day last year through that noon.
        Calendar startDate = Calendar.getInstance();
        Calendar pre = Calendar.getInstance();
        pre.add(Calendar.YEAR, -1);
        Date startDate1 = pre.getTime();
        Date endDate = startDate.getTime();
        // Hiding the keyboard first keeps it from covering the picker.
        KeyboardUtils.hideKeyboard(binding.getRoot());
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(context, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // One picked timestamp is split into a date string and a time-of-day string,
                    // which are stored separately on the record.
                    viewModel.getRecord().getValue().setDate(DateUtils.formatMillisWithPattern(timestamp, "yyyy-MM-dd"));
                    viewModel.getRecord().getValue().setTime(DateUtils.formatMillisWithPattern(timestamp, "HH:mm:ss"));
                }

                @Override
                public void onTextChanged(String text) {

                }
            }).setAllVisibleFields(true, true, true, true, true, false).setRangeDates(startDate1, endDate)
                    .setDate(new Date()).build();
        }
        datePicker.show();
    }
}
