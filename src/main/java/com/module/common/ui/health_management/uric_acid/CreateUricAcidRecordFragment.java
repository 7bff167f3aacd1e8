/*
 * Shows a form for one uric acid reading and submits it for the patient id given in the fragment
 * arguments. onCreate starts a CreateVitalSignRequest stamped with the current date and time, and
 * the date picker can replace them. submitRecord adds the typed value and the patient id, then
 * sends the request through HealthRecordService. A TextWatcher empties the field whenever the
 * input begins with zero. A successful save posts an EventBus Message and sets the navigation view
 * model's flag.
 */
package com.module.common.ui.health_management.uric_acid;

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
import com.module.common.ui.databinding.FragmentCreateUricAcidBinding;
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

public class CreateUricAcidRecordFragment extends NavTitleFragment {
    /**
     * Shared between the picker callback and submitRecord, so the request carries the most
     * recently chosen date and time.
     */
    public CreateVitalSignRequest request;

    public String patientId;
    public DatePickerBuilder datePicker;

    public String recordTime;
    public FragmentCreateUricAcidBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.record_uric_acid));
        setViewState(32);

        request = new CreateVitalSignRequest();
        request.setDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        request.setTime(DateUtils.formatCurrentWithPattern("HH:mm:ss"));
        recordTime = DateUtils.formatCurrentWithPattern("yyyy.MM.dd HH:mm");
        // The patient id is read from the extra_patient_id argument and later copied into the
        // request on submit.
        patientId = getArguments().getString("extra_patient_id");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // onCreate has already run, so recordTime is set when it is shown here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_uric_acid, container, false);
        binding.tvDate.setText(recordTime);
        bindListeners();
        return binding.getRoot();
    }

    // Clears the input whenever it starts with a zero.
    public final TextWatcher uricAcidWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable updatedText) {
            String inputText = updatedText.toString();
            // So 0, 05 and 0.3 all leave the field empty. clear() calls the watcher again with
            // empty text, which the length check skips. Unlike the temperature form, no limit is
            // placed on the number of decimal digits.
            if (inputText.length() >= 1 && inputText.charAt(0) == '0') {
                updatedText.clear();
            }
        }
    };

    public void bindListeners() {
        binding.tvDate.setOnClickListener(this::onDateFieldClicked);
        binding.etValue.addTextChangedListener(uricAcidWatcher);
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
    }

    private void onDateFieldClicked(View view) {
        showDatePicker();
    }

    private void onSubmitClicked(View view) {
        submitRecord();
    }

    public void submitRecord() {
        // Only an empty field is rejected, and the text is otherwise sent as typed.
        if (TextUtils.isEmpty(binding.etValue.getText().toString())) {
            ToastUtils.show(context, R.string.please_input_uric_acid);
            return;
        }

        request.setValue(binding.etValue.getText().toString());
        request.setPatientId(patientId);
        showLoading();
        HealthRecordService.getInstance().addUricAcidRecord(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult response) {
                // Subscribers tell this event apart by the what code 38003, which differs from the
                // temperature form's code. The payload is the formatted record date.
                Message msg = Message.obtain();
                msg.what = 38003;
                msg.obj = DateUtils.formatDateMinutes(request.getDate());
                EventBus.getDefault().post(msg);
                // Set after the event is posted, once the save has succeeded.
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
        // The range runs from one year before now up to now.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.YEAR, -1);
        Date date1 = cal2.getTime();
        Date date2 = cal1.getTime();

        KeyboardUtils.hideKeyboard(binding.getRoot());
        // The picker is built once and reused. Its range and initial date therefore reflect the
        // first time it was opened.
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(context, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener() {
                @Override
                public void onTimeSelected(long millis) {
                    // A pick keeps the label and the request's separate date and time fields in
                    // step with each other.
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
