/*
 * Binds an inherited vital-sign target under BR.target with one layout, and picks a colour for the
 * target's measure period.
 */
package com.module.data.model.health_record;

import android.content.Context;

import com.module.data.R;
import com.module.entities.health_record.VitalSignTarget;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemVitalSignTarget extends VitalSignTarget implements BindingItem
{
    @Override
    public int getDataId(int viewType)
    {
        return BR.target;
    }


    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_blood_sugar_target;
    }


    public int getPeriodColor(Context context)
    {
        int colorId;
        // Four listed period type ids resolve to the green colour. Every other id, including
        // unknown ones, falls to the yellow colour, and the chosen resource is resolved through
        // the given context.
        switch (getMeasurePeriodTypeId())
        {
            case 501300003:
            case 501300004:
            case 501300007:
            case 501300008:
                colorId = R.color.color_green_70D068;
                break;
            default:
                colorId = R.color.color_yellow_FF8C3F;
                break;
        }

        return context.getColor(colorId);
    }
}
