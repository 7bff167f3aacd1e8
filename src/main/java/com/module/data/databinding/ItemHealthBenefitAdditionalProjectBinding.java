/*
 * Base binding for an additional-project row with no views held by name; it keeps only the
 * ItemCategoryProject in project for subclasses to bind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemCategoryProject;

public abstract class ItemHealthBenefitAdditionalProjectBinding extends ViewDataBinding {
	public ItemHealthBenefitAdditionalProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
 		) {
		super(_bindingComponent, _root, _localFieldCount);
	}
    public ItemCategoryProject project;

}
