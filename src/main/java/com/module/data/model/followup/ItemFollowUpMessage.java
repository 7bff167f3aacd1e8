/*
 * Binds a follow-up message in two lists: a patient manager's history and a patient's follow-up
 * message list. The layout is chosen by view type, while both lists use the message variable.
 */
package com.module.data.model.followup;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.FollowUpMessage;

import colorbinding.BindingItem;

public class ItemFollowUpMessage extends FollowUpMessage implements BindingItem {

    public static final int TYPE_PATIENT_MANAGER_HISTORY_MESSAGE = 1;
    public static final int TYPE_PATIENT_FOLLOW_UP_MESSAGE_LIST = 2;

    @Override
    public int getDataId(int viewType) {
        return BR.message;
    }

    @Override
    public int getLayoutId(int viewType) {
        // View types other than 1 and 2 return 0, which names no layout resource.
        switch (viewType) {
            case TYPE_PATIENT_MANAGER_HISTORY_MESSAGE: {
                return R.layout.item_patient_manager_history_message;
            }
            case TYPE_PATIENT_FOLLOW_UP_MESSAGE_LIST: {
                return R.layout.item_follow_up_message_list;
            }
            default:
                return 0;
        }
    }


}
