/*
 * Makes a PositiveTrackPaymentRecord usable as a bound list row: every item type maps to
 * item_positive_track_payment_record, with the record bound to that layout's record variable.
 */
package com.module.data.model.health_management.positive;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_management.PositiveTrackPaymentRecord;

import colorbinding.BindingItem;

public class ItemPositiveTrackPaymentRecord extends PositiveTrackPaymentRecord implements BindingItem
{

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_positive_track_payment_record;
    }

    @Override
    public int getDataId(int itemType) {
        return BR.record;
    }
}
