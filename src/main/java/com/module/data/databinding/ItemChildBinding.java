/*
 * Abstract binding base for a child organize row; its subclass fills the row's views from the
 * organize field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemChildOrganize;

public abstract class ItemChildBinding extends ViewDataBinding {

	/**
	 * The bound row model; setting it through the subclass setter is what schedules a rebind.
	 */
	public ItemChildOrganize organize;

	public ItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
