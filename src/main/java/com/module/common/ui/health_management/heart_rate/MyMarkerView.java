/*
 * A chart marker built on the charting library's own MarkerView that shows the highlighted entry's
 * value with a unit and the record's time. It is placed centred above the point through getOffset.
 */
package com.module.common.ui.health_management.heart_rate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.module.common.ui.R;
import com.module.entities.health_record.VitalSignRecord;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends com.github.mikephil.charting.components.MarkerView {


    public final TextView contentText;
    public final TextView timeText;
    public final String unit;

    public MyMarkerView(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        contentText = findViewById(R.id.tvContent);
        timeText = findViewById(R.id.tvTime);
        this.unit = unit;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries whose data is not a VitalSignRecord leave both texts as they were from the
        // previous highlight.
        if (e.getData() instanceof VitalSignRecord) {
            VitalSignRecord data = (VitalSignRecord) e.getData();
            contentText.setText(formatValue(data, e.getY()));
            timeText.setText(data.getDateTime());
        }
        super.refreshContent(e, highlight);
    }

    public String formatValue(VitalSignRecord record, float value) {
        // 类型 10、12 按整数显示
        if (10 == record.getTypeXID() || 12 == record.getTypeXID()) {
            // For type ids 10 and 12 the value is truncated, so 72.6 shows as "72" plus the unit,
            // while other types show "72.6" plus the unit.
            return (int) value + unit;
        }
        return value + unit;
    }

    @Override
    public MPPointF getOffset() {
        // A width of 120 and a height of 60 give an offset of (-60, -60), putting the marker's
        // bottom centre on the point. The width is halved with integer division, so a width of 121
        // also gives -60.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
