package com.module.data.model.follow_up;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.FollowUpMessage;

/**
 * One item class serves two lists. The view type picks the layout, and both bind as BR.message.
 * Unknown types return 0.
 */
public class ItemFollowUpMessage extends FollowUpMessage implements BindingItem {
    public static final int TYPE_PATIENT_MANAGER_HISTORY_MESSAGE = 1;
    public static final int TYPE_PATIENT_FOLLOW_UP_MESSAGE_LIST = 2;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_PATIENT_MANAGER_HISTORY_MESSAGE) {
            return R.layout.item_patient_manager_history_message;
        } else if (viewType == TYPE_PATIENT_FOLLOW_UP_MESSAGE_LIST) {
            return R.layout.item_follow_up_message_list;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.message;
    }
}
