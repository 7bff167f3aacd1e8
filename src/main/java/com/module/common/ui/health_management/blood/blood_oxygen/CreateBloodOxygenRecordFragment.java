/*
 * Lets the user enter a blood oxygen saturation reading and the time it was taken, then saves it
 * for the patient from the arguments. onCreate prepares a record stamped with the current time,
 * createContentView binds the form and its listeners, the date picker overwrites the record's
 * time, and submit validates the typed value before sending it. A successful save posts the
 * record's day on EventBus and sets saveResult to true, whose observer then leaves the screen.
 */
package com.module.common.ui.health_management.blood.blood_oxygen;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateBloodOxygenBinding;
import com.module.entities.health_record.BloodOxygenRecord;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import app.ui.DatePickerBuilder;

import app.net.HttpResult;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import app.api.HealthRecordService;

public class CreateBloodOxygenRecordFragment extends NavTitleFragment {
    public String patientId;
    public DatePickerBuilder datePicker;
    public FragmentCreateBloodOxygenBinding binding;
    public BloodOxygenRecord record;
    public String displayTime;
    /**
     * Set to true only by a successful save; observed from onCreate with the fragment as lifecycle
     * owner.
     */
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    private void onDateClick(View v) {
        showDatePicker();
    }

    private void onSaveClick(View v) {
        submit();
    }

    /**
     * Resetting to false after navigating up keeps the retained true from navigating again if
     * LiveData delivers the value to the observer once more.
     */
    private void onSaveResult(Boolean result) {
        if (result) {
            navigateUp();
            saveResult.setValue(false);
        }
    }

    /**
     * Clears the whole field as soon as its text starts with '0', so "0", "05" or "007" are all
     * wiped and any kept text begins with another character.
     */
    public final TextWatcher leadingZeroWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString();
            // Empty text is skipped so charAt(0) is never read on an empty string.
            if (!(input.length() < 1) && input.charAt(0) == '0') {
                s.clear();
            }
        }
    };

    public void initListeners() {
        binding.dateView.setOnClickListener(this::onDateClick);
        binding.oxygenInput.addTextChangedListener(leadingZeroWatcher);
        binding.submitButton.setOnClickListener((this::onSaveClick));
    }

    /**
     * An empty field shows a prompt toast and a number outside 0 to 100 shows the range hint, and
     * in both cases nothing is sent. For example "98" is stored as the record value, while "101"
     * stops at the hint.
     */
    public void submit() {
        if (TextUtils.isEmpty(binding.oxygenInput.getText().toString())) {
            ToastUtils.show(mContext, R.string.please_input_blood_oxygen_saturation);
            return;
        }
        int bloodSugar = Integer.parseInt(binding.oxygenInput.getText().toString());
        if (bloodSugar >= 0 && bloodSugar <= 100) {
            // The record keeps the value as typed text, not the parsed int.
            record.setValue(binding.oxygenInput.getText().toString());
            record.setPatientId(patientId);
        } else {
            ToastUtils.show(mContext, R.string.blood_oxygen_saturation_hint);
            return;
        }
        showLoading();
        HealthRecordService.getInstance().saveBloodOxygen(record, new BaseErrorHandler(mContext) {
            @Override
            public void onSuccess(HttpResult res) {
                // tell the record lists which day got a new record
                Message message = Message.obtain();
                message.what = 26005;
                // Only the day is posted, reformatted from the full timestamp pattern the record
                // stores to year-month-day.
                message.obj = DateUtils.convertDateFormat(record.getDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                EventBus.getDefault().post(message);
                saveResult.setValue(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                hideLoading();
            }


        });
    }

    /**
     * The picker is built on the first call only and reused afterwards, so its one-year range and
     * preset date come from that first call. The keyboard is hidden first so it does not cover the
     * picker.
     */
    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.YEAR, -1);
        // selectable range: from one year ago up to now
        Date minDate = calendar2.getTime();
        Date maxDate = calendar.getTime();
        KeyboardUtils.hideKeyboard(binding.getRoot());
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(mContext, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener() {
                @Override
                public void onTimeSelected(long millis) {
                    // The field shows the time to the minute, while the record keeps the seconds
                    // pattern that onSuccess parses back.
                    displayTime = DateUtils.formatMillisWithPattern(millis, "yyyy-MM-dd HH:mm");
                    binding.dateView.setText(displayTime);
                    record.setDateTime(DateUtils.formatMillisWithPattern(millis, "yyyy-MM-dd HH:mm:ss"));
                }

                @Override
                public void onTextChanged(String text) {

                }
            }).setAllVisibleFields(true, true, true, true, true, false).setRangeDates(minDate, maxDate).setDate(new Date()).build();
        }
        datePicker.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(mContext.getString(R.string.record_blood_oxygen));
        setViewState(32);

        record = new BloodOxygenRecord();
        // Stamped now so a reading saved without opening the picker still has a date time.
        record.setDateTime(DateUtils.formatCurrentWithPattern("yyyy-MM-dd HH:mm:ss"));
        displayTime = DateUtils.formatCurrentWithPattern("yyyy.MM.dd HH:mm");
        patientId = getArguments().getString("extra_patient_id");
        saveResult.observe(this, this::onSaveResult);

    }



    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_blood_oxygen, container, false);
        initListeners();
        // Relies on onCreate having set displayTime before the view is created.
        binding.dateView.setText(displayTime);

        return binding.getRoot();
    }
}
