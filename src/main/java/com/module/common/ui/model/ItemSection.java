/*
 * Holds the title text and an optional click listener for a single settings section row. Both the
 * item_section layout and the section binding variable are returned for every view type, so the
 * layout reads this object through that variable.
 */
package com.module.common.ui.model;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.module.common.ui.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 单独的设置项标题
 */
public class ItemSection extends BaseObservable implements BindingItem {
    public String text;
    public View.OnClickListener listener;

    public ItemSection(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    /**
     * Forwards the click only when a listener was given, so a section built with a null listener
     * ignores taps.
     */
    public void handleClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    @Override
    public int getLayoutId(int viewTypeByType) {
        return R.layout.item_section;
    }

    @Override
    public int getDataId(int viewTypeByType) {
        return BR.section;
    }

    public String getText() {
        return text;
    }
}
