/*
 * Shows a form for one body temperature reading and submits it for the patient id passed in the
 * fragment arguments. onCreate fills a CreateVitalSignRequest with the current date and time, and
 * the date picker can overwrite those fields. submitRecord then adds the typed value and the
 * patient id before calling HealthRecordService. A TextWatcher shapes the input as it is typed.
 * After a successful save, the fragment posts an EventBus Message and sets the navigation view
 * model's flag.
 */
package com.module.common.ui.health_management.temperature;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateTemperatureBinding;
import com.module.data.http.request.CreateVitalSignRequest;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import app.ui.DatePickerBuilder;

import app.net.HttpResult;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import app.api.HealthRecordService;

public class CreateTemperatureRecordFragment extends NavTitleFragment {
    /**
     * Created in onCreate and changed in place by the date picker and by submitRecord, so the last
     * time picked is the one that gets sent.
     */
    public CreateVitalSignRequest request;

    public DatePickerBuilder datePicker;
    /**
     * Text shown in the date field. It starts in yyyy.MM.dd HH:mm form and switches to yyyy-MM-dd
     * HH:mm once a time is picked.
     */
    public String recordTime;
    public FragmentCreateTemperatureBinding binding;

    public String patientId;

    // Disallows integer parts with a leading zero and keeps at most one decimal digit.
    public final TextWatcher temperatureWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int position, int changedLength, int newLength) {
        }

        @Override
        public void onTextChanged(CharSequence text, int position, int oldLength, int addedLength) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Rewriting the Editable here calls this method again. The rewritten text passes both
            // checks unchanged, which ends the chain. For example, 05 becomes 0, 0.5 is kept,
            // 36.57 becomes 36.5 and .55 becomes .5.
            String textValue = editable.toString();
            if (textValue.length() > 1 && textValue.startsWith("0") && textValue.charAt(1) != '.') {
                editable.replace(0, editable.length(), "0");
            } else if (textValue.contains(".")) {
                // split drops trailing empty strings, so 36. yields one part and stays as typed
                // until a digit follows the point.
                String[] parts = textValue.split("\\.");
                if (parts.length > 1) {
                    String decimals = parts[1];
                    if (decimals.length() > 1) {
                        String trimmedDecimals = decimals.charAt(0) + "";
                        editable.replace(0, editable.length(), parts[0] + "." + trimmedDecimals);
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.record_temperature));
        setViewState(32);

        request = new CreateVitalSignRequest();
        request.setDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        request.setTime(DateUtils.formatCurrentWithPattern("HH:mm:ss"));
        recordTime = DateUtils.formatCurrentWithPattern("yyyy.MM.dd HH:mm");
        // The caller must put the patient id under extra_patient_id in the arguments.
        patientId = getArguments().getString("extra_patient_id");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // recordTime is already set because onCreate runs before the view is created, so the field
        // shows the current time on first display.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_temperature, container, false);
        binding.tvDate.setText(recordTime);
        bindListeners();
        return binding.getRoot();
    }

    public void bindListeners() {
        binding.tvDate.setOnClickListener(this::onDateFieldClicked);
        binding.etValue.addTextChangedListener(temperatureWatcher);
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
    }

    private void onDateFieldClicked(View view) {
        showDatePicker();
    }

    private void onSubmitClicked(View v) {
        submitRecord();
    }

    public void submitRecord() {
        // Only emptiness is checked here. The text is sent exactly as typed, after
        // temperatureWatcher has shaped it.
        if (TextUtils.isEmpty(binding.etValue.getText().toString())) {
            ToastUtils.show(context, R.string.please_input_temperature);
            return;
        }

        request.setValue(binding.etValue.getText().toString());
        request.setPatientId(patientId);
        showLoading();
        HealthRecordService.getInstance().addTemperatureRecord(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult response) {
                // Subscribers recognise this event by the what code 38001. The payload is the
                // record date passed through formatDateMinutes.
                Message msg = Message.obtain();
                msg.what = 38001;
                msg.obj = DateUtils.formatDateMinutes(request.getDate());
                EventBus.getDefault().post(msg);
                // The navigation view model's flag is set to true only after the event has been
                // posted.
                getNavViewModel().getNavFlag().setValue(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                hideLoading();
            }
        });
    }

    public void showDatePicker() {
        // The selectable range runs from exactly one year ago up to the present moment.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.YEAR, -1);
        Date date1 = cal2.getTime();
        Date date2 = cal1.getTime();

        KeyboardUtils.hideKeyboard(binding.getRoot());
        // The picker is built on first use and then reused. Later calls only show it, so its range
        // and starting date stay as they were computed the first time.
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(context, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener() {
                @Override
                public void onTimeSelected(long millis) {
                    // Each pick updates the displayed text and the request's separate date and
                    // time fields together, so what is shown matches what is sent.
                    recordTime = DateUtils.formatMillisWithPattern(millis, "yyyy-MM-dd HH:mm");
                    binding.tvDate.setText(recordTime);
                    request.setDate(DateUtils.formatMillisWithPattern(millis, "yyyy-MM-dd"));
                    request.setTime(DateUtils.formatMillisWithPattern(millis, "HH:mm:ss"));
                }

                @Override
                public void onTextChanged(String text) {
                }
            }).setAllVisibleFields(true, true, true, true, true, false).setRangeDates(date1, date2).setDate(new Date()).build();
        }
        datePicker.show();
    }
}
