/*
 * Text option with a selected flag, bound as item into the multiple-select row layout.
 */
package com.module.data.model.visit.visit_note_manage;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemVisitNoteSelect implements BindingItem {
    private String itemText;
    private boolean isSelected;

    /**
     * The flag starts false here, Java's default for a boolean field.
     */
    public ItemVisitNoteSelect(String itemText) {
        this.itemText = itemText;
    }

    public ItemVisitNoteSelect(String itemText, boolean isSelected) {
        this.itemText = itemText;
        this.isSelected = isSelected;
    }

    public String getItemText() {
        return itemText;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The class is not observable, so a bound row shows this change only after it is bound again.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.layout_visit_note_function_multiple_select_item;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
