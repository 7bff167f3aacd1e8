/*
 * Wraps a transaction filter tag as a selectable list item that appears either as a tab or as a
 * row in a bottom selection dialog. The view type passed in picks the layout. The item always
 * binds under the same variable, and selection changes notify the bound views.
 */
package com.module.data.model.income;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.ItemTagFlow;
import com.module.entities.income.TransactionsFilterTag;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemTransactionsFilterTag extends TransactionsFilterTag implements ItemTagFlow, SelectableBindingItem {

    /**
     * These view type values are compared in getLayoutId. Only TYPE_TAB is tested, so every other
     * value, this one included, gets the dialog row layout.
     */
    public static final int TYPE_BOTTOM_DIALOG = 0;
    public static final int TYPE_TAB = 1;

    public ItemTransactionsFilterTag(String typeId, String typeName) {
        super(typeId, typeName);
    }

    @Override
    public String getTitle() {
        return getTypeName();
    }

    /**
     * Starts false, so a new tag shows as unselected until setSelected is called.
     */
    private boolean selected;

    /**
     * Notifies BR.selected so views bound to isSelected redraw.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int type) {
        return BR.transactionsFilterTag;
    }

    @Override
    public int getLayoutId(int type) {
        return type == TYPE_TAB ? R.layout.item_income_type_tab:R.layout.item_bottom_select_income_filter;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }
}
