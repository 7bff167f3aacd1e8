/*
 * Lets the user pick a start date and an end date and returns them to the caller as an activity
 * result. Two lazily created date pickers each write the chosen string into a field and the layout
 * binding, and the reset button clears both. The confirm button checks that both dates are set, in
 * order and within the limits passed by launchForResult; only then does it set RESULT_OK and
 * finish the activity. A back press closes an open picker before it can leave the screen. launch
 * opens the screen with no limits, while launchForResult adds a minimum date, a day limit with its
 * tip, and a tag echoed back.
 */
package com.aldenex.medical.provider.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.dialog.DatePickerPopWindow;
import com.module.util.DateUtils;
import com.module.util.ToastUtils;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentDateFilterBinding;

public class DateFilterFragment extends ContentFragment {
    /**
     * Inflated in onCreateView; both picker callbacks and every button listener write through it.
     */
    public FragmentDateFilterBinding binding;
    public DatePickerPopWindow startDatePicker;
    public DatePickerPopWindow endDatePicker;

    /**
     * Chosen dates as strings. They are null before any pick and empty after reset, and
     * onViewCreated puts them back into the binding whenever the view is recreated.
     */
    public String startDate;
    public String endDate;

    @Override
    public boolean onBackPressed() {
        // A showing picker consumes the back press, so only a later press reaches the base class
        // and can leave the screen.
        if (startDatePicker != null && startDatePicker.isShowing()) {
            startDatePicker.dismiss();
            return true;
        }
        if (endDatePicker != null && endDatePicker.isShowing()) {
            endDatePicker.dismiss();
            return true;
        }
        return super.onBackPressed();
    }

    public final void showStartDatePicker() {
        // The picker is built once and reused, so its title and callback are set only on first
        // use; a null pick leaves the current start date unchanged.
        if (startDatePicker == null) {
            startDatePicker = new DatePickerPopWindow(context);
            startDatePicker.setTitle(getString(R.string.start_date_hint));
            startDatePicker.callback = value -> {
                if (value == null) return;
                startDate = (String) value;
                binding.setStartDate(startDate);
                startDatePicker.dismiss();
            };
        }
        if (!startDatePicker.isShowing()) {
            startDatePicker.show();
        }
    }

    public final void showEndDatePicker() {
        // Same lazy setup as the start picker, writing endDate instead.
        if (endDatePicker == null) {
            endDatePicker = new DatePickerPopWindow(context);
            endDatePicker.setTitle(getString(R.string.end_date_hint));
            endDatePicker.callback = value -> {
                if (value == null) return;
                endDate = (String) value;
                binding.setEndDate(endDate);
                endDatePicker.dismiss();
            };
        }
        if (!endDatePicker.isShowing()) {
            endDatePicker.show();
        }
    }

    public final boolean isValidRange(String start, String end) {
        // Plain string comparison, which orders dates correctly for equal-length, zero-padded
        // strings such as the yyyy-MM-dd form parsed on confirm.
        return end.compareTo(start) >= 0;// 当字符序列相同的情况下认为二者是有效范围
    }

    public final void bindListeners() {
        binding.startDateText.setOnClickListener(v -> showStartDatePicker());
        binding.endDateText.setOnClickListener(v -> showEndDatePicker());

        /** 清空 */
        binding.resetButton.setOnClickListener(v -> {
            // Empty strings rather than null, so confirm's emptiness checks reject the cleared
            // dates until new ones are picked.
            startDate = "";
            endDate = "";
            binding.setStartDate(startDate);
            binding.setEndDate(endDate);
        });

        /** 完成 */
        binding.confirmButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(startDate)) {
                ToastUtils.show(context, getString(R.string.select_start_date));
                return;
            }
            if (TextUtils.isEmpty(endDate)) {
                ToastUtils.show(context, getString(R.string.select_end_date));
                return;
            }
            if (!isValidRange(startDate, endDate)) {
                ToastUtils.show(context, getString(R.string.select_date_range_hint));
                return;
            }
            // Limits from launchForResult: no start before extraMinDate, and at most extraLimitDays
            // days counted inclusively; a longer range shows extraLimitTip.
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            // A missing or empty extraMinDate skips this check; otherwise a start date earlier
            // than it is rejected.
            String minDate = args.getString("extraMinDate");
            if (!TextUtils.isEmpty(minDate) && !isValidRange(minDate, startDate)) {
                ToastUtils.show(context, getString(R.string.select_date_range_hint));
                return;
            }
            // getInt returns 0 for an absent key, so a plain launch, or a limit of 0, skips the
            // day check below.
            int limitDays = args.getInt("extraLimitDays");
            // The millisecond difference is divided by one day and rounded, which absorbs an hour
            // lost or gained across a clock change. A start and end one day apart give 1 + 1 = 2
            // days, and equal dates give 1.
            long days = Math.round((DateUtils.parseMillisWithPattern(endDate, "yyyy-MM-dd") - DateUtils.parseMillisWithPattern(startDate, "yyyy-MM-dd")) / 86400000.0) + 1;
            if (limitDays > 0 && days > limitDays) {
                String tip = args.getString("extraLimitTip");
                ToastUtils.show(context, TextUtils.isEmpty(tip) ? getString(R.string.select_date_range_hint) : tip);
                return;
            }
            // With no host activity there is nothing to return the result to, so the confirmed
            // dates are dropped without a message.
            if (getActivity() == null) return;

            Intent intent = new Intent();
            intent.putExtra("extraStartDate", startDate);
            intent.putExtra("extraEndDate", endDate);
            // extraTag is null after a plain launch, since that path stores no arguments.
            intent.putExtra("extraTag", args.getString("extraTag"));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }

    public static void launch(Context context, String title, ActivityResultLauncher<Intent> launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragmentClass(DateFilterFragment.class);
        builder.setTitle(title);
        builder.start(context, launcher);
    }

    /**
     * As launch, with limits checked on confirm (see bindListeners); extraTag comes back in the
     * result under "extraTag". An empty minDate or a limitDays of 0 sets no limit.
     */
    public static void launchForResult(Context context, String title, String minDate, String limitTip, int limitDays,
                                       ActivityResultLauncher<Intent> launcher, String extraTag) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragmentClass(DateFilterFragment.class);
        builder.setTitle(title);
        builder.putString("extraMinDate", minDate).putString("extraLimitTip", limitTip)
                .putInt("extraLimitDays", limitDays).putString("extraTag", extraTag);
        builder.start(context, launcher);
    }

    /*--------------------------------------------------------------------------------------*
     *                                     生命周期方法重写
     *--------------------------------------------------------------------------------------*/

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setStartDate(startDate);
        binding.setEndDate(endDate);
        bindListeners();
    }
}
