/*
 * Lets the user pick a start and an end date, checks the pair and returns it to whoever opened the
 * screen. launch passes a SwitchFilterConfig in the arguments. onCreate prefers the config held by
 * the previous back-stack entry's CustomDateViewModel and copies its day offset and max date into
 * fields that bound both pickers. Picker callbacks write the chosen strings into the binding, and
 * the confirm handler reads them back, validates them and returns them as a fragment result and as
 * an activity result. Back and long-click send an empty result bundle before the base handling
 * runs.
 */
package com.module.common.ui.condition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.databinding.FragmentDateFilterBinding;
import com.module.util.DateUtils;
import com.module.util.ToastUtils;

import app.ui.DatePickerBuilder;

import java.util.Calendar;

/**
 * 自定义日期区间筛选页, 负责开始/结束日期选择并返回结果.
 */
public class CustomDateFragment extends NavTitleFragment {

    /**
     * Set in createContentView; the click handlers and picker callbacks read and write the chosen
     * dates through it, so they rely on the view having been created.
     */
    public FragmentDateFilterBinding binding;

    /**
     * Filled in onCreate and may stay null; each use in this class checks for null first.
     */
    public SwitchFilterConfig config;

    /**
     * Largest gap in days the pickers allow between start and end. A value of 0 or less turns that
     * bound off.
     */
    public int dayOffset;

    /**
     * Latest selectable date as a yyyy-MM-dd string; null or empty means there is no cap.
     */
    public String maxDate;

    /**
     * The config travels under the "dateConfig" key, which onCreate reads only when the ViewModel
     * lookup yields no config.
     */
    public static void launch(Context context, SwitchFilterConfig config, ActivityResultLauncher<Intent> launcher) {
        Bundle args = new Bundle();
        args.putParcelable("dateConfig", config);
        NavActivity.startWithLauncher(context, R.navigation.nav_date_filter, R.id.customDateFragment, args, launcher, 0);
    }

    private void initBindings() {
        binding.setDisplayText(config == null ? null : config.getDisplayText());
        binding.startDateText.setOnClickListener(vView -> {
            onStartDateClicked(vView);
        });
        binding.endDateText.setOnClickListener(vView1 -> {
            onEndDateClicked(vView1);
        });
        binding.resetButton.setOnClickListener(vView2 -> {
            onClearClicked(vView2);
        });
        binding.confirmButton.setOnClickListener(vView3 -> {
            onConfirmClicked(vView3);
        });
    }

    /**
     * Posts the bundle under request key "1001" on the host fragment's parent FragmentManager, so
     * a listener registered there for that key receives it. Without a host fragment nothing is
     * sent.
     */
    public final void sendResult(Bundle result) {
        if (hostFragment != null) {
            hostFragment.getParentFragmentManager().setFragmentResult("1001", result);
        }
    }

    /**
     * Compares the values as text, which matches calendar order only because both are zero-padded
     * yyyy-MM-dd. Equal dates count as ordered, so a single-day range is accepted.
     */
    public final boolean isRangeOrdered(String start, String end) {
        return end.compareTo(start) >= 0;
    }

    /**
     * Turns the millisecond gap into whole days by integer division. With maxRangeDays 7, dates
     * seven days apart give diffDays 7 and pass, while dates eight days apart fail. A null config
     * or a limit of 0 or less means no limit.
     */
    public final boolean isWithinMaxRange(String start, String end) {
        if (config == null || config.getMaxRangeDays() <= 0) {
            return true;
        }
        long startTime = DateUtils.parseMillisWithPattern(start, "yyyy-MM-dd");
        long endTime = DateUtils.parseMillisWithPattern(end, "yyyy-MM-dd");
        long diffDays = (endTime - startTime) / 1000 / 3600 / 24;
        return diffDays <= config.getMaxRangeDays();
    }

    public final void onStartDateClicked(View vView) {
        showStartDatePicker();
    }

    public final void onEndDateClicked(View vView) {
        showEndDatePicker();
    }

    /**
     * Sets empty strings so the isEmpty checks in the confirm and picker code treat a cleared
     * field as unset.
     */
    public final void onClearClicked(View vView) {
        binding.setStartDate("");
        binding.setEndDate("");
    }

    /**
     * Checks in a fixed order: start present, end present, end not before start, range within the
     * limit. It stops at the first failure and stays on the screen. A range failure shows a toast
     * only when the config has an error message; otherwise it returns silently. On success the
     * dates go out twice, as a fragment result and as a RESULT_OK activity result, before the
     * screen is popped.
     */
    public final void onConfirmClicked(View vView) {
        String start = binding.getStartDate();
        if (TextUtils.isEmpty(start)) {
            ToastUtils.show(context, getString(R.string.date_filter_start_time_hint));
            return;
        }
        String end = binding.getEndDate();
        if (TextUtils.isEmpty(end)) {
            ToastUtils.show(context, getString(R.string.date_filter_end_time_hint));
            return;
        }
        if (!isRangeOrdered(start, end)) {
            ToastUtils.show(context, getString(R.string.date_filter_error));
            return;
        }
        if (!isWithinMaxRange(start, end)) {
            if (config != null && !TextUtils.isEmpty(config.getErrorMessage())) {
                ToastUtils.show(context, config.getErrorMessage());
            }
            return;
        }
        if (hostFragment != null) {
            Bundle result = new Bundle();
            result.putString("startDate", start);
            result.putString("endDate", end);
            sendResult(result);
        }
        if (getActivity() != null) {
            Intent i = new Intent();
            i.putExtra("startDate", start);
            i.putExtra("endDate", end);
            getActivity().setResult(Activity.RESULT_OK, i);
        }
        popBackOrExit();
    }

    public final void applyEndDate(String selectedEndDate) {
        binding.setEndDate(selectedEndDate);
    }

    public final void applyStartDate(String selectedStart) {
        binding.setStartDate(selectedStart);
    }

    /**
     * Returns the latest allowed end time in millis, or -1 when there is no bound. Both the
     * start-plus-dayOffset limit and maxDate are optional, and when both apply the earlier one
     * wins. For example, dayOffset 30 with a maxDate ten days after the start yields the maxDate
     * time.
     */
    public final long computeMaxEndTime(String selectedStartDate) {
        long maxTime = -1;
        if (dayOffset > 0 && !TextUtils.isEmpty(selectedStartDate)) {
            Calendar limitCalendar = Calendar.getInstance();
            limitCalendar.setTimeInMillis(DateUtils.parseMillisWithPattern(selectedStartDate, "yyyy-MM-dd"));
            limitCalendar.add(Calendar.DAY_OF_YEAR, dayOffset);
            maxTime = limitCalendar.getTimeInMillis();
        }
        if (!TextUtils.isEmpty(maxDate)) {
            long time = DateUtils.parseMillisWithPattern(maxDate, "yyyy-MM-dd");
            if (maxTime == -1) {
                maxTime = time;
            } else {
                maxTime = Math.min(maxTime, time);
            }
        }
        return maxTime;
    }

    /**
     * Returns endDate minus dayOffset days as yyyy-MM-dd, the earliest start the picker allows.
     * With no end date or no positive offset, minTime stays 0 and null is returned, which leaves
     * the lower bound open.
     */
    public final String computeMinStartDate(String endDate) {
        long minTime = 0;
        long max = 0;
        if (dayOffset > 0 && !TextUtils.isEmpty(endDate)) {
            max = DateUtils.parseMillisWithPattern(endDate, "yyyy-MM-dd");
            Calendar limitCalendar = Calendar.getInstance();
            limitCalendar.setTimeInMillis(max);
            limitCalendar.add(Calendar.DAY_OF_YEAR, -dayOffset);
            minTime = limitCalendar.getTimeInMillis();
        }
        if (minTime == 0 || minTime > max) {
            return null;
        }
        return DateUtils.formatMillisWithPattern(minTime, "yyyy-MM-dd");
    }

    /**
     * The picker's lower bound is the chosen start and its upper bound is computeMaxEndTime. It
     * opens on the current time, or on the upper bound when that is earlier, so the initial date
     * stays within the cap.
     */
    public final void showEndDatePicker() {
        String selectedStartDate = binding.getStartDate();
        long maxTime = computeMaxEndTime(selectedStartDate);
        long currentTime = System.currentTimeMillis();
        new DatePickerBuilder(context, this::applyEndDate)
                .setTitle(getString(R.string.date_filter_end_time_title))
                .setDateMillis(maxTime == -1 ? currentTime : Math.min(currentTime, maxTime))
                .setRangeTexts(selectedStartDate, maxTime == -1 ? null : DateUtils.formatMillisWithPattern(maxTime, "yyyy-MM-dd"), null)
                .build()
                .show();
    }

    public final void showStartDatePicker() {
        // Uses the chosen end date as the upper bound, falling back to maxDate when no end has
        // been picked yet.
        String endLimit = TextUtils.isEmpty(binding.getEndDate()) ? maxDate : binding.getEndDate();
        new DatePickerBuilder(context, this::applyStartDate)
                .setTitle(getString(R.string.date_filter_start_time_title))
                .setRangeTexts(computeMinStartDate(binding.getEndDate()), endLimit, null)
                .build()
                .show();
    }

    /**
     * Sends an empty bundle so the host's "1001" listener still fires, with no dates, before the
     * base handling runs.
     */
    @Override
    public boolean onViewLongClick(View v) {
        sendResult(new Bundle());
        return super.onViewLongClick(v);
    }

    @Override
    public boolean onBackPressed() {
        // Same empty result as for a long click, so the host sees leaving by back the same way.
        sendResult(new Bundle());
        return super.onBackPressed();
    }

    /**
     * The previous back-stack entry's ViewModel is consulted first, and the launch arguments are
     * used only when that gives null. The title, day offset and max date are copied out here, so
     * later changes to the config object don't reach the pickers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavBackStackEntry previousStack = getNavController().getPreviousBackStackEntry();
        if (previousStack != null) {
            CustomDateViewModel viewModel = new ViewModelProvider(previousStack).get(CustomDateViewModel.class);
            config = viewModel.getFilterConfig();
        }
        if (config == null && getArguments() != null) {
            config = getArguments().getParcelable("dateConfig");
        }
        if (config != null) {
            getTitleConfig().setTitle(config.getTitle());
            dayOffset = config.getDayOffset();
            maxDate = config.getMaxDate();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and without attaching, leaving placement to the base class.
        // initBindings runs afterwards because it needs the binding.
        binding = (FragmentDateFilterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_date_filter, null, false);
        initBindings();
        return binding.getRoot();
    }
}
