/*
 * Abstract data-binding holder for a heart-rate record row that also shows a name text. A subclass
 * passes in the status icon, the content layout and the name, time, source, value and tips text
 * views, which are kept in final fields. The bound ItemHeartRateRecord is held in
 * mHeartRateRecord. Unlike ItemHeartRateRecordBinding, it has no divider and takes a LinearLayout
 * as its content layout.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemHeartRateRecord;

public abstract class ItemHeartRateRecordPatientLayoutBinding extends ViewDataBinding {
    public final ImageView statusIcon;
    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView sourceText;
    public final TextView valueText;
    public final TextView tipsText;

    public ItemHeartRateRecord mHeartRateRecord;

    public ItemHeartRateRecordPatientLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statusIcon, LinearLayout contentLayout, TextView nameText, TextView timeText
        , TextView sourceText, TextView valueText, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.sourceText = sourceText;
        this.valueText = valueText;
        this.tipsText = tipsText;
    }

    public ItemHeartRateRecord getHeartRateRecord() {
        return mHeartRateRecord;
    }
}
