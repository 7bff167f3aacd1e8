package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

/**
 * One meal period of a nutrition record (breakfast, lunch...), a tile of the record form that
 * shows whether it is the record's period.
 */
public class ItemNutritionPeriod extends BaseObservable implements BindingItem {
    private String typeXID;
    private String typeName;
    private boolean selected;

    public String getTypeXID() {
        return typeXID;
    }

    public String getTypeName() {
        return typeName;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_nutrition_period;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
