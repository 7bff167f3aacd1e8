/*
 * Drives the screen where a provider creates or edits one schedule plan. In onCreate it takes the
 * plan that start() left in a ScheduleEntryViewModel on the calling back stack entry, hands it to
 * ScheduleSettingViewModel, and watches the provider and save-result LiveData. Clicks open date,
 * time and number dialogs that write straight into the view model's plan, while startMinutes and
 * endMinutes keep the chosen times in minutes for later checks. submitSchedule validates the plan,
 * builds three service items from the checkboxes and calls saveSchedule; a true result sends a
 * refresh fragment result and leaves the screen.
 */
package com.aldenex.medical.provider.schedule;

import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.aigestudio.wheelpicker.WheelPicker;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.common.AliasConfigModule;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.entities.base.StringValue;
import com.module.entities.provider.Provider;
import com.module.entities.provider.schedule.SchedulePlanItem;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogScheduleTimePickerBinding;
import com.aldenex.medical.provider.databinding.FragmentScheduleSettingBinding;

import app.ui.DatePickerBuilder;

import app.ui.DialogPosition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import session.UserSession;

public class ScheduleSettingFragment extends NavTitleFragment {
    /**
     * Read from UserSession once in onCreate and passed to every load and save request.
     */
    public String providerId;
    /**
     * Start time in minutes, parsed from the plan in onCreate and replaced by the picker sum on
     * confirm; submitSchedule uses endMinutes - startMinutes as the interval.
     */
    public int startMinutes;
    /**
     * End time in minutes, set the same way as startMinutes; it is only updated when the picked
     * end is not earlier than startMinutes.
     */
    public int endMinutes;

    public FragmentScheduleSettingBinding binding;
    public ScheduleSettingViewModel viewModel;

    /**
     * Built on the first showStartTimeDialog call and reused after that; its picker binding is
     * only captured when the binding hook runs.
     */
    public StdDialog startTimeDialog;
    public DialogScheduleTimePickerBinding startTimePickerBinding;

    public StdDialog endTimeDialog;
    public DialogScheduleTimePickerBinding endTimePickerBinding;

    /**
     * Built once, so its minimum date is the day it was first shown.
     */
    public DatePickerBuilder datePickerDialog;

    /**
     * The plan comes from the previous back stack entry because start() stores it on the entry
     * that is current before navigating, and that entry becomes the previous one here. The minute
     * fields are parsed before any dialog opens so that editing a plan keeps its interval, e.g.
     * "09:00:00" to "10:30:00" gives 540 and 630.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        providerId = UserSession.getInstance().getProviderXid();
        getTitleConfig().setTitle(getString(R.string.provider_schedule));

        ItemSchedulePlan plan = null;
        NavBackStackEntry entry = getNavController().getPreviousBackStackEntry();
        if (entry != null) {
            plan = new ViewModelProvider(entry)
                    .get(ScheduleEntryViewModel.class)
                    .getPlanLiveData()
                    .getValue();
        }
        viewModel = new ViewModelProvider(this).get(ScheduleSettingViewModel.class);
        // initPlan puts a new ItemSchedulePlan in place even when no entry plan was found, so the
        // getPlan() calls below always have a value.
        viewModel.initPlan(plan);
        startMinutes = parseTimeToMinutes(viewModel.getPlan().getStartTimeValue());
        endMinutes = parseTimeToMinutes(viewModel.getPlan().getEndTimeValue());

        // This starts the slot length, break time and provider loads; handleProvider and
        // onScheduleSaved only run once their LiveData are set.
        viewModel.initialize(providerId);
        viewModel.getProviderLiveData().observe(this, this::handleProvider);
        viewModel.getSaveSuccessLiveData().observe(this, this::onScheduleSaved);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_setting, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding takes the view lifecycle so its LiveData observers stop when the view is
        // destroyed, even though the fragment stays alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each view's role comes from the listener attached here, not from its id: tabTwo opens
        // the start-time picker, checkSelect saves, and the last three are service checkboxes.
        binding.tabThree.setOnClickListener(this::onSpecialDateClick);
        binding.tabTwo.setOnClickListener(this::onStartTimeClick);
        binding.filterStatusText.setOnClickListener(this::onEndTimeClick);
        binding.time.setOnClickListener(this::onMaxDurationClick);
        binding.filter.setOnClickListener(this::onBreakTimeClick);
        binding.filterTimeLayout.setOnClickListener(this::onServiceOneClick);
        binding.checked.setOnClickListener(this::onServiceTwoClick);
        binding.filterStatusLayout.setOnClickListener(this::onServiceThreeClick);
        binding.checkSelect.setOnClickListener(this::onSaveClick);
    }

    /**
     * A null provider only sets the content flag and leaves the not-open message as it was.
     * Otherwise the provider is bound to the session, and the message is either built (when one or
     * more of the three services is off) or cleared to null.
     */
    private void handleProvider(Provider provider) {
        if (provider == null) {
            viewModel.setContentFlag(true);
            return;
        }
        UserSession.getInstance().bindProvider(provider);

        boolean notOpenSchedule = !provider.isServiceEnable("500500002");
        boolean notOpenVisit = !provider.isServiceEnable("500500001");
        boolean notOpenMedia = !provider.isServiceEnable("500500006");

        // Any single disabled service is enough to show the message; the three flags are passed on
        // so that it lists only the disabled ones.
        if (notOpenSchedule || notOpenVisit || notOpenMedia) {
            showServiceNotOpenMessage(notOpenSchedule, notOpenVisit, notOpenMedia);
            return;
        }

        viewModel.getServiceNotOpenMessageLiveData().setValue(null);
    }

    /**
     * The message has three runs: a gray 12dp prefix, the names of the disabled services in black
     * at 14dp, and a gray 12dp suffix. The sizes are in dip because of the true argument to
     * AbsoluteSizeSpan.
     */
    public final void showServiceNotOpenMessage(boolean notOpenSchedule, boolean notOpenVisit, boolean notOpenMedia) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.provider_service_not_open_prefix));
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(12, true), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The names are joined with "/", and one is only added when a name is already present, so
        // there is never a leading slash. For example, with the first and third flags set the
        // result is the audio alias, "/", and then the appointment string.
        StringBuilder builder = new StringBuilder();
        if (notOpenSchedule) {
            builder.append(AliasConfigModule.getInstance().getAudioAlias());
        }

        if (notOpenVisit) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append("/");
            }
            builder.append(AliasConfigModule.getInstance().getVideoAlias());
        }

        if (notOpenMedia) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append("/");
            }
            builder.append(getString(R.string.chinese_visit_appointment));
        }

        // The span start is taken before the append so that the black style covers only the names,
        // not the prefix.
        int start = sb.length();
        sb.append(builder);
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(14, true), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = sb.length();
        sb.append(getString(R.string.provider_service_not_open_suffix));
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(12, true), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewModel.getServiceNotOpenMessageLiveData().setValue(sb);
    }

    /**
     * Null or false results are ignored, so the screen stays open after a failed save. The result
     * key depends on whether the plan is a special-date plan, and the bundle is empty: listeners
     * are only told to refresh.
     */
    private void onScheduleSaved(Boolean saved) {
        if (Boolean.TRUE.equals(saved)) {
            if (viewModel.isSpecialDate()) {
                getParentFragmentManager().setFragmentResult("requestRefreshSpecialDaySchedule", new Bundle());
            } else {
                getParentFragmentManager().setFragmentResult("requestRefreshMediaVisitSchedule", new Bundle());
            }
            popBackOrExit();
        }
    }

    private void onSaveClick(View view) {
        submitSchedule();
    }

    private void onSpecialDateClick(View view) {
        showSpecialDateDialog();
    }

    private void onStartTimeClick(View view) {
        showStartTimeDialog();
    }

    private void onEndTimeClick(View view) {
        showEndTimeDialog();
    }

    private void onMaxDurationClick(View view) {
        // The dialogs are pre-filled with the plan's current values, so confirming without an edit
        // writes the same number back.
        showMaxDurationDialog(viewModel.getPlan().getMaxDuration());
    }

    private void onBreakTimeClick(View view) {
        showBreakTimeDialog(viewModel.getPlan().getBreakTime());
    }

    /**
     * These toggles only flip the checkbox; the states are read in submitSchedule, not stored in
     * the plan.
     */
    private void onServiceOneClick(View view) {
        binding.filterTimeLayout.toggle();
    }

    private void onServiceTwoClick(View view) {
        binding.checked.toggle();
    }

    private void onServiceThreeClick(View view) {
        binding.filterStatusLayout.toggle();
    }

    public static void setPickerIndicatorColor(WheelPicker picker, int color) {
        picker.setIndicatorColor(color);
    }

    public static void setPickerSelectedTextColor(WheelPicker picker, int color) {
        picker.setSelectedItemTextColor(color);
    }

    // 将排班计划交给当前页面的 ScheduleEntryViewModel 后跳转到排班设置页
    public static void start(NavController controller, ItemSchedulePlan plan) {
        // The plan is set on the current entry before navigating. After navigateTo, that entry is
        // the destination's previous entry, where onCreate reads it.
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (entry != null) {
            new ViewModelProvider(entry).get(ScheduleEntryViewModel.class).setPlan(plan);
        }
        NavFragment.navigateTo(controller, R.id.scheduleSettingFragment);
    }

    /**
     * 解析时间字符串，如: 09:00 等，获取分钟时间
     *
     * @param time
     * @return 相对于0点的分钟数 9:00 = 540 分钟
     */
    public final int parseTimeToMinutes(String time) {
        // A null, empty or colon-free string gives 0. With "09:00:00" the split gives three parts;
        // only the first two are used, so 9 * 60 + 0 = 540. A part that is not a number makes
        // BigDecimal throw NumberFormatException.
        if (TextUtils.isEmpty(time) || !time.contains(":"))
            return 0;

        String[] ts = time.split(":");
        if (ts.length <= 1) {
            return 0;
        }

        return new BigDecimal(ts[0]).intValue() * 60 + new BigDecimal(ts[1]).intValue();
    }

    public final void showSpecialDateDialog() {
        // Creating the date picker once keeps its listener and its minimum date, which is the
        // year, month and day read when it is first built.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerBuilder(context, this::onSpecialDateSelected)
                    .setTitle(getString(R.string.schedule_setting_special_date))
                    .setMinDateFields(Calendar.getInstance().get(Calendar.YEAR),
                            Calendar.getInstance().get(Calendar.MONTH),
                            Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                    .build();
        }
        datePickerDialog.show();
    }

    public final void onSpecialDateSelected(String decision) {
        // The chosen date string is stored as the special day; updateCurrentTime later compares it
        // with today's date to limit the time pickers.
        viewModel.getPlan().setSpecialDay(decision);
    }

    public final void showStartTimeDialog() {
        // On the first show, setupTimePickers runs from the binding hook once the layout is bound.
        // On later shows the reused dialog keeps its old lists, so the pickers are rebuilt here
        // from the current time and special day.
        if (startTimeDialog == null) {
            startTimeDialog = new StdDialogBuilder(context, DialogPosition.BOTTOM)
                    .setTitle(getString(R.string.schedule_start_time))
                    .setContentLayout(R.layout.dialog_schedule_time_picker)
                    .setBindingHook(this::onStartTimeDialogShow)
                    .setItemBinder(this::onStartTimeConfirm)
                    .create();
        } else {
            // This branch relies on startTimePickerBinding, which only the binding hook from the
            // first show sets.
            setupTimePickers(startTimePickerBinding.hourPicker,
                    startTimePickerBinding.minutePicker);
        }

        startTimeDialog.show();
    }

    /**
     * The picker layout arrives as the header binding, and it is kept in a field because the
     * confirm callback needs the same pickers.
     */
    public final void onStartTimeDialogShow(AppCompatDialog dialog, ViewDataBinding dialogBinding, ViewDataBinding headerBinding) {
        if (headerBinding instanceof DialogScheduleTimePickerBinding) {
            startTimePickerBinding = (DialogScheduleTimePickerBinding) headerBinding;
            setupTimePickers(startTimePickerBinding.hourPicker, startTimePickerBinding.minutePicker);
        }
    }

    public final void onStartTimeConfirm(AppCompatDialog dialog, ViewDataBinding dialogBinding, StdDialogConfig config, ViewDataBinding headerBinding) {
        WheelPicker hourPicker = startTimePickerBinding.hourPicker;
        WheelPicker minutePicker = startTimePickerBinding.minutePicker;

        // The plan's time string joins the two selected options' toString values and a fixed "00"
        // for seconds.
        String time = String.format(Locale.getDefault(), "%s:%s:%s",
                (hourPicker.getData().get(hourPicker.getCurrentItemPosition())).toString(),
                (minutePicker.getData().get(minutePicker.getCurrentItemPosition())).toString(),
                "00");
        viewModel.getPlan().setStartTime(new StringValue(time));
        // The minutes stored come from the options' getMinutes values, not from the formatted
        // string, and onEndTimeConfirm and submitSchedule compare against this sum.
        startMinutes = ((SlotOption) hourPicker.getData().get(hourPicker.getCurrentItemPosition())).getMinutes()
                +
                ((SlotOption) minutePicker.getData().get(minutePicker.getCurrentItemPosition())).getMinutes();
        dialog.dismiss();
    }

    public final void showEndTimeDialog() {
        // This is built and reused the same way as the start dialog, with its own binding field.
        if (endTimeDialog == null) {
            endTimeDialog = new StdDialogBuilder(context, DialogPosition.BOTTOM)
                    .setTitle(getString(R.string.schedule_end_time))
                    .setContentLayout(R.layout.dialog_schedule_time_picker)
                    .setBindingHook(this::onEndTimeDialogShow)
                    .setItemBinder(this::onEndTimeConfirm)
                    .create();
        } else {
            setupTimePickers(endTimePickerBinding.hourPicker,
                    endTimePickerBinding.minutePicker);
        }

        endTimeDialog.show();
    }

    public final void onEndTimeDialogShow(AppCompatDialog dialog, ViewDataBinding dialogBinding, ViewDataBinding headerBinding) {
        if (headerBinding instanceof DialogScheduleTimePickerBinding) {
            endTimePickerBinding = (DialogScheduleTimePickerBinding) headerBinding;
            setupTimePickers(endTimePickerBinding.hourPicker, endTimePickerBinding.minutePicker);
        }
    }

    /**
     * Unlike the start picker, this one rejects a time before startMinutes: the toast shows and
     * the dialog stays open. An equal time is accepted here, but submitSchedule can still reject
     * it against the slot length.
     */
    public final void onEndTimeConfirm(AppCompatDialog dialog, ViewDataBinding dialogBinding, StdDialogConfig config, ViewDataBinding headerBinding) {
        WheelPicker hourPicker = endTimePickerBinding.hourPicker;
        WheelPicker minutePicker = endTimePickerBinding.minutePicker;

        int totalMinutes = ((SlotOption) hourPicker.getData().get(hourPicker.getCurrentItemPosition())).getMinutes()
                +
                ((SlotOption) minutePicker.getData().get(minutePicker.getCurrentItemPosition())).getMinutes();

        if (totalMinutes < startMinutes) {
            ToastUtils.show(context, getString(R.string.schedule_setting_time_error));
            return;
        }
        String time = String.format(Locale.getDefault(), "%s:%s:%s",
                (hourPicker.getData().get(hourPicker.getCurrentItemPosition())).toString(),
                (minutePicker.getData().get(minutePicker.getCurrentItemPosition())).toString(),
                "00");
        viewModel.getPlan().setEndTime(new StringValue(time));
        // endMinutes only changes on an accepted pick, so a rejected attempt keeps the previous
        // value.
        endMinutes = totalMinutes;
        dialog.dismiss();
    }

    /**
     * This rebuilds both wheels from the view model's current hour and minute. When the special
     * day is today those are the next 5-minute mark, so earlier slots are hidden; on other days
     * they are 0 and the whole day is offered.
     */
    public final void setupTimePickers(WheelPicker hourPicker, WheelPicker minutePicker) {
        //更新viewModel中的当前时间
        viewModel.updateCurrentTime();

        int currentHour = viewModel.getCurrentHour();
        List<SlotOption> hours = new ArrayList<>();
        // Hours run from currentHour to 23, and the wheel is reset to the first entry, e.g. 14, 15
        // … 23 when currentHour is 14.
        for (int i = currentHour; i < 24; i++) {
            hours.add(new SlotOption(i, false));
        }
        hourPicker.setData(hours);
        hourPicker.setSelectedItemPosition(0);

        List<SlotOption> minutes = new ArrayList<>();
        // There are twelve minute options, 0 to 55 in steps of 5, so currentMinute / 5 is the
        // index of the first allowed minute.
        for (int i = 0; i < 60; i += 5) {
            SlotOption item = new SlotOption(i, true);
            minutes.add(item);
        }

        // The full minutes list and currentHour are captured so that picking another hour can
        // restore every minute, and picking the first hour can cut the list again.
        hourPicker.setOnItemSelectedListener((wheelPicker, data, position) ->
                onHourSelected(currentHour, minutePicker, minutes, wheelPicker, data, position));

        // For example, currentMinute 40 gives index 8, leaving 40, 45, 50 and 55. This first list
        // is right because the hour wheel was just reset to currentHour.
        minutePicker.setData(minutes.subList(viewModel.getCurrentMinute() / 5, minutes.size()));
    }

    public final void onHourSelected(int currentHour, WheelPicker minutePicker, List<SlotOption> minutes, WheelPicker wheelPicker, Object data, int position) {
        if (data instanceof SlotOption) {
            int currentMinute = viewModel.getCurrentMinute();
            // Only the current hour is limited to minutes not yet passed; any later hour offers
            // all twelve.
            if (((SlotOption) data).getValue() == currentHour) {
                minutePicker.setData(minutes.subList(currentMinute / 5, minutes.size()));
            } else {
                minutePicker.setData(minutes);
            }
        }
    }

    public final void showMaxDurationDialog(int maxDuration) {
        // The input is numeric and at most 4 digits, so Integer.parseInt in the confirm handler
        // stays within int range.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.schedule_continue_work_time))
                .setShowInput(true)
                .setMaxLengthLimit(4)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setInputText(String.valueOf(maxDuration))
                .setPositiveButtonBinder(this::onMaxDurationConfirm)
                .show();
    }

    public final void onMaxDurationConfirm(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String input = config.getInputTextString();
        // A null or blank input shows a toast and leaves the dialog open; otherwise the number is
        // written to the plan at once.
        if (input == null || TextUtils.isEmpty(input.trim())) {
            ToastUtils.show(context, R.string.please_input);
            return;
        }
        viewModel.getPlan().setMaxDuration(Integer.parseInt(input));
        dialog.dismiss();
    }

    public final void showBreakTimeDialog(int breakTime) {
        // This is the same numeric dialog as for the maximum duration, but it writes the plan's
        // break time.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.schedule_rest_time))
                .setShowInput(true)
                .setMaxLengthLimit(4)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setInputText(String.valueOf(breakTime))
                .setPositiveButtonBinder(this::onBreakTimeConfirm)
                .show();
    }

    public final void onBreakTimeConfirm(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String input = config.getInputTextString();
        if (input == null || TextUtils.isEmpty(input.trim())) {
            ToastUtils.show(context, R.string.please_input);
            return;
        }
        viewModel.getPlan().setBreakTime(Integer.parseInt(input));
        dialog.dismiss();
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: special
     * date, start time, end time, a negative interval, an interval shorter than the slot length,
     * and no service checked.
     */
    public final void submitSchedule() {
        ItemSchedulePlan plan = viewModel.getPlan();

        String specialDate = plan.getSpecialDay();
        if (plan.isSpecialDate() && TextUtils.isEmpty(specialDate)) {
            ToastUtils.show(context, getString(R.string.schedule_special_date_empty));
            return;
        }

        if (TextUtils.isEmpty(plan.getStartTimeValue())) {
            ToastUtils.show(context, getString(R.string.schedule_setting_start_time_empty));
            return;
        }

        if (TextUtils.isEmpty(plan.getEndTimeValue())) {
            ToastUtils.show(context, getString(R.string.schedule_setting_end_time_empty));
            return;
        }

        // The interval is taken from the stored minute fields, not the plan strings, e.g. 630 -
        // 540 = 90.
        int interval = endMinutes - startMinutes;

        if (interval < 0) {
            ToastUtils.show(context, getString(R.string.schedule_setting_time_error));
            return;
        }

        // The slot length check is skipped when the length has not loaded or the server gave none.
        // With a slot length of 30, the 90-minute interval passes; with 120, it is rejected and
        // the toast shows 120.
        Integer slotLength = viewModel.getSlotLengthLiveData().getValue();
        if (slotLength != null && interval < slotLength) {
            String message = String.format(getString(R.string.schedule_setting_time_length_short), slotLength);
            ToastUtils.show(context, message);
            return;
        }

        boolean visitEnabled = binding.filterTimeLayout.isChecked();
        boolean mediaVisitEnabled = binding.checked.isChecked();
        boolean emrVisitEnabled = binding.filterStatusLayout.isChecked();

        if (!visitEnabled && !mediaVisitEnabled && !emrVisitEnabled) {
            ToastUtils.show(context, getString(R.string.schedule_setting_service_empty));
            return;
        }

        // All three items are always sent, each with its checkbox state, so an unchecked service
        // goes out as disabled rather than being left out. The currency type is null when the
        // provider has not loaded or lacks that service, and the existing item id is taken from
        // the plan for the same code.
        SchedulePlanItem planSlot1 = new SchedulePlanItem(visitEnabled,
                viewModel.getServiceCurrencyType("500500001"),
                new StringValue("6"),
                plan.getItemXID("6"));

        SchedulePlanItem planSlot2 = new SchedulePlanItem(mediaVisitEnabled,
                viewModel.getServiceCurrencyType("500500002"),
                new StringValue("7"),
                plan.getItemXID("7"));

        SchedulePlanItem planSlot3 = new SchedulePlanItem(emrVisitEnabled,
                viewModel.getServiceCurrencyType("500500006"),
                new StringValue("25"),
                plan.getItemXID("25"));

        List<SchedulePlanItem> itemList = Arrays.asList(planSlot1, planSlot2, planSlot3);

        // The interval is passed as the third argument, which saveSchedule puts into the
        // ScheduleRequest.
        viewModel.saveSchedule(context, plan, providerId, interval, itemList);
    }
}
