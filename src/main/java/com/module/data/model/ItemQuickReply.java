/*
 * Quick-reply phrase shown as a list row in either a read-only or an editable layout, with an
 * observable checked flag.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.visit.narrative.QuickReply;

public class ItemQuickReply extends QuickReply implements BindingItem {

    public static final int TYPE_VIEW = 1;

    public static final int TYPE_EDIT = 2;

    public boolean checked;

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Notifies BR.checked so that a bound checkbox follows changes made in code.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    /**
     * TYPE_VIEW and TYPE_EDIT choose between the two layouts; any other view type returns 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (TYPE_VIEW == viewType) {
            return R.layout.item_quick_reply;
        } else if (TYPE_EDIT == viewType) {
            return R.layout.item_quick_reply_edit;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.quickReply;
    }
}
