package com.module.common.ui.dialog;

import android.content.Context;

import java.util.List;

/**
 * A bottom wheel that offers the given items and reports the one confirmed. The window is built
 * once, from the list passed here, and can be shown again.
 */
public class WheelPicker<T> {

    public final StdWheelPickerPopWindow popWindow;

    public WheelPicker(Context context, List<T> items, OnPickListener<T> listener) {
        popWindow = new StdWheelPickerPopWindow.Builder<T>()
                .setItems(items)
                .setListener(object -> listener.onPick((T) object))
                .build(context);
    }

    public void show() {
        popWindow.show();
    }

    public interface OnPickListener<T> {
        void onPick(T data);
    }
}
