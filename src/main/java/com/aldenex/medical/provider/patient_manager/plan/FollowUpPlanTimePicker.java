/*
 * Shows a full-screen dimmed popup with three wheels (start mode, count and unit) and passes the
 * chosen follow-up offset to a listener when the header's right button is tapped. The constructor
 * inflates the layout and then runs bindViews before setupData, because setupData fills the wheels
 * through the fields that bindViews assigns. displayedCounts and displayedUnits are shared between
 * the wheels and the confirm handler: the start and unit callbacks swap their contents, and
 * confirm reads the selected positions back from them. Picking the current-day start shows a
 * single zero item on both the count and unit wheels, while picking a delay restores the day
 * counts and the day and week units.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.aigestudio.wheelpicker.WheelPicker;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.PopFollowUpPlanTimePickerBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.DateTimePickerPopup;
import model.TimeOption;

public class FollowUpPlanTimePicker extends PopupWindow{
    public OnTimeSelectedListener listener;
    public Context context;
    public PopFollowUpPlanTimePickerBinding binding;
    public WheelPicker startPicker;
    public WheelPicker countPicker;
    public WheelPicker unitPicker;
    public List<TimeOption> startOptions = new ArrayList<>();
    public List<TimeOption> dayOptions = new ArrayList<>();
    public List<TimeOption> weekOptions = new ArrayList<>();
    /**
     * Holds exactly one zero-valued current-day item, shown on the count wheel when the start is
     * the current day.
     */
    public List<TimeOption> currentDayOptions = new ArrayList<>();
    public List<TimeOption> unitOptions = new ArrayList<>();
    /**
     * Backing list of the count wheel, refilled in place and passed to setData again, so positions
     * read on confirm index into whatever the wheel currently shows.
     */
    public List<TimeOption> displayedCounts = new ArrayList<>();
    public List<TimeOption> displayedUnits = new ArrayList<>();

    public FollowUpPlanTimePicker(Context context) {
        this(context, null);
    }

    public FollowUpPlanTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_follow_up_plan_time_picker,
                null,
                false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // Order matters: setupData calls setData on the picker fields, which stay null until
        // bindViews has assigned them.
        bindViews();
        setupData();
    }

    /**
     * The layout's minute, hour and period wheels serve as the start, count and unit wheels. The
     * popup is also made non-focusable.
     */
    public final void bindViews() {
        startPicker = binding.minutePicker;
        countPicker = binding.hourPicker;
        unitPicker = binding.periodPicker;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * Builds 365 day counts, 50 week counts, the current-day item, the day and week units and the
     * start options. The initial wheels match start index 0, which is the delay option, so counts
     * show days and units show day and week.
     */
    public final void setupData() {
        dayOptions.addAll(createNumberItems(365));
        weekOptions.addAll(createNumberItems(50));
        currentDayOptions.add(createCurrentDayItem());
        unitOptions.addAll(createUnitItems());
        startOptions.addAll(createStartItems());

        startPicker.setData(startOptions);
        displayedCounts.addAll(dayOptions);
        countPicker.setData(displayedCounts);
        // Uses fresh unit items rather than unitOptions, so these are separate objects with the
        // same codes "7" and "8".
        displayedUnits.addAll(createUnitItems());
        unitPicker.setData(displayedUnits);

        startPicker.setOnItemSelectedListener(this::onStartSelected);
        countPicker.setOnItemSelectedListener(FollowUpPlanTimePicker::onCountSelected);
        unitPicker.setOnItemSelectedListener(this::onUnitSelected);

        binding.header.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View v) {
                dismiss();
            }

            @Override
            public void onRightClick(View v) {
                // With no listener set, confirm only dismisses the popup.
                if(listener != null) {
                    int startPicked = startPicker.getCurrentItemPosition();
                    TimeOption startOption = startOptions.get(startPicked);
                    int count = 0;
                    String unit = null;
                    // "2" starts after a delay, "1" on the current day
                    if("2".equals(startOption.getCode())) {
                        int countPicked = countPicker.getCurrentItemPosition();
                        Log.e("FollowUpPlanTimePicker", "" + countPicked);
                        // Uses the option's value, not its position: position 4 in the day list
                        // gives 5, because createNumberItems starts at 1.
                        count = displayedCounts.get(countPicked).getValue();

                        int unitPicked = unitPicker.getCurrentItemPosition();
                        unit = displayedUnits.get(unitPicked).getCode();
                    } else if("1".equals(startOption.getCode())) {
                        // The current-day start reports count 0 with the day unit code.
                        unit = "7";
                    }
                    Log.e("FollowUpPlanTimePicker", "count:" + count + ", timeUnit:" + unit);
                    // If the start code matches neither branch, count 0 and a null unit are
                    // passed.
                    listener.onTimeSelected(count, unit);
                }
                dismiss();
            }
        });
    }

    /**
     * Only logs the picked count. The count is read from the wheel on confirm, so nothing is
     * stored here.
     */
    public static void onCountSelected(WheelPicker picker, Object value, int position) {
        Log.e("FollowUpPlanTimePicker", "timeCountPicker:" + ((TimeOption)value).getName());
    }

    /**
     * Swaps the count wheel between 1..365 days and 1..50 weeks. Any other code, such as the "0"
     * current-day item, leaves the counts as they are.
     */
    public final void onUnitSelected(WheelPicker picker, Object value, int position) {
        TimeOption tuo = (TimeOption) value;
        Log.e("FollowUpPlanTimePicker", "timeUnitPicker:" + tuo.getName());
        // "7" counts in days, "8" in weeks
        if("7".equals(tuo.getCode())) {
            displayedCounts.clear();
            displayedCounts.addAll(dayOptions);
            countPicker.setData(displayedCounts);
        } else if("8".equals(tuo.getCode())) {
            displayedCounts.clear();
            displayedCounts.addAll(weekOptions);
            countPicker.setData(displayedCounts);
        }
    }

    /**
     * The current-day start collapses both the count and unit wheels to a single current-day item
     * each. The delay start always resets counts to the day list and restores both units, even if
     * weeks were picked before.
     */
    public final void onStartSelected(WheelPicker picker, Object value, int position) {
        TimeOption tuo = (TimeOption) value;
        Log.e("FollowUpPlanTimePicker", "timeStartPicker:" + tuo.getName());
        if("1".equals(tuo.getCode())) {
            displayedCounts.clear();
            displayedCounts.addAll(currentDayOptions);
            countPicker.setData(displayedCounts);
            displayedUnits.clear();
            displayedUnits.add(createCurrentDayItem());
            unitPicker.setData(displayedUnits);
        } else if("2".equals(tuo.getCode())) {
            displayedCounts.clear();
            displayedCounts.addAll(dayOptions);
            countPicker.setData(displayedCounts);
            displayedUnits.clear();
            displayedUnits.addAll(unitOptions);
            unitPicker.setData(displayedUnits);
        }
    }

    /**
     * Creates new objects on each call: "7" for day and "8" for week, matching the codes tested in
     * onUnitSelected.
     */
    public final List<TimeOption> createUnitItems() {
        List<TimeOption> unitList = new ArrayList<>();
        TimeOption dayOption = new TimeOption("7", context.getString(R.string.time_unit_day));
        TimeOption weekOption = new TimeOption("8", context.getString(R.string.time_unit_week));

        unitList.add(dayOption);
        unitList.add(weekOption);
        return unitList;
    }

    public final List<TimeOption> createStartItems() {
        List<TimeOption> startList = new ArrayList<>();
        // The delay option is added first, so it sits at index 0 and is the initial selection.
        TimeOption delayStart = new TimeOption("2",context.getString(R.string.follow_up_plan_time_delay_day));
        TimeOption currentDayStart = new TimeOption("1", context.getString(R.string.follow_up_plan_time_current_day));

        startList.add(delayStart);
        startList.add(currentDayStart);
        return startList;
    }

    public final TimeOption createCurrentDayItem() {
        // Code "0" and value 0, so confirm on this item would yield a count of 0.
        return new TimeOption("0", 0, context.getString(R.string.follow_up_plan_time_current_day));
    }

    /**
     * Produces items whose code, value and label are all i. For example, maxCount 3 gives 1, 2, 3,
     * and maxCount 0 gives an empty list.
     */
    public final List<TimeOption> createNumberItems(int maxCount) {
        List<TimeOption> result = new ArrayList<>();

        for (int i = 1; i <= maxCount; i++) {
            result.add(new TimeOption(String.valueOf(i), i, String.valueOf(i)));
        }
        return result;
    }

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The guard keeps a second call from re-showing a popup that is already open. It is placed
        // at the bottom with no offset.
        if(!this.isShowing()) {
            this.showAtLocation(DateTimePickerPopup.windowAnchor(binding.getRoot()), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * count is 0 for a current-day start, and timeUnit is the unit code "7" or "8", or null when
     * no start branch matched.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(int count, String timeUnit);
    }
}
