// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, JCenter only, not served):
// com.bigkoo.pickerview.view.TimePickerView. The app's custom layout (if any) sits above a spinner
// android.widget.DatePicker limited to the range; shown as a dialog or added over the decor view.
// returnData() hands the picked day (time of day kept from the preset date) to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    public final TimePickerBuilder options;
    public final LinearLayout contentContainer;
    public final DatePicker datePicker;
    public Dialog dialog;
    public Calendar date;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        datePicker = new DatePicker(options.context);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        contentContainer.addView(datePicker);
        setDate(options.date != null ? options.date : Calendar.getInstance());
        if (options.dialog) {
            dialog = new Dialog(options.context);
            dialog.setContentView(contentContainer);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        }
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public boolean isDialog() {
        return dialog != null;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : contentContainer.getParent() != null;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (contentContainer.getParent() == null) {
            ViewGroup parent = options.decorView != null ? options.decorView
                    : (ViewGroup) ((Activity) options.context).getWindow().getDecorView();
            parent.addView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (contentContainer.getParent() != null) {
            ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
        }
    }

    public void returnData() {
        Calendar picked = (Calendar) date.clone();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (options.listener != null) {
            // The stub always passes the content container as the view. Android-PickerView passes
            // the view handed to show(View), which is null when the picker was shown without one.
            options.listener.onTimeSelect(picked.getTime(), contentContainer);
        }
    }
}
