/*
 * Wraps a department tree node for data-bound lists, choosing one of several row layouts per view
 * type and binding every row as BR.node. getLayoutId also records whether the row is the
 * three-level type, and hideMore reads that flag. hideMore therefore gives a meaningful answer
 * only after getLayoutId has run for the current view type. Selection raises BR.selected; the
 * expand and last-row flags are plain fields that raise no change event.
 */
package com.module.data.model;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.department.DepartmentNode;

/**
 * Department node, which help us show children department list
 * <p>
 * node plus department selection
 */

public class ItemDepartmentNode extends DepartmentNode<ItemDepartmentNode> implements SelectableBindingItem {
    public static final int TYPE_THREE_LEVEL = 1; // 三级科室，只显示名字
    public static final int TYPE_ORGANIZATION_DEPARTMENT = 2; // 科室选择条目
    public static final int TYPE_ORGANIZATION_DEPARTMENT_SUB = 3;
    public static final int TYPE_DEPARTMENT_INDEX = 4;
    public static final int TYPE_DEPARTMENT_LIST_HOSPITAL = 5;
    public static final int TYPE_BOTTOM_SELECT_ORGANIZATION_DEPARTMENT_SUB = 6;
    public static final int TYPE_SELECT_SEARCH_ORGANIZE = 7;


    public boolean isLast = false;
    /**
     * Written only by getLayoutId, so it stays false until getLayoutId is called with
     * TYPE_THREE_LEVEL.
     */
    public boolean isHideMore = false;
    public boolean isSelected = false;
    public boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean hideMore() {
        // True only when the row is the three-level type and the inherited description is empty: a
        // three-level row whose description is "" returns true, and one with any description text
        // returns false.
        return isHideMore && TextUtils.isEmpty(getDescription());
    }

    @Override
    public int getLayoutId(int viewType) {
        isHideMore = viewType == TYPE_THREE_LEVEL;
        if (viewType == TYPE_ORGANIZATION_DEPARTMENT) {
            return R.layout.item_organization_department;
        } else if (viewType == TYPE_ORGANIZATION_DEPARTMENT_SUB) {
            return R.layout.item_organization_sub_department;
        } else if (viewType == TYPE_DEPARTMENT_INDEX) {
            return R.layout.item_node_index;
        } else if (viewType == TYPE_DEPARTMENT_LIST_HOSPITAL) {
            return R.layout.item_department_list_hospital;
        } else if (viewType == TYPE_BOTTOM_SELECT_ORGANIZATION_DEPARTMENT_SUB) {
            return R.layout.item_bottom_select_organization_department_sub;
        } else if (viewType == TYPE_SELECT_SEARCH_ORGANIZE) {
            return R.layout.item_select_search_organize;
        }
        // TYPE_THREE_LEVEL and any unlisted view type both fall through to the child row layout.
        return R.layout.item_organization_child;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.node;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
