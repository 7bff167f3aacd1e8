/*
 * Collects a total cholesterol value and a measurement time, then submits them for the patient
 * whose id arrives in the arguments. onCreate fills the shared request with the current date and
 * time and must run before createContentView, which shows displayTime and wires the listeners.
 * Choosing a time in the picker rewrites both the visible text and the request's date and time.
 * The text watcher limits what can be typed. A successful submit posts an EventBus Message and
 * flags the navigation view model for refresh.
 */
package com.module.common.ui.health_management.cholesterol;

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
import com.module.common.ui.databinding.FragmentCreateTotalCholesterolBinding;
import com.module.data.http.request.CreateVitalSignRequest;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CreateTotalCholesterolRecordFragment extends NavTitleFragment {

    /**
     * Set in createContentView; bindListeners, the watcher's host and the picker callback all read
     * it, so they work only after the view exists.
     */
    FragmentCreateTotalCholesterolBinding binding;
    /**
     * Built on the first showTimePicker call and reused after that.
     */
    DatePickerBuilder timePicker;
    /**
     * One request per fragment, created in onCreate. The picker overwrites its date and time, and
     * submitRecord fills in the value and patient id just before sending.
     */
    CreateVitalSignRequest request;

    String displayTime;
    /**
     * Read from the "extra_patient_id" argument in onCreate.
     */
    String patientId;

    private void onTimeClick(View view) {
        showTimePicker();
    }

    /**
     * 确认后提交信息，发送创建事件
     */
    private void onSubmitClick(View view) {
        submitRecord();
    }

    public void bindListeners() {
        binding.tvTime.setOnClickListener(view -> onTimeClick(view));
        // The watcher edits the text while it is being typed, so stored input already follows its
        // rules.
        binding.etValue.addTextChangedListener(decimalWatcher);
        binding.btnConfirm.setOnClickListener(view -> onSubmitClick(view));
    }

    /**
     * 限制小数点后两位
     */
    private final TextWatcher decimalWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Not needed
        }

        /**
         * 逻辑：
         * 不允许以0开头，如果多个0
         * 最多两位小数
         */
        @Override
        public void afterTextChanged(Editable editable) {
            // Each replace below fires afterTextChanged again on the new text. Every branch leaves
            // text that matches no branch, so the calls stop after one more pass.
            String text = editable.toString();
            // 处理开头的多个零
            if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
                // 替换开头多个零为一个零
                editable.replace(0, editable.length(), "0");
                // The whole text is replaced, not only the zeros: "07" and "00" both become "0". A
                // second pass on "0" does nothing because its length is 1.
                return; // 防止进入后续的小数位数限制逻辑，直接返回
            }
            // 再处理小数点后的位数限制
            if (text.contains(".")) {
                // For "1.234" the split gives ["1", "234"], and the text becomes "1.23". For
                // ".123" the text becomes ".12". For "1." the split has a single element, so the
                // text is kept.
                String[] split = text.split("\\.");
                if (split.length > 1) {
                    String decimalPart = split[1];
                    if (decimalPart.length() > 2) {
                        // 保留小数点后两位
                        editable.replace(0, editable.length(), split[0] + "." + decimalPart.substring(0, 2));
                    }
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Not needed
        }
    };


    public void submitRecord() {
        // The value is sent exactly as typed once it is non-empty; the watcher is the only check
        // on its format.
        if (TextUtils.isEmpty(binding.etValue.getText().toString())) {
            ToastUtils.show(mContext, R.string.please_input_total_cholesterol);
            return;
        }
        request.setValue(binding.etValue.getText().toString());
        request.setPatientId(patientId);
        showLoading();
        HealthRecordService.getInstance().addCholesterolRecord(request, new BaseErrorHandler(mContext) {
            @Override
            public void onSuccess(HttpResult t) {
                Message message = Message.obtain();
                // Receivers match on what 38005. obj holds the record's date formatted by
                // formatDateMinutes.
                message.what = 38005;
                message.obj = DateUtils.formatDateMinutes(request.getDate());
                EventBus.getDefault().post(message);
                // Marks the shared navigation state as needing a refresh after a successful save.
                getNavViewModel().getNeedRefresh().setValue(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                hideLoading();
            }
        });
    }


    /**
     * 打开时间选择器
     */
    public void showTimePicker() {
        // 设置时间选择范围，例如只允许选择从当前年份到一年前的时间
        Calendar endDate = Calendar.getInstance();
        // Selectable range: from exactly one year before now up to now.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -1);

        Date startD = startDate.getTime();
        Date endD = endDate.getTime();

        // 隐藏键盘
        KeyboardUtils.hideKeyboard(binding.getRoot());
        // Because the picker is built only once, the range and default date are fixed at the first
        // open. Later calls compute new bounds but do not use them.
        if (timePicker == null) {
            timePicker = new DatePickerBuilder(mContext, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener() {
                @Override
                public void onTimeSelected(long millis) {
                    // The picker reports milliseconds. The label shows minutes, while the request
                    // stores a separate date ("yyyy-MM-dd") and a time with seconds ("HH:mm:ss").
                    displayTime = DateUtils.formatMillisWithPattern(millis, "yyyy-MM-dd HH:mm");
                    binding.tvTime.setText(displayTime);
                    request.setDate(DateUtils.formatMillisWithPattern(millis, "yyyy-MM-dd"));
                    request.setTime(DateUtils.formatMillisWithPattern(millis, "HH:mm:ss"));
                }

                @Override
                public void onTextChanged(String value) {
                    // Handle text change if needed
                }
            })
                    .setAllVisibleFields(true, true, true, true, true, false) // 显示年月日时分
                    .setRangeDates(startD, endD)
                    .setDate(new Date()) // 默认选择当前日期
                    .build();
        }
        timePicker.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置标题和其他初始化操作
        getTitleConfig().setTitleText(mContext.getString(R.string.record_total_cholesterol));
        setViewState(32);
        request = new CreateVitalSignRequest();
        // Until the user picks a time, the record is dated at the moment the fragment was created.
        request.setDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        request.setTime(DateUtils.formatCurrentWithPattern("HH:mm:ss"));
        displayTime = DateUtils.formatCurrentWithPattern("yyyy.MM.dd HH:mm");

        // The arguments must be set; without them getArguments() is null and this line throws.
        patientId = getArguments().getString("extra_patient_id");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置 DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_total_cholesterol, container, false);
        // displayTime was set in onCreate, which runs before this method.
        binding.tvTime.setText(displayTime);
        bindListeners();
        return binding.getRoot();
    }

}
