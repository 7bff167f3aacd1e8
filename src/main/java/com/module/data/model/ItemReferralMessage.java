/*
 * Holds one referral message text with its creation time as a string, and binds it to the referral
 * message row layout whatever the type argument.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemReferralMessage implements BindingItem {
    private String message;
    private String createTime;

    public String getMessage() {
        return message;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_referral_sms;
    }

    @Override
    public int getDataId(int type) {
        return BR.message;
    }
}
