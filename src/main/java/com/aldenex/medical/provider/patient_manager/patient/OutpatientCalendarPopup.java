/*
 * Shows a full-width popup month calendar for picking an outpatient visit date and marks the days
 * that have visit records. The constructor works out the allowed range from the current date, then
 * builds and configures the calendar, so the range fields are set before any decorator reads them.
 * When the shown month changes to a month not requested before, a ranged query goes out through
 * the shared request object. A non-empty response replaces dateMap and adds dot decorators for
 * dates that have patients. Picking a day dismisses the popup and hands the date and its patient
 * list, if any, to the listener.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.module.data.common.UI;
import com.module.data.http.request.HisVisitPatientRequest;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.module.util.WindowUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.DateFormatDayFormatter;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPopOutpatientCalendarBinding;

import app.net.HttpResult;

import colorbinding.TintHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import api.PatientApi;
import api.ErrorToastHandler;

public class OutpatientCalendarPopup extends PopupWindow {

    public final Context context;
    public String selectedDate;
    public final DateSelectListener callback;
    public LayoutPopOutpatientCalendarBinding binding;
    /**
     * Months whose data has already been requested. A month is added before its query is sent, so
     * paging back to it does not query again.
     */
    public final List selectedDays = new ArrayList<>();
    /**
     * minDay and maxDay bound the days that can be picked and that are queried. The two selectable
     * days widen these to whole months and only limit how far the calendar can page.
     */
    public CalendarDay minDay;
    public CalendarDay maxDay;
    public CalendarDay maxSelectableDay;
    public CalendarDay minSelectableDay;
    public final HisVisitPatientRequest request;
    public MaterialCalendarView calendarView;
    /**
     * Maps yyyy-MM-dd date strings to patient lists from the most recent non-empty response. Each
     * such response replaces the earlier map rather than merging with it.
     */
    public Map dateMap;

    /**
     * selectedDate must be a yyyy-MM-dd string because building the view parses it. initDateRange
     * runs first because initCalendar hands the selectable bounds to the calendar.
     */
    public OutpatientCalendarPopup(final Context context, String selectedDate, HisVisitPatientRequest request, DateSelectListener callback) {
        this.context = context;
        this.selectedDate = selectedDate;
        this.callback = callback;
        this.request = request;
        initDateRange();
        initView();
    }

    /**
     * Places the popup's top at location minus the anchor's top and sizes it to reach the screen
     * bottom. For example, with location 300 and anchor top 50, the popup starts at y 250 and its
     * height is the screen height minus 250 plus the status bar height.
     */
    public void showAt(View anchor) {

        int location = WindowUtils.getWindowLocation(anchor, 1);
        //计算高度
        setHeight(DensityUtil.getScreenHeight(context) - location + getStatusBarHeight() + anchor.getTop());
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location - anchor.getTop());
    }

    /**
     * Makes the loading layout visible; the request handler's onStart hides it again.
     */
    public final void showContent() {
        binding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Accepts only yyyy-MM-dd; any other form makes LocalDate.parse throw a
     * DateTimeParseException.
     */
    public final CalendarDay parseDay(String date) {
        return CalendarDay.from(LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd")));
    }

    /**
     * Keeps only the keys whose patient list is non-empty and sorts them. For yyyy-MM-dd strings,
     * string order is also date order, and the decorators later match days against these exact
     * strings.
     */
    public final List collectAvailableDates(Map map) {
        List dates = new ArrayList<>();
        Set<String> dateSet = map.keySet();
        for (String key : dateSet) {
            List patients = (List) map.get(key);
            if (CollectionUtils.isEmptyList(patients)) {
                continue;
            }
            dates.add(key);
        }
        Collections.sort(dates);
        return dates;
    }

    /**
     * Returns the last day of the given day's month as yyyy-MM-dd. CalendarDay months run 1 to 12
     * while Calendar months run 0 to 11, hence the minus one.
     */
    public final String formatLastDayOfMonth(CalendarDay day) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Day 1 is set before the year and month so that, when today is the 31st, moving to a
        // 30-day month cannot roll over into the following month before the maximum is read.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, day.getYear());
        calendar.set(Calendar.MONTH, day.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * Looks up the system status_bar_height dimension by name; if no resource id is found, the
     * height stays 0.
     */
    public final int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public final void hideContentView() {
        binding.loadingLayout.getRoot().setVisibility(View.GONE);
    }

    public final void setListeners() {
        calendarView.setOnDateChangedListener((widget, date, selected) -> onDateSelected(widget, date, selected));
        calendarView.setOnMonthChangedListener((widget, date) -> onMonthChanged(widget, date));
    }

    /**
     * The in-range decorator skips the selected date, so the only text color that date gets is the
     * white from TodayDecorator.
     */
    public final void initCalendar() {
        calendarView = binding.calendarView;
        calendarView.addDecorators(new SelectionDecorator(), new OutOfRangeDecorator(), new InRangeDecorator(), new TodayDecorator());
        calendarView.setDateTextAppearance(R.style.OutpatientCalendarDayStyle);
        calendarView.setWeekDayTextAppearance(R.style.OutpatientCalendarWeekStyle);
        calendarView.setWeekDayLabels(R.array.calendar_weeks);
        calendarView.setDayFormatter(new DateFormatDayFormatter(DateTimeFormatter.ofPattern("dd", Locale.getDefault())));
        // 1 is the library's single-selection mode.
        calendarView.setSelectionMode(1);
        calendarView.setTopbarVisible(true);
        calendarView.setLeftArrow(R.drawable.icon_black_left);
        calendarView.setPaddingRelative(DensityUtil.dp2px(context, 4), 0, DensityUtil.dp2px(context, 4), 0);
        calendarView.setRightArrow(R.drawable.icon_black_right);
        calendarView.setHeaderTextAppearance(R.style.OutpatientCalendarTitleStyle);
        calendarView.setTitleFormatter(day -> formatTitle(day));
        // Pre-selects the date passed in; this throws if selectedDate is not in yyyy-MM-dd form.
        calendarView.setSelectedDate(parseDay(selectedDate));
        calendarView.setSelectionColor(context.getColor(R.color.std_white));
        setListeners();
        // The calendar can page through whole months from minSelectableDay to maxSelectableDay.
        // Within those months, OutOfRangeDecorator disables the days outside minDay to maxDay.
        calendarView.state().edit().setFirstDayOfWeek(DayOfWeek.SUNDAY).setCalendarDisplayMode(CalendarMode.MONTHS).setMaximumDate(maxSelectableDay).setMinimumDate(minSelectableDay).commit();
    }

    /**
     * maxDay is 14 days after now and minDay is three months before now; the selectable bounds
     * stretch these to the end and the start of their months. For example, if today is the 20th of
     * a 31-day month, maxDay falls on the 3rd of the next month and maxSelectableDay on that
     * month's last day.
     */
    public final void initDateRange() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.add(Calendar.DAY_OF_YEAR, 14);
        maxDay = CalendarDay.from(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1),calendar.get(Calendar.DAY_OF_MONTH));
        // The calendar has already moved 14 days ahead, so the actual maximum is taken from
        // maxDay's month.
        maxSelectableDay = CalendarDay.from(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        Calendar monthCalendarMin = Calendar.getInstance(Locale.getDefault());
        monthCalendarMin.add(Calendar.MONTH, -3);
        minDay = CalendarDay.from(monthCalendarMin.get(Calendar.YEAR), (monthCalendarMin.get(Calendar.MONTH) + 1), monthCalendarMin.get(Calendar.DAY_OF_MONTH));
        minSelectableDay = CalendarDay.from(monthCalendarMin.get(Calendar.YEAR), (monthCalendarMin.get(Calendar.MONTH) + 1), monthCalendarMin.getActualMinimum(Calendar.DAY_OF_MONTH));
    }

    /**
     * initCalendar runs before setContentView, so the calendar is fully configured before the
     * popup holds the view. A tap on the outer container frame dismisses the popup.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pop_outpatient_calendar, null, false);
        binding.containerFrame.setOnClickListener(v -> onCancelClick(v));
        initCalendar();
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
    }

    /**
     * Without a listener it only logs, and the popup stays open. Otherwise it dismisses the popup,
     * stores the picked day as yyyy-MM-dd and passes the matching list from dateMap. The list is
     * null when no response has loaded or the date is absent.
     */
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        if (callback == null) {
            Log.e("OutpatientCalendarPopup", "initView: callBack is null");
            return;
        }
        dismiss();
        selectedDate = date.getDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        List patientList = null;
        if (dateMap != null && dateMap.containsKey(selectedDate)) {
            patientList = (List) dateMap.get(selectedDate);
        }
        callback.onDateSelected(selectedDate, patientList);
    }

    /**
     * Queries each month at most once for the life of this popup, clipping the range to minDay and
     * maxDay.
     */
    public final void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        if (selectedDays.contains(date)) {
            return;
        }
        selectedDays.add(date);
        // A month starting before minDay is queried from minDay to its last day. The month holding
        // maxDay, or a day after it, is queried from the passed day to maxDay. Any other month is
        // queried from the passed day to its last day.
        if (date.isBefore(minDay)) {
            loadDates(minDay.getDate().toString(), formatLastDayOfMonth(date));
        } else if (date.isAfter(maxDay) || ((date.getYear() == maxDay.getYear()) && (date.getMonth() == maxDay.getMonth()))) {
            loadDates(date.getDate().toString(), maxDay.getDate().toString());
        } else {
            loadDates(date.getDate().toString(), formatLastDayOfMonth(date));
        }
    }

    public final CharSequence formatTitle(CalendarDay day) {
        // The title pattern comes from a string resource, so the header format follows the app's
        // resources.
        return day.getDate().format(DateTimeFormatter.ofPattern(context.getString(R.string.calendar_pop_window_title_format)));
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Writes the range into the request object given to the constructor, so each query reuses and
     * overwrites that same object.
     */
    public final void loadDates(String startDate, String endDate) {
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        showContent();
        PatientApi.getInstance().fetchHisVisitPatients(request, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult res) {
                // A null or empty response leaves dateMap and the decorators untouched, so dots
                // from earlier months stay.
                if (res.getData() != null && !((Map) res.getData()).isEmpty()) {
                    dateMap = (Map) res.getData();
                    List dataList = collectAvailableDates(dateMap);
                    // New decorators are added alongside the existing ones rather than replacing
                    // them.
                    calendarView.addDecorators(new SelectionDecorator(), new OutOfRangeDecorator(), new InRangeDecorator(), new DataDotDecorator(dataList), new HighlightDecorator(dataList));
                }
            }

            @Override
            public void onStart() {
                hideContentView();
            }
        });
    }

    public interface DateSelectListener {
        /**
         * patientList is null when the chosen date has no loaded entry.
         */
        void onDateSelected(String selectedDate, List patientList);
    }

    /**
     * Applies to every day: a fresh selector drawable becomes the day's selection background. It
     * is tinted with the theme color when checked or pressed and is transparent otherwise.
     */
    public class SelectionDecorator implements DayViewDecorator {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return true;
        }

        @Override
        public void decorate(DayViewFacade view) {
            Drawable drawable = context.getDrawable(R.drawable.bg_outpatient_calendar_selector);
            ColorStateList colorStateList = TintHelper.create().setCheckedColor(UI.getInstance().getThemeColor())
                    .setPressedColor(UI.getInstance().getThemeColor()).setDefaultColor(context.getColor(R.color.std_transparent))
                    .build();
            drawable.setTintList(colorStateList);
            view.setSelectionDrawable(drawable);
        }
    }

    /**
     * Days outside minDay to maxDay, with both ends included, are greyed and cannot be selected.
     */
    public class OutOfRangeDecorator implements DayViewDecorator {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return !day.isInRange(minDay, maxDay);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)));
            view.setDaysDisabled(true);
        }
    }

    /**
     * Matches in-range days except the selected date, giving them dark text and keeping them
     * selectable.
     */
    public class InRangeDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return !TextUtils.equals(selectedDate, day.getDate().toString()) && day.isInRange(minDay, maxDay);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)));
            view.setDaysDisabled(false);
        }
    }

    /**
     * Puts a white dot on the selected date only when that date has patients, which sets it apart
     * from the theme-colored selection background.
     */
    public class HighlightDecorator implements DayViewDecorator {

        public final List highlightedDates;

        public HighlightDecorator(List highlightedDates) {
            this.highlightedDates = highlightedDates;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            String date = day.getDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            return TextUtils.equals(selectedDate, date) && highlightedDates.contains(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new DotSpan(DensityUtil.dp2px(context, 3), context.getColor(R.color.std_white)));
        }
    }

    /**
     * Puts a theme-colored 3 dp dot under every date found in the list built by
     * collectAvailableDates.
     */
    public class DataDotDecorator implements DayViewDecorator {

        public final List dataDates;

        public DataDotDecorator(List dataDates) {
            this.dataDates = dataDates;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dataDates.contains(day.getDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new DotSpan(DensityUtil.dp2px(context, 3), UI.getInstance().getThemeColor()));
        }
    }

    /**
     * Matches the day equal to the current selectedDate, not the current date, and gives it white
     * text.
     */
    public class TodayDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return TextUtils.equals(selectedDate, day.getDate().toString());
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(context.getColor(R.color.std_white)));
        }
    }
}
