/*
 * Wraps a follow-up patient whose follow-up entries are ItemObjFollowUp, with one layout bound as
 * BR.patient. Two observable flags, selected and showSelect, hold selection state, and their
 * setters notify bindings through the matching BR ids.
 */
package com.module.data.model.follow_up;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.FollowUpPatient;

public class ItemFollowUpPatient extends FollowUpPatient<ItemObjFollowUp> implements BindingItem {
    public static final int TYPE_FOLLOW_UP_PATIENT = 1;
    /**
     * These fields are public, so writing them directly skips notifyPropertyChanged and bound
     * views refresh only when the setters are used.
     */
    public boolean selected;
    public boolean showSelect;

    public ItemFollowUpPatient() {
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_FOLLOW_UP_PATIENT:
                return R.layout.item_follow_up_patient;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.patient;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Bindable
    public boolean isShowSelect() {
        return showSelect;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyPropertyChanged(BR.showSelect);
    }

}
