/*
 * Inspection category row on the continue-inspection page that can be expanded. The expanded state
 * is observable; the matched flag is not.
 */
package com.module.data.model.nephropathy_diagnosis;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.nephropathy_diagnosis.NephropathyInspectionCategory;

public class ItemNephropathyInspectionCategory extends NephropathyInspectionCategory implements BindingItem {
    private boolean isExpand;
    /**
     * No setter here, so it keeps false unless it is set by other means.
     */
    private boolean isMatched;

    @Bindable
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        this.isExpand = expand;
        // Fires BR.expand so the row's expanded content shows or hides in place, without rebinding
        // the row.
        notifyPropertyChanged(BR.expand);
    }

    public boolean isMatched() {
        return isMatched;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_continue_inspection_category;
    }

    @Override
    public int getDataId(int type) {
        return BR.category;
    }
}
