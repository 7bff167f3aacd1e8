/*
 * Selectable option of an inspection: an InspectValue with a selected flag that bound views
 * observe.
 */
package com.module.data.model.nephropathy_diagnosis;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.nephropathy_diagnosis.InspectValue;

public class ItemInspectionValue extends InspectValue implements SelectableBindingItem {
    private boolean isSelected;

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
        // notifyPropertyChanged is inherited through InspectValue's observable base. Firing
        // BR.selected redraws only the parts of the option bound to its selected state.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_continue_inspection_option;
    }

    @Override
    public int getDataId(int type) {
        return BR.inspectionValue;
    }
}
