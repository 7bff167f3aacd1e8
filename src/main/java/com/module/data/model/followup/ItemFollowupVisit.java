/*
 * Makes a follow-up visit selectable in a bound list, with one layout for every view type and a
 * selection flag kept in this class.
 */
package com.module.data.model.followup;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.FollowupVisit;

import colorbinding.SelectableBindingItem;

public class ItemFollowupVisit extends FollowupVisit implements SelectableBindingItem {

    private boolean selected;

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Fires BR.selected so bound views redraw as soon as the selection changes.
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.visit;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_followup_visit;
    }
}
