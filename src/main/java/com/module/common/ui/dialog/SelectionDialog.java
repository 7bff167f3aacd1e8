/*
 * Each show scans the current items for the first SelectableBindingItem that reports isSelected.
 * It then builds a new StdWheelPickerPopWindow with the Builder's title, the items and that start
 * item, and shows it. Items are set apart from the Builder, so one dialog can be refilled and
 * shown again. The confirmed object goes to the Builder's callback as T.
 */
package com.module.common.ui.dialog;

import android.content.Context;

import java.util.List;

import colorbinding.SelectableBindingItem;

/**
 * A bottom wheel for picking one of a list of options; the item marked selected is where the
 * wheel starts. Built with Builder, filled with setItems and shown again as needed.
 */
public class SelectionDialog<T> {

    public final Context context;
    public final Builder<T> builder;
    public List<T> items;
    /**
     * This is null until the first show and replaced on each later one, which is why isShowing
     * checks for null.
     */
    public StdWheelPickerPopWindow popWindow;

    public SelectionDialog(Context context, Builder<T> builder) {
        this.context = context;
        this.builder = builder;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public boolean isShowing() {
        return popWindow != null && popWindow.isShowing();
    }

    public void show() {
        // This stays null and is passed on as null when items is null or no item is marked.
        Object initial = null;
        if (items != null) {
            for (T item : items) {
                // Items that are not SelectableBindingItem are never the start item. If two items
                // are marked, the break makes the earlier one win.
                if (item instanceof SelectableBindingItem && ((SelectableBindingItem) item).isSelected()) {
                    initial = item;
                    break;
                }
            }
        }
        // A new window on each show picks up items set since the last show.
        popWindow = new StdWheelPickerPopWindow.Builder<T>()
                .setTitle(builder.title)
                .setItems(items)
                .setInitialSelection(initial)
                .setListener(object -> {
                    if (builder.callback != null) {
                        // The wheel's listener gives an Object, which is cast to T without a
                        // check. A null callback makes confirming do nothing.
                        builder.callback.onSelected((T) object);
                    }
                })
                .build(context);
        popWindow.show();
    }

    public interface Callback<T> {
        void onSelected(T item);
    }

    public static class Builder<T> {
        public CharSequence title;
        public int minSelect;
        public int maxSelect;
        public Callback<T> callback;

        public Builder<T> setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder<T> setMinSelect(int minSelect) {
            this.minSelect = minSelect;
            return this;
        }

        public Builder<T> setMaxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
            return this;
        }

        public Builder<T> setCallback(Callback<T> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The Builder is shared, not copied, so setter calls made after build still change the
         * title and callback the dialog uses on its next show.
         */
        public SelectionDialog<T> build(Context context) {
            return new SelectionDialog<>(context, this);
        }
    }
}
