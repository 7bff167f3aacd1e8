/*
 * Chart marker for the MPAndroidChart library that shows a highlighted entry's value with a unit,
 * along with its record date. refreshContent fills two text views before the library measures and
 * draws the marker, and getOffset places the marker above the point, centred horizontally.
 */
package com.module.common.ui.health_management.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.entities.health_record.VitalSignRecord;
import com.module.util.DateUtils;

@SuppressLint("ViewConstructor")
public class WeightMarkerView extends MarkerView {

    public final TextView contentView;
    public final TextView timeView;
    public final String unit;

    public WeightMarkerView(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(R.id.tvContent);
        timeView = (TextView) findViewById(R.id.tvTime);
        this.unit = unit;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only entries whose data is a VitalSignRecord update the text; any other entry keeps
        // whatever text was shown before.
        if (e.getData() instanceof VitalSignRecord) {
            VitalSignRecord record = (VitalSignRecord) e.getData();
            contentView.setText(formatValue(e.getY()));
            contentView.setTextColor(UI.getInstance().getThemeColor());
            // A full timestamp string is reduced to a year.month.day date, dropping the time of
            // day.
            timeView.setText(DateUtils.convertDateFormat(record.getDateTime(),
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy.MM.dd"));
            timeView.setTextColor(UI.getInstance().getThemeColor());
        }
        // The super call comes after setText so the library measures the marker with the new text.
        super.refreshContent(e, highlight);
    }

    public String formatValue(float value) {
        // The float is concatenated without rounding, so 65f with unit "kg" gives "65.0kg".
        return value + unit;
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width shifts the marker left so it is centred, and a negative full
        // height puts its bottom edge on the point; the int division truncates odd widths.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
