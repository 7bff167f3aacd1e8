/*
 * Adds two list layouts and a bindable selection flag to a message group, so the same group can
 * render either as an already-sent entry or as a choice for sending.
 */
package com.module.data.model.message;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.base.MessageGroup;

public class ItemMessageGroup extends MessageGroup implements BindingItem {
    public static final int TYPE_ALREADY_SEND_MESSAGE = 1;
    public static final int TYPE_SELECT_SEND_MESSAGE = 2;

    @Override
    public int getLayoutId(int type) {
        int layoutId = 0;
        // Any type other than the two constants keeps the layout id at 0.
        if (type == TYPE_ALREADY_SEND_MESSAGE) {
            //已发消息组
            layoutId = R.layout.item_already_send_message;
        } else if (type == TYPE_SELECT_SEND_MESSAGE) {
            //选择发送别的消息组
            layoutId = R.layout.item_select_send_message;
        }
        return layoutId;
    }

    @Override
    public int getDataId(int type) {
        return BR.messageGroup;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Notifying BR.selected refreshes views bound to isSelected; writing the public field
        // directly does not.
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public boolean selected;
}
