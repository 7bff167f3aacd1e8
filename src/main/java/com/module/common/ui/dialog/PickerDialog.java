package com.module.common.ui.dialog;

import android.content.Context;

import java.util.List;

/**
 * A bottom wheel picker that can be filled and shown again. Each display builds the wheel from the
 * current title and items; the confirmed item goes to the OnPickListener.
 */
public class PickerDialog<T> {

    public final Context context;
    public CharSequence title;
    public List<T> items;
    public OnPickListener<T> listener;
    public StdWheelPickerPopWindow popWindow;

    public PickerDialog(Context context) {
        this.context = context;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setOnPickListener(OnPickListener<T> listener) {
        this.listener = listener;
    }

    public void display() {
        popWindow = new StdWheelPickerPopWindow.Builder<T>()
                .setTitle(title)
                .setItems(items)
                .setListener(object -> {
                    if (listener != null) {
                        listener.onPick((T) object);
                    }
                })
                .build(context);
        popWindow.show();
    }

    public boolean isShowing() {
        return popWindow != null && popWindow.isShowing();
    }

    public void dismiss() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }
}
