/*
 * Special department record shown as one fixed list row, bound to specialDepartment in
 * item_special_department.
 */
package com.module.data.model.department;

import com.module.data.R;
import com.module.entities.department.SpecialDepartment;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

public class ItemSpecialDepartment extends SpecialDepartment implements BindingItem, DiffItemCallback {
	
	@Override
	public int getDataId(int viewType) {
		return BR.specialDepartment;
	}
	
	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_special_department;
	}
	
	public String getOrganizationId() {
		// Returns null instead of throwing when no organization id object is set.
		return getXidOrganization() == null ? null : getXidOrganization().getStringValue();
	}
}
