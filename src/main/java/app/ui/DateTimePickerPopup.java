/*
 * A popup filling the window, with a date wheel, hour and minute wheels and a shared header, for
 * picking a date-time no earlier than a base moment. The constructor inflates the binding, binds
 * the wheels and installs listeners. Every wheel change runs clampSelection, which snaps the
 * wheels back to the base time (from defaultProvider, or now) when the selection falls before it.
 * show() first moves the wheels to that base, and confirm calls confirmListener before dismissing,
 * so callers read the result through the text getters. setSuppressDefault turns off both the
 * clamping and the initial move.
 */
package app.ui;

import android.app.Activity;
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
import com.module.common.ui.R;
import com.module.common.ui.databinding.PopDateTimePickerBinding;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.customview.wheel.DateWheel;
import com.module.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTimePickerPopup extends PopupWindow {
    public DateWheel dateWheel;
    public WheelPicker hourPicker;
    public WheelPicker minutePicker;
    public CommonBottomDialogHeader header;
    public View.OnClickListener confirmListener;
    /**
     * When true, show() leaves the wheels where they are and wheel changes are never clamped.
     */
    public boolean suppressDefault;
    /**
     * Gives the earliest allowed moment; a null provider or a null result means the current time,
     * read again on every use.
     */
    public CalendarProvider defaultProvider;
    public PopDateTimePickerBinding binding;

    public DateTimePickerPopup(Context context) {
        this(context, null);
    }

    /**
     * MATCH_PARENT in both directions makes the popup cover the anchor window, with the tinted
     * background around the wheels.
     */
    public DateTimePickerPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_date_time_picker, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));

        bindViews(context);
        setupListeners();
    }

    /**
     * Queried by show() and clampSelection() on every use; returning null falls back to now.
     */
    public interface CalendarProvider {
        Calendar getCalendar();
    }

    public final void bindViews(Context context) {
        header = binding.dateHeader;
        header.setTitle(context.getString(R.string.please_select));

        dateWheel = binding.dateWheel;
        hourPicker = binding.hourWheel;
        minutePicker = binding.minuteWheel;
    }

    public final void setupListeners() {
        dateWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                clampSelection();
                String df = ((DateWheel.DateItem) data).format2("yyyy-MM-dd");
                Log.d("DateTimePickerPopupWind", "onItemSelected: d " + data + " p = " + position + " df " + df);
            }
        });

        // Hour labels 00 to 23 sit at positions equal to their value, which setDateTime relies on
        // when it selects position hour.
        List<String> hourData = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourData.add(String.format(Locale.getDefault(), "%02d", i));
        }
        hourPicker.setData(hourData);
        hourPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                clampSelection();
                Log.d("DateTimePickerPopupWind", "onItemSelected: dd " + data);
            }
        });

        // Minute labels 00 to 59, also indexed by value.
        List<String> minuteData = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteData.add(String.format(Locale.getDefault(), "%02d", i));
        }
        minutePicker.setData(minuteData);
        minutePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                clampSelection();
                Log.d("DateTimePickerPopupWind", "onItemSelected: d " + data);
            }
        });

        header.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View v) {
                dismiss();
            }

            @Override
            public void onRightClick(View v) {
                // Called with the header view before dismiss(); with no listener, confirm only
                // closes the popup.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    // Resets the wheels to the provided (or current) time when an earlier time is selected
    public final void clampSelection() {
        if (suppressDefault) return;
        String dateText = getDateText();
        String timeText = getTimeText();
        Date date = null;
        // The yyyy-MM-dd date text and the HH:mm:ss time text are joined with no separator, which
        // this pattern matches; seconds are always 00.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.getDefault());
        try {
            date = fmt.parse(dateText + timeText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A selection that cannot be parsed is logged and left as it is.
        if (date == null) return;

        Calendar base = null;
        if (defaultProvider != null) {
            base = defaultProvider.getCalendar();
        }
        if (base == null) {
            base = Calendar.getInstance();
        }
        // Example: the base is now at 10:30:20 and the wheels read 10:30 today, parsed as
        // 10:30:00; that is earlier, so the wheels are set to the base and show 10:30 again.
        // Picking 09:15 today also snaps to 10:30, while any later time stays.
        if (date.before(base.getTime())) {
            setDateTime(base);
        }
    }

    /**
     * Reads the DateItem at the date wheel's current position, so the wheel must already hold
     * data.
     */
    public String getDateText() {
        final DateWheel.DateItem dateItem = (DateWheel.DateItem) dateWheel.getData()
                .get(dateWheel.getCurrentItemPosition());
        return dateItem.format2("yyyy-MM-dd");
    }

    /**
     * Produces yyyy-MM-dd HH:mm:00; for example hour 09 and minute 05 end in 09:05:00.
     */
    public String getDateTimeText() {
        final DateWheel.DateItem dateItem = (DateWheel.DateItem) dateWheel.getData()
                .get(dateWheel.getCurrentItemPosition());
        String h = (String) hourPicker.getData().get(hourPicker.getCurrentItemPosition());
        String m = (String) minutePicker.getData().get(minutePicker.getCurrentItemPosition());
        String s = "00";
        return String.format("%s %s", dateItem.format2("yyyy-MM-dd"), String.format(Locale.getDefault(), "%s:%s:%s", h, m, s));
    }

    public String getTimeText() {
        String h = (String) hourPicker.getData().get(hourPicker.getCurrentItemPosition());
        String m = (String) minutePicker.getData().get(minutePicker.getCurrentItemPosition());
        String s = "00";
        return String.format(Locale.getDefault(), "%s:%s:%s", h, m, s);
    }

    public String getHourMinuteText() {
        String h = (String) hourPicker.getData().get(hourPicker.getCurrentItemPosition());
        String m = (String) minutePicker.getData().get(minutePicker.getCurrentItemPosition());
        return String.format(Locale.getDefault(), "%s:%s", h, m);
    }

    public void setSuppressDefault(boolean suppressDefault) {
        this.suppressDefault = suppressDefault;
    }

    /**
     * Hour and minute positions come straight from the calendar fields because the wheel data is
     * indexed by value.
     */
    public void setDateTime(Calendar calendar) {
        Log.d("DateTimePickerPopupWind", "setDateTime: " + calendar.getTime());
        dateWheel.setDateTime(calendar);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        hourPicker.setSelectedItemPosition(hour);
        int minute = calendar.get(Calendar.MINUTE);
        minutePicker.setSelectedItemPosition(minute);
    }

    public void setDefaultProvider(CalendarProvider provider) {
        this.defaultProvider = provider;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * The window a popup over this content view goes to: the decor view of the content's activity,
     * else the content's root view.
     */
    public static View windowAnchor(View content) {
        Activity activity = ActivityUtils.getActivity(content);
        return activity != null ? activity.getWindow().getDecorView() : content.getRootView();
    }

    /**
     * Does nothing while already showing, so a repeated call keeps the user's current selection.
     */
    public void show() {
        if (!isShowing()) {
            if (!suppressDefault) {
                Calendar base = null;
                if (defaultProvider != null) {
                    base = defaultProvider.getCalendar();
                }
                if (base == null) {
                    base = Calendar.getInstance();
                }
                setDateTime(base);
            }
            // Shown at the bottom with no offset, over the decor view of the activity when one is
            // found.
            showAtLocation(windowAnchor(binding.getRoot()), Gravity.BOTTOM, 0, 0);
        }
    }
}
