/*
 * Adds an observable checked flag to a quick reply and picks one of three row layouts from the
 * type argument: TYPE_VIEW, TYPE_EDIT or TYPE_IM. Every layout binds the item through BR.reply,
 * and setChecked notifies BR.checked.
 */
package com.module.data.model.visit;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.visit.narrative.QuickReply;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 功能描述: ItemQuickReply 消息类
 */
public class ItemQuickReply extends QuickReply implements BindingItem {

    private boolean checked;

    public static final int TYPE_VIEW = 1;
    public static final int TYPE_EDIT = 2;
    public static final int TYPE_IM = 3;

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    @Override
    public int getDataId(int type) {
        return BR.reply;
    }

    @Override
    public int getLayoutId(int type) {
        // The type comes from the caller, not from the reply, so the same object can be shown in
        // view, edit or IM rows.
        if (TYPE_VIEW == type) {
            return R.layout.item_quick_reply;
        } else if (TYPE_EDIT == type) {
            return R.layout.item_quick_reply_edit;
        } else if (TYPE_IM == type) {
            return R.layout.item_quick_reply_im;
        }

        // Any other type, such as 0, returns layout id 0.
        return 0;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }
}
