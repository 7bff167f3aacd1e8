/*
 * Provides a form for entering a heart-rate value and its date-time for a patient, then saving it.
 * onCreate creates a record stamped with the current time. createContentView wires the date
 * picker, the leading-zero watcher and the save action on the title view. saveRecord validates the
 * value and sends it. On success it posts an EventBus Message with what 26006 carrying the day,
 * which HeartRateFragment uses to reload, then leaves the screen.
 */
package com.module.common.ui.health_management.heart_rate;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.HealthRecordService;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.ui.DatePickerBuilder;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateHeartRateBinding;
import com.module.entities.health_record.HeartRateRecord;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

/**
 * Fragment for creating heart rate record.
 */
public class CreateHeartRateRecordFragment extends NavTitleFragment {
    /**
     * Holds the record's dateTime as "yyyy-MM-dd HH:mm:ss", which the date picker keeps updated.
     */
    public HeartRateRecord record;
    public String patientId;
    public FragmentCreateHeartRateBinding binding;
    public DatePickerBuilder datePicker;
    /**
     * Clears the whole field whenever its text starts with '0'. Typing "0" or pasting "072" leaves
     * the field empty, so a value never begins with zero.
     */
    public final TextWatcher zeroLeadingWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            if (text.length() >= 1 && text.charAt(0) == '0') {
                editable.clear();
            }
        }
    };
    /**
     * This is the label shown on dateView. It starts as "yyyy.MM.dd HH:mm" and becomes "yyyy-MM-dd
     * HH:mm" after a date is picked.
     */
    public String dateTimeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(context.getString(R.string.record_heart_rate));
        setViewState(32);

        record = new HeartRateRecord();
        record.setDateTime(DateUtils.formatCurrentWithPattern("yyyy-MM-dd HH:mm:ss"));
        dateTimeText = DateUtils.formatCurrentWithPattern("yyyy.MM.dd HH:mm");
        // Arguments must be present, because getArguments is dereferenced directly. The patient id
        // uses the key that HeartRateFragment writes.
        patientId = getArguments().getString("extra_patient_id");
    }

    @Override
    public View createContentView(
            LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, since the caller attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_heart_rate, parent, false);
        binding.dateView.setText(dateTimeText);
        bindListeners();
        return binding.getRoot();
    }

    public void bindListeners() {
        binding.dateView.setOnClickListener(this::onDateClick);
        binding.heartRateInput.addTextChangedListener(zeroLeadingWatcher);
        // Tapping the title view saves the record.
        binding.titleView.setOnClickListener(this::onSaveClick);
    }

    private void onDateClick(View view) {
        // show date picker
        showDatePicker();
    }

    private void onSaveClick(View view) {
        saveRecord();
    }

    public void saveRecord() {
        // The emptiness check does not trim, so whitespace passes through to parseInt.
        if (TextUtils.isEmpty(binding.heartRateInput.getText().toString())) {
            ToastUtils.show(context, R.string.please_input_heart_rate);
            return;
        }
        int heartRateV = Integer.parseInt(binding.heartRateInput.getText().toString());
        // Only values above 300 are rejected, so 300 is accepted and 301 is refused. There is no
        // lower bound here, and the watcher already stops values that start with 0.
        if (heartRateV > 300) {
            ToastUtils.show(context, R.string.please_input_reasonable_heart_rate);
            return;
        }
        // The raw input text is stored, not the parsed int.
        record.setValue(binding.heartRateInput.getText().toString());
        record.setPatientId(patientId);
        showLoading();
        HealthRecordService.getInstance().saveHeartRate(record, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                Message message = Message.obtain();
                // This code must match the one HeartRateFragment.onEventMainThread checks, or the
                // list will not reload.
                message.what = 26006;
                // Only the date part of dateTime is posted, dropping the time.
                String heartRateDate = DateUtils.convertDateFormat(
                        record.getDateTime(),
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd");
                message.obj = heartRateDate;
                EventBus.getDefault().post(message);
                popBackOrExit();
            }
            @Override
            public void onStart() {
                super.onStart();
                // Hiding the loading indicator in the callback's onStart balances the showLoading
                // call above.
                hideLoading();
            }
        });
    }

    /**
     * The picker is built once and reused. Its range runs from one year before the first opening
     * to the moment of that opening, and it stays fixed on later openings.
     */
    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        Calendar calendarLast = Calendar.getInstance();
        calendarLast.add(Calendar.YEAR, -1);
        Date startDate = calendarLast.getTime();
        Date endDate = calendar.getTime();

        // Hide keyboard
        KeyboardUtils.hideKeyboard(binding.getRoot());
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(
                    context,
                    "yyyy-MM-dd HH:mm:ss",
                    new DatePickerBuilder.DateSelectListener() {
                        @Override
                        public void onTextChanged(String str) {}

                        @Override
                        public void onTimeSelected(long time) {
                            // The label and the record get different patterns: minutes only for
                            // display, and seconds for the request.
                            dateTimeText = DateUtils.formatMillisWithPattern(time, "yyyy-MM-dd HH:mm");
                            binding.dateView.setText(dateTimeText);
                            record.setDateTime(DateUtils.formatMillisWithPattern(time, "yyyy-MM-dd HH:mm:ss"));
                        }
                    })
                    .setAllVisibleFields(true, true, true, true, true, false)
                    .setRangeDates(startDate, endDate)
                    .setDate(new Date())
                    .build();
        }
        datePicker.show();
    }
}
