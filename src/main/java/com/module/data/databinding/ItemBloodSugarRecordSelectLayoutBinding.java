/*
 * Abstract binding for a selectable blood sugar record row. Its constructor receives four views,
 * an image view and three text labels, and it holds one bindable record that getRecord returns.
 * Subclasses implement setRecord, which decides how the record reaches those views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodSugarRecord;

/**
 * Views and variables of the layout that ItemBloodSugarRecordSelectLayoutBindingImpl binds.
 */
public abstract class ItemBloodSugarRecordSelectLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView dataSource;
    public final TextView timeLabel;
    public final TextView typeLabel;
    public final TextView valueLabel;

    /**
     * Unlike the other bindings in this package, the field has no m prefix; getRecord returns it
     * directly.
     */
    @Bindable
    protected ItemBloodSugarRecord record;

    /**
     * The views are stored once and never reassigned, since the fields are final.
     */
    public ItemBloodSugarRecordSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView dataSource
        , TextView timeLabel
        , TextView typeLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataSource = dataSource;
        this.timeLabel = timeLabel;
        this.typeLabel = typeLabel;
        this.valueLabel = valueLabel;
    }

    public abstract void setRecord(ItemBloodSugarRecord record);

    public ItemBloodSugarRecord getRecord() {
        return record;
    }
}
