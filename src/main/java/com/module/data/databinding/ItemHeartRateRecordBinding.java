/*
 * Abstract data-binding holder for one heart-rate record row. A subclass passes in the status
 * icon, divider, content layout and the time, source and value text views, and the constructor
 * stores them in final fields. The bound ItemHeartRateRecord is kept in mHeartRateRecord and read
 * back through getHeartRateRecord.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemHeartRateRecord;

public abstract class ItemHeartRateRecordBinding extends ViewDataBinding {
    public final ImageView statusIcon;
    public final View divider;
    public final RelativeLayout contentLayout;
    public final TextView timeText;
    public final TextView sourceText;
    public final TextView valueText;

    /**
     * Written by the subclass setter; stays null until a record is bound.
     */
    public ItemHeartRateRecord mHeartRateRecord;

    public ItemHeartRateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statusIcon, View divider, RelativeLayout contentLayout, TextView timeText
        , TextView sourceText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.sourceText = sourceText;
        this.valueText = valueText;
    }

    public ItemHeartRateRecord getHeartRateRecord() {
        return mHeartRateRecord;
    }
}
