/*
 * Wraps a pickerview TimePickerBuilder in a fluent builder for a bottom-sheet date picker with a
 * custom header. The constructor creates the library builder, and the setters write selection,
 * range, visible wheels and title into it. build() turns it into a TimePickerView, reapplies the
 * chosen date and wires the header's cancel and confirm buttons. show() then sizes the dialog and
 * displays it, and does nothing if build() was not called first. Confirmed dates flow through
 * onPickerDateSet to the DateSelectListener as formatted text, millis and a Date.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.module.common.ui.R;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.data.common.UI;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.luck.picture.lib.utils.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

public class DatePickerBuilder {
    /**
     * Created in the constructor; every setter writes into it and build() turns it into picker.
     */
    public TimePickerBuilder pickerBuilder;
    /**
     * Null until build(), and show() returns early while it is null.
     */
    public TimePickerView picker;
    /**
     * Pushed into the header on each show(), so setTitle works before or after build().
     */
    public String title;
    /**
     * Assigned only by bindHeader from the library's layout callback; null if that callback has
     * not run or the layout lacks the id.
     */
    public CommonBottomDialogHeader header;
    /**
     * Formats the text given to onTextChanged and parses setDateText input; it is read when the
     * callback fires, not when the picker is built.
     */
    public String dateFormat = "yyyy-MM-dd";
    /**
     * Kept so build() can apply the initial selection again to the created picker.
     */
    public Calendar selectedDate;

    /**
     * Receives each confirmed date; only onTextChanged must be implemented, and the other two
     * default to doing nothing.
     */
    public interface DateSelectListener {
        void onTextChanged(String data);

        default void onDateSelected(Date data) {
        }

        default void onTimeSelected(long millis) {
        }
    }

    public DatePickerBuilder(Context context, DateSelectListener selectListener) {
        this.title = context.getString(R.string.please_select);
        initPicker(context, selectListener);
    }

    /**
     * formattedPattern replaces the default yyyy-MM-dd for both the output text and setDateText
     * parsing.
     */
    public DatePickerBuilder(Context context, String formattedPattern, DateSelectListener selectListener) {
        this.title = context.getString(R.string.please_select);
        this.dateFormat = formattedPattern;
        initPicker(context, selectListener);
    }

    /**
     * Sets up a dialog-mode picker showing 7 rows that outside taps cannot cancel, using the
     * shared layout; selections go to onPickerDateSet and the inflated layout to bindHeader.
     */
    public final void initPicker(Context context, DateSelectListener selectListener) {
        pickerBuilder = new TimePickerBuilder(context, (date, v) -> onPickerDateSet(selectListener, date, v))
                .setDividerColor(context.getColor(R.color.color_gray_DE))
                .setItemVisibleCount(7)
                .setOutSideCancelable(false)
                .isCenterLabel(false)
                .isAlphaGradient(true)
                .isDialog(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2F)
                .setLayoutRes(R.layout.layout_common_date_picker, v -> bindHeader(v));
    }

    public DatePickerBuilder setCyclic(boolean cyclic) {
        pickerBuilder.isCyclic(cyclic);
        return this;
    }

    /**
     * A null listener gets nothing; otherwise it receives the text formatted by dateFormat, then
     * epoch millis, then the Date, in that order.
     */
    public final void onPickerDateSet(DateSelectListener selectListener, Date date, View v) {
        if (selectListener != null) {
            String newText = DateUtils.formatMillisWithPattern(date.getTime(), dateFormat);
            selectListener.onTextChanged(newText);
            selectListener.onTimeSelected(date.getTime());
            selectListener.onDateSelected(date);
        }
    }

    public final void bindHeader(View v) {
        header = v.findViewById(R.id.datePickerHeader);
    }

    /**
     * Posted from show() with a 50 ms delay; it hides the soft keyboard through the header view.
     */
    public final void updateHeader() {
        KeyboardUtils.hideKeyboard(header);
    }

    public DatePickerBuilder setDateMillis(long millis) {
        return setDate(new Date(millis));
    }

    /**
     * Null or empty text leaves the selection unchanged; other text is parsed with dateFormat, so
     * it must match that pattern.
     */
    public DatePickerBuilder setDateText(String dateText) {
        if (TextUtils.isEmpty(dateText)) return this;
        return setDate(DateUtils.parseDate(dateText, dateFormat));
    }

    /**
     * Stores the date in selectedDate as well as in the library builder, because build() applies
     * selectedDate to the picker again.
     */
    public DatePickerBuilder setDate(Date date) {
        selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);
        pickerBuilder.setDate(selectedDate);
        return this;
    }

    public DatePickerBuilder setWheelParent(ViewGroup container) {
        pickerBuilder.setDecorView(container);
        return this;
    }

    /**
     * Sets only the range maximum, with a null minimum; month is Calendar's zero-based month, so 0
     * is January, and the time of day is taken from the current moment.
     */
    public DatePickerBuilder setDateFields(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        pickerBuilder.setRangDate(null, c);
        return this;
    }

    /**
     * Uses the parsed text as the range maximum; blank input returns early, an empty pattern falls
     * back to yyyy-MM-dd, and a parse failure is only logged, leaving the range as it was.
     */
    public DatePickerBuilder setDateTextWithPattern(String dateString, String pattern) {
        if (dateString == null || TextUtils.isEmpty(dateString.trim())) {
            return this;
        }

        String usePattern = TextUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(usePattern, Locale.getDefault());
        try {
            Date date = sdf.parse(dateString);
            if (date != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                pickerBuilder.setRangDate(null, c); // 固定 min 为 null，max 为所选日期
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Null is ignored; otherwise the date becomes the maximum with a null minimum.
     */
    public DatePickerBuilder setDateIfPresent(Date date) {
        if (date != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            pickerBuilder.setRangDate(null, c);
        }
        return this;
    }

    /**
     * A blank string gives a null end. A ParseException on either string skips setRangDate
     * entirely, so a valid min with an unparseable max sets neither end.
     */
    public DatePickerBuilder setRangeTexts(String minStr,
                                           String maxStr,
                                           String pattern) {
        String usePattern = TextUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(usePattern, Locale.getDefault());

        try {
            Calendar minCal = null;
            if (minStr != null && !TextUtils.isEmpty(minStr.trim())) {
                Date minDate = sdf.parse(minStr);
                if (minDate != null) {
                    minCal = Calendar.getInstance();
                    minCal.setTime(minDate);
                }
            }
            Calendar maxCal = null;
            if (maxStr != null && !TextUtils.isEmpty(maxStr.trim())) {
                Date maxDate = sdf.parse(maxStr);
                if (maxDate != null) {
                    maxCal = Calendar.getInstance();
                    maxCal.setTime(maxDate);
                }
            }
            pickerBuilder.setRangDate(minCal, maxCal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * A null Date passes null for that end of the range.
     */
    public DatePickerBuilder setRangeDates(Date minDate,
                                           Date maxDate) {
        Calendar minCal = null;
        if (minDate != null) {
            minCal = Calendar.getInstance();
            minCal.setTime(minDate);
        }
        Calendar maxCal = null;
        if (maxDate != null) {
            maxCal = Calendar.getInstance();
            maxCal.setTime(maxDate);
        }
        pickerBuilder.setRangDate(minCal, maxCal);
        return this;
    }

    /**
     * Sets only the minimum, with a null maximum, using a zero-based month and the current time of
     * day.
     */
    public DatePickerBuilder setMinDateFields(int year, int month, int day) {
        Calendar minCal = Calendar.getInstance();
        minCal.set(year, month, day);
        pickerBuilder.setRangDate(minCal, null);
        return this;
    }

    /**
     * Text form of setMinDateFields; the pattern falls back to yyyy-MM-dd and a parse failure is
     * logged without touching the range.
     */
    public DatePickerBuilder setMinDateText(String dateString, String pattern) {
        if (dateString == null || TextUtils.isEmpty(dateString.trim())) {
            return this; // 没有有效最小日期则不设定最小
        }
        String usePattern = TextUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(usePattern, Locale.getDefault());
        try {
            Date date = sdf.parse(dateString);
            if (date != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                pickerBuilder.setRangDate(c, null);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this;
    }

    public DatePickerBuilder setMinDateIfPresent(Date date) {
        if (date != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            pickerBuilder.setRangDate(c, null);
        }
        return this;
    }

    /**
     * Only stored here; the header receives it in show().
     */
    public DatePickerBuilder setTitle(String headerTitle) {
        this.title = headerTitle;
        return this;
    }

    /**
     * The library reads six flags in the order year, month, day, hour, minute, second; this form
     * always hides the last three.
     */
    public DatePickerBuilder setVisibleFields(boolean year, boolean month, boolean day) {
        pickerBuilder.setType(new boolean[]{year, month, day, false, false, false});
        return this;
    }

    public DatePickerBuilder setAllVisibleFields(boolean year, boolean month, boolean day,
                                                 boolean hour, boolean min, boolean sec) {
        pickerBuilder.setType(new boolean[]{year, month, day, hour, min, sec});
        return this;
    }

    public void show() {
        if (picker == null) return;
        if (header != null) {
            header.setTitle(title);
            header.postDelayed(((Runnable) this::updateHeader), 50L);
        }
        // In dialog mode the picker is stretched to full width at the bottom of the screen
        if (picker.isDialog()) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(picker.getDialog().getContext()), FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            picker.getDialogContainerLayout().setLayoutParams(layoutParams);

            Window window = picker.getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        picker.show();
    }

    /**
     * Lets the anonymous header listener in build() reach this instance's picker.
     */
    public static TimePickerView getPicker(DatePickerBuilder datePickerBuilder) {
        return datePickerBuilder.picker;
    }

    /**
     * header is checked only after pickerBuilder.build(), because bindHeader is called only from
     * the library's layout callback.
     */
    public DatePickerBuilder build() {
        if (pickerBuilder != null) {
            picker = pickerBuilder.build();
            // Applies the date from setDate so the built picker opens on it.
            if (selectedDate != null) {
                picker.setDate(selectedDate);
            }

            if (header != null) {
                header.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
                    @Override
                    public void onLeftClick(View v) {
                        getPicker(DatePickerBuilder.this).dismiss();
                    }

                    @Override
                    public void onRightClick(View v) {
                        // returnData() hands the wheel date to the callback set in initPicker, and
                        // so to onPickerDateSet, before the dialog closes; cancel only closes it.
                        getPicker(DatePickerBuilder.this).returnData();
                        getPicker(DatePickerBuilder.this).dismiss();
                    }
                });
            }
        }
        return this;
    }
}
