/*
 * Department tree node used as a selectable, data-bound list row. The view type picks one of seven
 * layouts. getLayoutId also records whether the three-level style is in use, and hideMore reads
 * that flag later. The expand, last and selected flags are plain view state kept beside the node
 * data. Only a change of selection notifies the binding.
 */
package com.module.data.model.department;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.department.DepartmentNode;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemDepartmentNode extends DepartmentNode<ItemDepartmentNode> implements SelectableBindingItem {
	public static final int TYPE_THREE_LEVEL = 1;
	public static final int TYPE_ORGANIZATION_DEPARTMENT = 2;
	public static final int TYPE_ORGANIZATION_DEPARTMENT_SUB = 3;
	public static final int TYPE_DEPARTMENT_INDEX = 4;
	public static final int TYPE_DEPARTMENT_LIST_HOSPITAL = 5;
	public static final int TYPE_BOTTOM_SELECT_ORGANIZATION_DEPARTMENT_SUB = 6;
	public static final int TYPE_SELECT_SEARCH_ORGANIZE = 7;
	
	private boolean isExpand;
	private boolean isLast = false;
	private boolean isHideMore = false;
	private boolean isSelected = false;
	
	/**
	 * True only when the last layout lookup was for TYPE_THREE_LEVEL and the description is null
	 * or empty, so the result depends on getLayoutId having run first.
	 */
	public boolean hideMore() {
		return isHideMore && TextUtils.isEmpty(getDescription());
	}
	
	@Override
	public int getDataId(int viewType) {
		return BR.item;
	}
	
	@Override
	public int getLayoutId(int viewType) {
		// Side effect: this remembers the view type for hideMore, and any other type, including
		// every branch below, clears the flag.
		isHideMore = viewType == TYPE_THREE_LEVEL;
		if (viewType == TYPE_ORGANIZATION_DEPARTMENT) {
			return R.layout.item_organization_department;
		}else if (viewType == TYPE_ORGANIZATION_DEPARTMENT_SUB) {
			return R.layout.item_organization_sub_department;
		}else if (viewType == TYPE_DEPARTMENT_INDEX) {
			return R.layout.item_node_index;
		}else if (viewType == TYPE_DEPARTMENT_LIST_HOSPITAL) {
			return R.layout.item_department_list_hospital;
		}else if (viewType == TYPE_BOTTOM_SELECT_ORGANIZATION_DEPARTMENT_SUB) {
//			底部展开树 选择科室
			return R.layout.item_bottom_select_organization_department_sub;
		}else if (viewType == TYPE_SELECT_SEARCH_ORGANIZE) {
			//查询 选择机构
			return R.layout.item_select_search_organize;
		}else {
			// Unknown types and TYPE_THREE_LEVEL both fall through to this default child layout.
			return R.layout.item_organization_child;
		}
	}
	
	public boolean isExpand() {
		return isExpand;
	}
	
	public boolean isLast() {
		return isLast;
	}
	
	@Bindable
	@Override
	public boolean isSelected() {
		return isSelected;
	}
	
	public void setExpand(boolean expand) {
		isExpand = expand;
	}
	
	public void setLast(boolean last) {
		isLast = last;
	}
	
	@Override
	public void setSelected(boolean selected) {
		isSelected = selected;
		notifyPropertyChanged(BR.selected);
	}
}
