/*
 * Holds one heart-rate reading with its date, time, level and tip, and gives a data-binding list
 * the layout and variable id it needs to show it. Apart from the first- and last-of-day flags, no
 * field has a setter here, so the other values come in by other means. An instance built with
 * trend set to true picks the trend container layout instead of the record row.
 */
package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemHeartRateRecord extends BaseObservable implements BindingItem {
    private String dataSourceTypeName;
    private String date;
    private String dateTime;
    private int levelType;
    private String time;
    private String tips;
    private String value;
    private String vitalSignGroupXID;
    /**
     * These two flags start false and are set by whatever code groups the records by day.
     */
    private boolean isFirstOfDay;
    private boolean isLastOfDay;
    private boolean isRemovable;
    /**
     * Fixed at construction. The no-argument constructor leaves it false, so a row is a record
     * unless it was built as a trend.
     */
    private boolean trend;

    public ItemHeartRateRecord() {
    }

    public ItemHeartRateRecord(boolean trend) {
        this.trend = trend;
    }

    public String getDataSourceTypeName() {
        return dataSourceTypeName;
    }

    public String getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getLevelType() {
        return levelType;
    }

    public String getTime() {
        return time;
    }

    public String getTips() {
        return tips;
    }

    public String getValue() {
        return value;
    }

    public String getVitalSignGroupXID() {
        return vitalSignGroupXID;
    }

    public boolean isFirstOfDay() {
        return isFirstOfDay;
    }

    public void setFirstOfDay(boolean firstOfDay) {
        this.isFirstOfDay = firstOfDay;
    }

    public boolean isLastOfDay() {
        return isLastOfDay;
    }

    public void setLastOfDay(boolean lastOfDay) {
        this.isLastOfDay = lastOfDay;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    /**
     * A trend row heads the list with the chart; the other rows are records.
     */
    @Override
    public int getLayoutId(int type) {
        return trend ? R.layout.item_record_patient_trend_container_layout : R.layout.item_heart_rate_record;
    }

    @Override
    public int getDataId(int type) {
        // The same binding variable is used for both layouts, whatever the type.
        return BR.heartRateRecord;
    }
}
