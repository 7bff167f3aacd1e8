/*
 * A full-screen popup with a dark scrim that holds a 24-hour TimePicker and a header. The picker's
 * change listener keeps the hour and minute fields current, and getTimeText formats them. The
 * header's left button only dismisses; the right button calls the click listener, then dismisses.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutTimePickerBinding;
import com.module.common.ui.dialog.CommonBottomDialogHeader;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerPopup extends PopupWindow {

    private LayoutTimePickerBinding binding;
    private int hour;
    private int minute;
    private boolean useCurrentTime;
    private CommonBottomDialogHeader header;
    private View.OnClickListener listener;

    /**
     * Zero-pads both fields. Example: hour 9 and minute 5 give "09:05".
     */
    public String getTimeText() {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    public TimePickerPopup(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_time_picker, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The color is semi-transparent black, which dims everything behind the full-screen popup.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        TimePicker timePicker = binding.timePicker;
        timePicker.setIs24HourView(true);
        if (useCurrentTime) {
            timePicker.setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            // Rounds up to the next multiple of five, and an exact multiple still advances.
            // Example: 12 gives (12 / 5 + 1) * 5 = 15, and 10 gives 15.
            timePicker.setMinute((Calendar.getInstance().get(Calendar.MINUTE) / 5 + 1) * 5);
        } else {
            timePicker.setHour(0);
            timePicker.setMinute(0);
        }
        // The listener is attached after the initial values are set, so hour and minute keep their
        // default of 0 until the user changes the picker.
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            onTimeChanged(view, hourOfDay, minute);
        });
        header = binding.header;
        header.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View view) {
                dismiss();
            }

            // The listener runs before dismiss, so it can read getTimeText while the popup is
            // still showing.
            @Override
            public void onRightClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                dismiss();
            }
        });

    }

    private void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        this.hour = hourOfDay;
        this.minute = minute;
    }

    /**
     * Shows at the bottom of the window only when the popup is not already showing.
     */
    public void show() {
        if (!isShowing()) {
            showAtLocation(DateTimePickerPopup.windowAnchor(binding.getRoot()), Gravity.BOTTOM, 0, 0);
        }
    }
}
