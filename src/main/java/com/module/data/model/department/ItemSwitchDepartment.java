/*
 * Switch-department record shown as one fixed row type, plus a bindable selection flag held only
 * in this wrapper.
 */
package com.module.data.model.department;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.department.SwitchDepartment;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemSwitchDepartment extends SwitchDepartment implements BindingItem {
	private boolean selected;
	
	@Override
	public int getDataId(int viewType) {
		return BR.switchDepartment;
	}
	
	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_switch_department;
	}
	
	@Bindable
	public boolean isSelected() {
		return selected;
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
		// Notifying after the assignment is what makes the layout show the new selected value.
		notifyPropertyChanged(BR.selected);
	}
}
