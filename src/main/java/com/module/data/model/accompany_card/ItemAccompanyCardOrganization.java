package com.module.data.model.accompany_card;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.accompany_card.AccompanyCardOrganization;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
* <p>
* 陪诊卡-所属机构
* </p>
*
*/
public class ItemAccompanyCardOrganization extends AccompanyCardOrganization<ItemAccompanyCardWard> implements BindingItem {

    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifying BR.selected refreshes views bound to isSelected. It notifies even when the
     * value does not change.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * One layout and binding id serve every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_accompany_card_organization;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.accompanyCardOrganization;
    }
}
