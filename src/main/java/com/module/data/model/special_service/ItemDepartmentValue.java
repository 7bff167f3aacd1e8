/*
 * A selectable department entry with a label, a value and an optional list of child entries of the
 * same type. The view type passed by the list picks the department or the sub-department layout.
 * setSelected notifies the binding so the row's selected state refreshes.
 */
package com.module.data.model.special_service;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import java.util.List;

public class ItemDepartmentValue extends BaseObservable implements SelectableBindingItem {

	public static final int TYPE_COMMON_DEPARTMENT = 1;
	public static final int TYPE_COMMON_SUB_DEPARTMENT = 2;

	private String label;
	private String value;

	/**
	 * Child departments of this entry; null until setChildren is called.
	 */
	private List<ItemDepartmentValue> children;

	private boolean selected;

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		notifyPropertyChanged(BR.selected);
	}

	public List<ItemDepartmentValue> getChildren() {
		return children;
	}

	@Override
	public int getDataId(int viewType) {
		return BR.department;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public int getLayoutId(int viewType) {
		// Returns 0 for any view type other than the two department constants.
		switch (viewType) {
			case TYPE_COMMON_DEPARTMENT:
				return R.layout.item_common_department;

			case TYPE_COMMON_SUB_DEPARTMENT:
				return R.layout.item_common_sub_department;
		}
		return 0;
	}

	public String getValue() {
		return value;
	}

	@Override
	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public void setChildren(List<ItemDepartmentValue> children) {
		this.children = children;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
