/*
 * Selectable service type in a list, holding an id, a name and a checked flag, with the same
 * layout and binding variable for every view type.
 */
package com.module.data.model.health_management;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class HealthServiceType extends BaseObservable implements BindingItem {
    private String typeId;
    private String typeName;
    private boolean isCheck;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Plain assignment with no notifyPropertyChanged call, so a bound view does not refresh by
     * itself when the flag flips.
     */
    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_health_service_type;
    }

    @Override
    public int getDataId(int type) {
        return BR.serviceType;
    }
}
