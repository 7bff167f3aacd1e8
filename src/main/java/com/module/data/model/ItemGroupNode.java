/*
 * Wraps a patient group tree node whose children are ItemPatient entries, for lists with plain and
 * selectable variants. Each of the four row types has its own layout. getDataId binds parent rows
 * as BR.group and child rows as BR.node. Expansion and selection raise BR.expand and BR.selected,
 * and isEmpty is worked out from the inherited child count.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.patient.GroupNode;
import com.module.data.model.patient.ItemPatient;

public class ItemGroupNode extends GroupNode<ItemGroupNode, ItemPatient> implements BindingItem {

    public static final int PATIENT_GROUP_SOURCE = 8;
    public static final int PATIENT_GROUP_TAG = 9;
    public static final int PATIENT_GROUP_DIAGNOSIS = 10;

    public static final int TYPE_NORMAL_PARENT = 1;
    public static final int TYPE_NORMAL_CHILD = 2;
    public static final int TYPE_SELECT_PARENT = 3;
    public static final int TYPE_SELECT_CHILD = 4;
    public static final int TYPE_PATIENT_REPORT = 81;
    public static final int TYPE_PATIENT_VISIT = 82;
    public static final int TYPE_PATIENT_HOSPITAL = 83;
    public static final int TYPE_PATIENT_FAVOURITE = 84;

    public boolean expand;
    public boolean selected;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_NORMAL_PARENT) {
            return R.layout.item_patient_group_parent_node;
        } else if (viewType == TYPE_NORMAL_CHILD) {
            return R.layout.item_patient_group_child_node;
        } else if (viewType == TYPE_SELECT_PARENT) {
            return R.layout.item_select_patient_group_parent;
        } else if (viewType == TYPE_SELECT_CHILD) {
            return R.layout.item_select_patient_group_child;
        }
        // Any view type other than the four row types yields 0.
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        // Parent rows bind to BR.group and child rows to BR.node. Each layout must declare the
        // matching variable.
        if (viewType == TYPE_NORMAL_PARENT || viewType == TYPE_SELECT_PARENT) {
            return BR.group;
        } else if (viewType == TYPE_NORMAL_CHILD || viewType == TYPE_SELECT_CHILD) {
            return BR.node;
        }
        // Other view types get 0 here as well, matching the layout fallback above.
        return 0;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isEmpty() {
        // Computed on each read from the inherited count. This class raises no event for it, so a
        // bound view sees a new count only when it rebinds or some other caller notifies.
        return getCount() == 0;
    }
}
