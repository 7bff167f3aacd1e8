/*
 * Creates a sleep record, made of a fall-asleep time and a wake-up time, for one patient. onCreate
 * builds the request with the patient id and sets the default times in CreateSleepViewModel. The
 * two picker dialogs write the chosen times back into that view model. Save copies both times into
 * the request as text, checks the span between them, and then submits it. After a successful save,
 * the fragment posts an EventBus message and sets the navigation view model's submit result.
 */
package com.module.common.ui.health_management.sleep;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateSleepRecordBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.SleepRecordRequest;
import com.module.util.DateUtils;
import com.module.util.ToastUtils;

import app.api.HealthRecordService;

import app.ui.DatePickerBuilder;

import org.greenrobot.eventbus.EventBus;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Calendar;

/**
 * createContentView binds viewModel, so onCreate must run first to create it.
 */
public class CreateSleepRecordFragment extends NavTitleFragment {

    public FragmentCreateSleepRecordBinding binding;

    public CreateSleepViewModel viewModel;
    /**
     * Created in onCreate with the patient id. saveIfValid fills in the two times just before each
     * submit.
     */
    public SleepRecordRequest sleepRequest;

    /**
     * Each picker is built on its first use and then reused, so its starting date is the value
     * held when it was first opened.
     */
    public DatePickerBuilder fallAsleepPicker;
    public DatePickerBuilder wakeupPicker;

    /**
     * Navigates by an action id, so the current destination must define that action.
     */
    public static void navigateToCreate(NavController navController, String patientId) {
        Bundle args = new Bundle();
        args.putString("extra_patient_id", patientId);
        NavFragment.navigateToWithArgs(
                navController,
                R.id.action_healthRecordPagerFragment_to_createSleepRecordFragment,
                args
        );
    }

    /**
     * Both the duration check and the long-sleep dialog lead here. The same sleepRequest is sent
     * each time.
     */
    public void submitRecord() {
        showLoading();

        HealthRecordService.getInstance().saveSleepRecord(
                sleepRequest,
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Nothing is posted or signalled when the result is not a success, so the
                        // screen stays open.
                        if (result.isSuccess()) {
                            // notify subscribers that a sleep record was created
                            Message msg = Message.obtain();
                            msg.what = 26013;
                            EventBus.getDefault().post(msg);

                            getNavViewModel().getSubmitResult().setValue(true);
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                }
        );
    }

    public final void onConfirmClick(View view) {
        submitRecord();
    }

    /**
     * Formats both millisecond values with the same pattern before any check, so the request
     * already holds the times even when the check stops the save. getValue() is unboxed here,
     * which relies on onCreate having set both times.
     */
    public void saveIfValid() {

        sleepRequest.setFallAsleepDateTime(
                DateUtils.formatMillisWithPattern(
                        viewModel.getFallAsleepTime().getValue(), "yyyy-MM-dd HH:mm:ss"
                )
        );
        sleepRequest.setWakeupDateTime(
                DateUtils.formatMillisWithPattern(
                        viewModel.getWakeupTime().getValue(), "yyyy-MM-dd HH:mm:ss"
                )
        );

        // Worked example with the defaults: the wake-up time at 00:00 today minus the fall-asleep
        // time at 00:00 yesterday is 86,400,000 ms. That is not more than 24 h, so the record is
        // submitted without a prompt.
        long timeMillis = viewModel.getWakeupTime().getValue()
                - viewModel.getFallAsleepTime().getValue();
        // A wake-up time before the fall-asleep time only shows a toast, and nothing is sent.
        if (timeMillis < 0) {
            ToastUtils.show(context, R.string.sleep_time_error);
        } else if (timeMillis > 24 * 60 * 60 * 1000) {
            new StdDialogBuilder(context)
                    .setShowNegative(false)
                    .setContentText(context.getString(R.string.sleep_time_over))
                    .setNeutralClickListener(this::onConfirmClick)
                    .show();
        } else {
            submitRecord();
        }
    }

    private void onFallAsleepClick(View view) {
        showFallAsleepPicker();
    }

    private void onWakeupClick(View view) {
        showWakeupPicker();
    }

    private void onSaveClick(View view) {
        saveIfValid();
    }

    public void showFallAsleepPicker() {
        if (null == fallAsleepPicker) {
            fallAsleepPicker = new DatePickerBuilder(
                    context, "yyyy-MM-dd HH:mm:ss",
                    new DatePickerBuilder.DateSelectListener() {
                        @Override
                        public void onTimeSelected(long millis) {
                            // Clears seconds and milliseconds, so each stored time falls on a
                            // whole minute and formats with ":00" seconds.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(millis);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            viewModel.getFallAsleepTime().setValue(calendar.getTimeInMillis());
                        }

                        @Override
                        public void onTextChanged(String text) {

                        }
                    }
            )
                    .setAllVisibleFields(true, true, true, true, true, false)
                    .setDateMillis(viewModel.getFallAsleepTime().getValue())
                    .setDateIfPresent(Calendar.getInstance().getTime())
                    .build();
        }

        fallAsleepPicker.show();
    }

    public void showWakeupPicker() {
        if (null == wakeupPicker) {
            wakeupPicker = new DatePickerBuilder(
                    context, "yyyy-MM-dd HH:mm:ss",
                    new DatePickerBuilder.DateSelectListener() {
                        @Override
                        public void onTimeSelected(long millis) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(millis);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            viewModel.getWakeupTime().setValue(calendar.getTimeInMillis());
                        }

                        @Override
                        public void onTextChanged(String text) {

                        }
                    }
            )
                    .setAllVisibleFields(true, true, true, true, true, false)
                    .setDateMillis(viewModel.getWakeupTime().getValue())
                    .setDateIfPresent(Calendar.getInstance().getTime())
                    .build();
        }

        wakeupPicker.show();
    }

    /**
     * Uses binding, so it may only run after createContentView has inflated it.
     */
    private void bindClickListeners() {
        binding.fallAsleepView.setOnClickListener(this::onFallAsleepClick);
        binding.wakeupView.setOnClickListener(this::onWakeupClick);
        binding.saveView.setOnClickListener(this::onSaveClick);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // Turns a colour resource into a drawable for the page background.
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(context.getString(R.string.record_sleep));

        // patientId
        String patientId = requireArguments().getString("extra_patient_id");
        sleepRequest = new SleepRecordRequest();
        sleepRequest.setPatientId(patientId);

        // create vm
        viewModel = new ViewModelProvider(this).get(CreateSleepViewModel.class);
        // Runs every time onCreate runs, so it resets all three times even when the
        // ViewModelProvider returns an existing view model.
        viewModel.getCurrentTime().setValue(Calendar.getInstance().getTimeInMillis());

        // Clears the time to today's midnight and then steps back one day. If the time is now
        // 14:30 on day D, the fall-asleep time defaults to 00:00 on day D-1.
        Calendar yesterday = Calendar.getInstance();
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        viewModel.getFallAsleepTime().setValue(yesterday.getTimeInMillis());

        // The wake-up time defaults to 00:00 today, giving a default span of exactly one day.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        viewModel.getWakeupTime().setValue(today.getTimeInMillis());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner, the layout would not update when the view model's times
        // change.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_create_sleep_record, container, false
        );

        binding.setModel(viewModel);

        bindClickListeners();

        return binding.getRoot();
    }
}
