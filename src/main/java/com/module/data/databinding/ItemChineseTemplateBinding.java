/*
 * Abstract binding base for a prescription template row: it holds the divider, label, value and
 * hint views and the template variable its subclass renders.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemComplexTemplate;

public abstract class ItemChineseTemplateBinding extends ViewDataBinding {

	// Views
	public final TextView hintText;
	public final TextView labelText;
	public final TextView valueText;
	public final View topDivider;

	// Variables
	public ItemComplexTemplate template;

	public ItemChineseTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, TextView labelText, TextView valueText, TextView hintText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.topDivider = topDivider;
		this.labelText = labelText;
		this.valueText = valueText;
		this.hintText = hintText;
	}
	/**
	 * Returns the variable last stored by setTemplate, or null before any is set.
	 */
	public ItemComplexTemplate getTemplate() {
		return this.template;
	}
}
