package com.module.data.model.nephropathy_diagnosis;

import androidx.databinding.Bindable;

import com.module.entities.BR;
import com.module.entities.nephropathy_diagnosis.NephropathyInspectionCategory;

public class ItemNephropathyInspectionCategory extends NephropathyInspectionCategory {
    private boolean isExpand;
    private boolean isMatched;

    @Bindable
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        this.isExpand = expand;
        notifyPropertyChanged(BR.expand);
    }

    public boolean isMatched() {
        return isMatched;
    }
}
