// Stand-in for MaterialCalendarView 2.x (the served 1.x API does not fit): a month calendar with a
// title bar and arrows to page between months (within the minimum and maximum dates), a row of week
// day labels and a grid of days. Decorators style the days; tapping an enabled day selects it and
// tells the OnDateSelectedListener; showing another month tells the OnMonthChangedListener.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.prolificinteractive.materialcalendarview.format.DayFormatter;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Draws a fixed grid of six rows of seven CheckedTextViews for the month held in `month`. render()
 * rebuilds the week row and every cell after each setting change, tap or page turn, and asks the
 * decorators again for every day on each render. The library pages months in a ViewPager that can
 * also be swiped; this stub changes month only through the two arrow buttons.
 */
public class MaterialCalendarView extends LinearLayout {
    private final LinearLayout topBar;
    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private final TextView title;
    private final LinearLayout weekRow;
    private final CheckedTextView[] cells = new CheckedTextView[42];
    private final CalendarDay[] cellDays = new CalendarDay[42];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private DayFormatter dayFormatter = day -> String.valueOf(day.getDay());
    /**
     * The default title is the year and the month number joined by a hyphen, while the library's
     * default title shows the month name and the year.
     */
    private TitleFormatter titleFormatter = day -> day.getYear() + "-" + day.getMonth();
    private CharSequence[] weekDayLabels;
    private int weekDayAppearance;
    private int selectionMode = 1;
    private int selectionColor = Color.GRAY;
    private State state = new State(DayOfWeek.SUNDAY, CalendarMode.MONTHS, null, null);
    private CalendarDay selected;
    /** First day of the month shown. */
    private CalendarDay month;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = new ImageView(context);
        rightArrow = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        int arrow = dp(44);
        topBar.addView(leftArrow, new LayoutParams(arrow, arrow));
        topBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(rightArrow, new LayoutParams(arrow, arrow));
        leftArrow.setScaleType(ImageView.ScaleType.CENTER);
        rightArrow.setScaleType(ImageView.ScaleType.CENTER);
        leftArrow.setOnClickListener(v -> showMonth(month.getDate().minusMonths(1)));
        rightArrow.setOnClickListener(v -> showMonth(month.getDate().plusMonths(1)));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekRow = new LinearLayout(context);
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(32)));
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                int index = row * 7 + col;
                CheckedTextView cell = new CheckedTextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 0, 0, dp(6));
                cell.setOnClickListener(v -> onDayClick(index));
                cells[index] = cell;
                line.addView(cell, new LayoutParams(0, dp(44), 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        Calendar today = Calendar.getInstance();
        month = CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1);
        render();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void addDecorators(DayViewDecorator... newDecorators) {
        decorators.addAll(Arrays.asList(newDecorators));
        render();
    }

    public void setDateTextAppearance(int resId) {
        for (CheckedTextView cell : cells) {
            TextViewCompat.setTextAppearance(cell, resId);
        }
    }

    public void setWeekDayTextAppearance(int resId) {
        weekDayAppearance = resId;
        render();
    }

    /** Seven labels, Monday first. */
    public void setWeekDayLabels(int arrayRes) {
        weekDayLabels = getResources().getTextArray(arrayRes);
        render();
    }

    public void setDayFormatter(DayFormatter formatter) {
        dayFormatter = formatter;
        render();
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        render();
    }

    /** 0 none, 1 single. */
    public void setSelectionMode(int mode) {
        // Any mode other than 0 acts as single selection here, whereas the library also has
        // multiple and range modes, in which taps add days to the selection.
        selectionMode = mode;
        if (mode == 0) {
            selected = null;
            render();
        }
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftArrow(int drawableRes) {
        leftArrow.setImageResource(drawableRes);
    }

    public void setRightArrow(int drawableRes) {
        rightArrow.setImageResource(drawableRes);
    }

    public void setHeaderTextAppearance(int resId) {
        TextViewCompat.setTextAppearance(title, resId);
    }

    /** Selects the day and shows its month. */
    public void setSelectedDate(CalendarDay day) {
        selected = day;
        // A null day throws a NullPointerException here, while the library takes null as clearing
        // the selection.
        month = CalendarDay.from(day.getDate().withDayOfMonth(1));
        render();
    }

    /** Color of the selected day's background where no decorator sets one. */
    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public State state() {
        return state;
    }

    private void onDayClick(int index) {
        CalendarDay day = cellDays[index];
        if (day == null || !cells[index].isEnabled() || selectionMode == 0) {
            return;
        }
        selected = day;
        render();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    private boolean beforeRange(CalendarDay first) {
        return state.minimumDate != null && first.getDate().plusMonths(1).minusDays(1).isBefore(state.minimumDate.getDate());
    }

    private boolean afterRange(CalendarDay first) {
        return state.maximumDate != null && first.isAfter(state.maximumDate);
    }

    private void showMonth(LocalDate first) {
        CalendarDay target = CalendarDay.from(first.withDayOfMonth(1));
        if (beforeRange(target) || afterRange(target)) {
            return;
        }
        month = target;
        render();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, month);
        }
    }

    private void render() {
        title.setText(titleFormatter.format(month));
        LocalDate first = month.getDate();
        int offset = (first.getDayOfWeek().getValue() - state.firstDayOfWeek.getValue() + 7) % 7;
        weekRow.removeAllViews();
        for (int col = 0; col < 7; col++) {
            DayOfWeek dayOfWeek = state.firstDayOfWeek.plus(col);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            if (weekDayAppearance != 0) {
                TextViewCompat.setTextAppearance(label, weekDayAppearance);
            }
            // With no labels set, the stub shows the first letter of the English enum name, such
            // as S for SUNDAY, while the library's default shows the locale's short weekday name.
            label.setText(weekDayLabels != null && weekDayLabels.length >= 7
                    ? weekDayLabels[dayOfWeek.getValue() - 1] : dayOfWeek.name().substring(0, 1));
            weekRow.addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        for (int i = 0; i < cells.length; i++) {
            CheckedTextView cell = cells[i];
            LocalDate date = first.plusDays(i - offset);
            if (date.getMonthValue() != first.getMonthValue()) {
                cellDays[i] = null;
                cell.setText("");
                cell.setBackground(null);
                cell.setChecked(false);
                cell.setEnabled(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(date);
            cellDays[i] = day;
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString text = new SpannableString(dayFormatter.format(day));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            cell.setBackground(facade.selectionDrawable != null ? facade.selectionDrawable : defaultSelection());
            cell.setChecked(day.equals(selected));
            boolean inRange = day.isInRange(state.minimumDate, state.maximumDate);
            cell.setEnabled(facade.daysDisabled != null ? !facade.daysDisabled && inRange : inRange);
        }
    }

    private Drawable defaultSelection() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{selectionColor, Color.TRANSPARENT}));
        return circle;
    }

    /** The calendar's settings; edit() gives a builder whose commit() applies new ones. */
    public class State {
        final DayOfWeek firstDayOfWeek;
        final CalendarMode calendarMode;
        final CalendarDay minimumDate;
        final CalendarDay maximumDate;

        State(DayOfWeek firstDayOfWeek, CalendarMode calendarMode, CalendarDay minimumDate, CalendarDay maximumDate) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.calendarMode = calendarMode;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private DayOfWeek firstDayOfWeek;
        private CalendarMode calendarMode;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        StateBuilder(State from) {
            firstDayOfWeek = from.firstDayOfWeek;
            calendarMode = from.calendarMode;
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        /** Only MONTHS paging is drawn. */
        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        /** Applies the settings and shows the current month again, which tells the month listener. */
        public void commit() {
            state = new State(firstDayOfWeek, calendarMode, minimumDate, maximumDate);
            LocalDate shown = month.getDate();
            if (beforeRange(month)) {
                shown = minimumDate.getDate();
            } else if (afterRange(month)) {
                shown = maximumDate.getDate();
            }
            showMonth(shown);
        }
    }
}
