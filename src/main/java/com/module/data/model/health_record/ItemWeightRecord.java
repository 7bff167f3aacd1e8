/*
 * Extends the inherited weight record so it binds under BR.record, and adds BMI-based text and
 * colour plus a layout choice. Both BMI getters parse getBmiValue as a double and sort it into
 * bands by fixed thresholds. Both catch parse failures, so a missing or non-numeric BMI gives an
 * empty description or a null tint. The layout depends first on viewType and, only for
 * TYPE_PATIENT, on the trend flag from the boolean constructor.
 */
package com.module.data.model.health_record;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.module.data.R;
import com.module.entities.health_record.Weight;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemWeightRecord extends Weight implements BindingItem
{
    public final static int TYPE_PATIENT = 1;
    public final static int TYPE_DEVICE = 2;
    private static final String TAG="ItemWeightRecord";

    private boolean trend;


    public String getDesc(Context context)
    {
        String desc = "";
        // A null or non-numeric BMI makes parseDouble throw; the catch leaves desc as the empty
        // string.
        try
        {
            double value = Double.parseDouble(getBmiValue());
            // Below 18.5 is thin, below 24 is normal, and 24 or above is heavy; for example, 23.9
            // is normal and 24.0 is heavy. getLevelBgTint splits that top band again at 28.
            if ((value - 18.5) < 0)
            {
                desc = context.getString(R.string.bmi_thin);
            }
            else if ((value - 24) < 0)
            {
                desc = context.getString(R.string.bmi_normal);
            }
            else
            {
                desc = context.getString(R.string.bmi_heavy);
            }
        }
        catch (Exception e)
        {

        }
        return desc;
    }


    public Integer getLevelBgTint(Context context)
    {
        // A boxed Integer, so a failed parse returns null rather than a colour value.
        Integer bgTint = null;
        try
        {
            double value = Double.parseDouble(getBmiValue());
            // There are four bands: below 18.5, below 24, below 28, and 28 or more. For example,
            // 27.5 gets the heavy tint and 28.0 the fat tint.
            if ((value - 18.5) < 0)
            {
                // 偏瘦
                bgTint = context.getColor(R.color.level_thin);
            }
            else if ((value - 24) < 0)
            {
                // 正常
                bgTint = context.getColor(R.color.level_normal);
            }
            else if ((value - 28) < 0)
            {
                // 偏胖
                bgTint = context.getColor(R.color.level_heavy);
            }
            else
            {
                // 肥胖
                bgTint = context.getColor(R.color.level_fat);
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "getLevelBgTint: e "+e);
        }
        return bgTint;
    }


    public boolean isDeviceMeasure()
    {
        // Compares the data source type id with a fixed id string. Calling equals on the literal
        // gives false for a null id rather than throwing.
        return "504100132".equals(getDataSourceTypeId());
    }


    public ItemWeightRecord()
    {
    }


    /**
     * Restores only the fields the parent reads from the parcel; trend is not read here, so it
     * starts false.
     */
    public ItemWeightRecord(Parcel in)
    {
        super(in);
    }


    public ItemWeightRecord(boolean isTrend)
    {
        this.trend = isTrend;
    }


    @Override
    public int getDataId(int viewType)
    {
        return BR.record;
    }




    @Override
    public int getLayoutId(int viewType)
    {
        // TYPE_PATIENT splits again on trend, TYPE_DEVICE gets the device layout, and any other
        // view type gets the general weight layout.
        if (viewType == TYPE_PATIENT)
        {
            if (trend)
            {
                return R.layout.item_record_patient_trend_weight_container_layout;

            }
            else
            {
                return R.layout.item_weight_record_patient_layout;
            }
        }
        else if (TYPE_DEVICE == viewType)
        {
            // Device
            return R.layout.item_weight_record_device;
        }
        else
        {
            return R.layout.item_weight_record_layout;
        }
    }
}
