/*
 * Observable category choice for a list: it carries a category id and name, and a selected state
 * that bound views refresh from through data binding notifications.
 */
package com.module.data.model.visit.visit_note_manage;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemVisitNoteManagerClassification extends BaseObservable implements BindingItem {
    private String providerBaseCategoryId;
    private String providerCategoryName;
    private boolean isSelected;

    public ItemVisitNoteManagerClassification(String providerBaseCategoryId, String providerCategoryName, boolean isSelected) {
        this.providerBaseCategoryId = providerBaseCategoryId;
        this.providerCategoryName = providerCategoryName;
        this.isSelected = isSelected;
    }

    public String getProviderBaseCategoryId() {
        return providerBaseCategoryId;
    }

    public String getProviderCategoryName() {
        return providerCategoryName;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
        // Without this notification, views bound to selected would keep showing the old state. The
        // constructor sets the initial flag directly, with no notification.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_visit_note_manager_classification;
    }

    @Override
    public int getDataId(int type) {
        // The layout must declare its variable as classification, not item as the other rows here
        // do, or the binding receives no data.
        return BR.classification;
    }
}
