/*
 * Holds the level, count, index, selected flag and ItemLicensePlate that a subclass binds, and
 * keeps the numberView TextView passed to the constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemLicensePlate;
import androidx.databinding.Bindable;

public abstract class ItemLicensePlateNumberBinding extends ViewDataBinding {
    @Bindable
    protected int mLevel;

    public int count;
    public int index;
    public final TextView numberView;
    public boolean selected;
    public ItemLicensePlate plate;

    public ItemLicensePlateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView numberView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberView = numberView;
    }
}
