/*
 * Holds one selectable logout reason row, bound under BR.reason into item_logout_reason. The
 * transient check flag is skipped by Java serialization, and setCheck notifies BR.check so a bound
 * checkbox redraws.
 */
package com.module.data.model.logout;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.Information;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemLogoutReason extends Information implements BindingItem {

    private transient boolean check;

    public void setCheck(boolean check) {
        this.check = check;

        notifyPropertyChanged(BR.check);
    }

    @Override
    public int getDataId(int layoutType) {
        return BR.reason;
    }

    @Override
    public int getLayoutId(int layoutType) {
        return R.layout.item_logout_reason;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }
}
