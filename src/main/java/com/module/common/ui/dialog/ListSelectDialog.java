/*
 * The Builder collects a title, items, a start position and a listener, and build turns them into
 * a StdWheelPickerPopWindow.Builder. The ListSelectDialog itself only wraps the built window and
 * forwards show to it. The start position is turned into the item at that index, so the wheel gets
 * an object rather than an index.
 */
package com.module.common.ui.dialog;

import android.content.Context;

import java.util.List;

/**
 * A bottom wheel that offers a list and reports the item confirmed. Build it with Builder; the
 * items are shown through their toString.
 */
public class ListSelectDialog<T> {

    public final StdWheelPickerPopWindow popWindow;

    public ListSelectDialog(StdWheelPickerPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    public void show() {
        popWindow.show();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    public static class Builder<T> {
        public CharSequence title;
        public List<T> items;
        /**
         * This defaults to 0, so with a non-empty list build starts on the first item unless
         * setSelection says otherwise.
         */
        public int selection;
        public OnItemSelectedListener<T> listener;

        public Builder<T> setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder<T> setItems(List<T> items) {
            this.items = items;
            return this;
        }

        /**
         * Position of the item the wheel starts on.
         */
        public Builder<T> setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        public Builder<T> setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public ListSelectDialog<T> build(Context context) {
            StdWheelPickerPopWindow.Builder<T> builder = new StdWheelPickerPopWindow.Builder<>();
            builder.setTitle(title);
            builder.setItems(items);
            // A negative or out-of-range position, or a null list, sets no start item. For
            // example, selection 3 with three items is skipped.
            if (items != null && selection >= 0 && selection < items.size()) {
                builder.setInitialSelection(items.get(selection));
            }
            // The wheel hands back an Object, and it is cast to T without a check. With no
            // listener, confirming does nothing.
            builder.setListener(object -> {
                if (listener != null) {
                    listener.onItemSelected((T) object);
                }
            });
            return new ListSelectDialog<>(builder.build(context));
        }
    }
}
