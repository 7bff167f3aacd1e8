/*
 * Wraps an inherited vital-sign record for list rows and binds it under BR.itemVitalSignRecord.
 * The isTrend flag, set at construction or later, chooses between a trend container layout and a
 * plain record layout. getValueStr and getUnit format the reading according to a type id.
 */
package com.module.data.model.health_record;

import com.module.data.R;
import com.module.entities.health_record.VitalSignRecord;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemVitalSignRecord extends VitalSignRecord implements BindingItem
{
    public final static int TYPE_LIST = 1;

    private boolean isTrend;


    public String getValueStr()
    {
        String valueStr = String.valueOf(getValue());
        // 尿酸需要用int值显示
        if (15 == getTypeXID())
        {
            // The int cast truncates toward zero, so a value of 412.7 is shown as 412 rather than
            // 412.7.
            valueStr = String.valueOf((int) getValue());
        }
        return valueStr;
    }


    public ItemVitalSignRecord()
    {
    }


    public ItemVitalSignRecord(boolean isTrend)
    {
        this.isTrend = isTrend;
    }


    @Override
    public int getDataId(int viewType)
    {
        return BR.itemVitalSignRecord;
    }


    @Override
    public int getLayoutId(int viewType)
    {
        // viewType is ignored here; only the isTrend flag picks the layout.
        if (isTrend)
        {
            return R.layout.item_record_patient_trend_container_layout;
        }
        else
        {
            return R.layout.item_vital_sign_record;
        }
    }


    /**
     * Uses the type id passed in rather than the record's own. Ids 5, 15 and 16 map to ℃, umol/L
     * and mmol/L, and any other id gets an empty string.
     */
    public String getUnit(int typeXid)
    {
        String unit = "";
        if (typeXid == 5)
        {
            unit = "℃";
        }
        else if (typeXid == 15)
        {
            unit = "umol/L";
        }
        else if (typeXid == 16)
        {
            unit = "mmol/L";
        }
        return unit;
    }


    public boolean isTrend()
    {
        return isTrend;
    }


    public void setTrend(boolean trend)
    {
        isTrend = trend;
    }
}
