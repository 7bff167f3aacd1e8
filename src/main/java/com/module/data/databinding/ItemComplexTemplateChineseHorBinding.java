/*
 * Abstract binding base holding the ItemComplexTemplate variable for its layout; it declares no
 * view references of its own.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemComplexTemplate;

public abstract class ItemComplexTemplateChineseHorBinding extends ViewDataBinding {

	public ItemComplexTemplate template;

	public ItemComplexTemplateChineseHorBinding(Object _bindingComponent, View _root, int _localFieldCount

	) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/**
	 * Returns the field as stored, null until assigned.
	 */
	public com.module.data.model.prescription.ItemComplexTemplate getTemplate() { return template; }

}
