/*
 * Wraps an Information record as a list row that always binds to the item variable of the
 * item_child layout, whatever the view type.
 */
package com.module.data.model.department;

import com.module.data.R;
import com.module.entities.base.Information;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemChildOrganize extends Information implements BindingItem {
	@Override
	public int getDataId(int viewType) {
		return BR.item;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_child;
	}
}
