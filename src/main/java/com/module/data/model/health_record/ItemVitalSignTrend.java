package com.module.data.model.health_record;

import com.module.data.R;
import com.module.entities.health_record.VitalSignTrend;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Binds the inherited trend under BR.trend to one layout for every view type.
 */
public class ItemVitalSignTrend extends VitalSignTrend implements BindingItem
{
    @Override
    public int getDataId(int viewType)
    {
        return BR.trend;
    }




    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_health_record_trend;
    }
}
