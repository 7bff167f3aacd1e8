/*
 * A node of a department tree whose children are of the same type, shown as a user-department row.
 * The expand and selected flags notify bound views when they change. level is plain state with no
 * notification. Every view type uses BR.departmentNode and item_user_department.
 */
package com.module.data.model.enterprise;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.enterprise.OrganizationUnitTreeNode;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemUserDepartmentNode extends OrganizationUnitTreeNode<ItemUserDepartmentNode> implements BindingItem {
    private boolean expand;

    private boolean selected;

    /**
     * setLevel does not notify, so set the level before the row is bound. Changing it later will
     * not refresh a view that is already shown.
     */
    private int level;

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    public void setSelected(boolean selected) {
        // notifyPropertyChanged is inherited from the tree-node parent. Views bound to BR.selected
        // redraw on each call, even when the value is unchanged.
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int type) {
        return BR.departmentNode;
    }

    /**
     * Named getExpand rather than isExpand, but the bindable property is still "expand", matching
     * BR.expand.
     */
    @Bindable
    public boolean getExpand() {
        return expand;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_user_department;
    }

    public int getLevel() {
        return level;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
