/*
 * Shows a full-screen translucent popup with a wheel date picker anchored at the bottom and
 * reports the chosen day as text. The constructor inflates the layout through data binding and
 * styles the wheel, then calls initView, which wires the header buttons and sets the popup's
 * content, size and background. The left header button closes the popup. The right one formats the
 * wheel's current date and hands the string to the callback.
 */
package com.module.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutDatePickerBinding;
import com.module.data.common.UI;
import com.module.util.DensityUtil;

import app.ui.DateTimePickerPopup;
import app.ui.Callback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择弹窗
 */
public class DatePickerPopWindow extends PopupWindow {

    public final CommonBottomDialogHeader header;
    public final WheelDatePicker datePicker;
    public final LayoutDatePickerBinding binding;
    public Callback callback;

    public DatePickerPopWindow(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_date_picker,
                null, false);
        header = binding.header;

        datePicker = binding.datePicker;
        datePicker.setItemTextColor(context.getColor(R.color.color_gray_99));
        // Item text size is given as 18 dp and converted to pixels for the current screen density.
        datePicker.setItemTextSize(DensityUtil.dp2px(context, 18.0F));
        datePicker.setSelectedItemTextColor(UI.getInstance().getThemeColor());
        datePicker.setCurved(true);
        // Cyclic lets each wheel column wrap around instead of stopping at its first or last
        // entry.
        datePicker.setCyclic(true);

        initView();
    }

    /**
     * The callback is read only when the right button is clicked, so assigning it here or later
     * through the public field has the same effect.
     */
    public DatePickerPopWindow(Context context, String title, Callback callback) {
        this(context);
        this.callback = callback;
        setTitle(title);
    }

    public void setTitle(String title) {
        if (header != null) {
            header.setTitle(title);
        }
    }

    public final void initView() {
        header.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View view) {
                dismiss();
            }

            @Override
            public void onRightClick(View view) {
                // When a callback is set, confirming does not dismiss the popup here; when none is
                // set, confirming only closes it.
                if (callback != null) {
                    Date date = binding.datePicker.getCurrentDate();
                    // The pattern gives a zero-padded text date: a four-digit year, then a
                    // two-digit month and a two-digit day, joined by hyphens.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    callback.onResult(sdf.format(date));
                } else {
                    dismiss();
                }
            }
        });

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // With focus off, the popup window does not receive key events such as Back.
        setFocusable(false);
        // This is a translucent black scrim with alpha 0xB0 out of 0xFF, filling the full-screen
        // popup behind the picker.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public void show() {
        // Calling show while the popup is open does nothing. The anchor view is obtained by
        // passing this popup's root to DateTimePickerPopup.windowAnchor.
        if (!isShowing()) {
            View parent = DateTimePickerPopup.windowAnchor(binding.getRoot());
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }
}
