/*
 * Selectable list-item wrapper around an ItemResult category that binds under the category
 * variable to one fixed layout for every item type.
 */
package com.module.data.model.procedure;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import colorbinding.SelectableBindingItem;
import com.module.data.R;
import com.module.entities.ItemResult;

public class ItemProcedureCategory extends ItemResult implements SelectableBindingItem {
    private boolean selected;

    /**
     * Notifies selected so bound rows redraw their selection state.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getDataId(int itemType) {
        return BR.category;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_convenient_procedure_category;
    }
}
