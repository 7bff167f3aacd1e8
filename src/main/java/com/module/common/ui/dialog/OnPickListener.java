package com.module.common.ui.dialog;

/**
 * Receives the item confirmed in a PickerDialog.
 */
public interface OnPickListener<T> {

    void onPick(T item);
}
