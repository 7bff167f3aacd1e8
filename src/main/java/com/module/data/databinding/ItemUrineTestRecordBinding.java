/*
 * Abstract binding for one urine test record row; it keeps the arrow and icon images and the exam
 * date text for callers, plus the bound ItemUrinary, which the subclass's setUrinary stores and
 * getUrinary returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.urine_test.ItemUrinary;

/**
 * Views and variables of the layout that ItemUrineTestRecordBindingImpl binds.
 */
public abstract class ItemUrineTestRecordBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final ImageView icon;
    public final TextView examDateView;

    @Bindable
    protected ItemUrinary mUrinary;

    public ItemUrineTestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , ImageView icon
        , TextView examDateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.icon = icon;
        this.examDateView = examDateView;
    }

    /**
     * How the record reaches the views is left to the implementing class.
     */
    public abstract void setUrinary(ItemUrinary urinary);

    public ItemUrinary getUrinary() {
        return mUrinary;
    }
}
