/*
 * Adapts an inherited step-record reminder into a bindable row. It adds no state, binds the whole
 * item under BR.stepRecordReminder and uses one layout whatever the view type.
 */
package com.module.data.model.health_record;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_record.StepRecordReminder;

import colorbinding.BindingItem;

public class ItemStepRecordReminder extends StepRecordReminder implements BindingItem
{


    @Override
    public int getDataId(int viewType)
    {
        return BR.stepRecordReminder;
    }


    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_step_record_reminder;
    }
}
