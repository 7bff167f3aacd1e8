/*
 * Declares the view references and the record variable for a blood-oxygen history row. A concrete
 * subclass maps the views from the layout and passes them in, and the constructor stores them in
 * final fields. getRecord returns the last record assigned to mRecord, or null if none has been
 * set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodOxygenRecord;

public abstract class ItemBloodOxygenRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipsView;
    @NonNull
    public final ImageView removableIconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout baseLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView dataSourceTypeView;
    @NonNull
    public final TextView valueView;
    /**
     * The subclass setter assigns this field, and getRecord reads it back without copying.
     */
    public ItemBloodOxygenRecord mRecord;

    public ItemBloodOxygenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipsView, ImageView removableIconView, View dividerView
        , RelativeLayout baseLayout, TextView timeView, TextView dataSourceTypeView
        , TextView valueView
    ) {
        // The count passed up reserves that many observable slots in the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsView = tipsView;
        this.removableIconView = removableIconView;
        this.dividerView = dividerView;
        this.baseLayout = baseLayout;
        this.timeView = timeView;
        this.dataSourceTypeView = dataSourceTypeView;
        this.valueView = valueView;
    }
    @Nullable
    public ItemBloodOxygenRecord getRecord() {
        return mRecord;
    }
}
