/*
 * Exposes the icon and the checkable name view of a symptom row, plus the bound symptom. The
 * subclass takes both views from slots 1 and 2 of its mapped array and stores the item through
 * setSymptom.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemSpecialSymptom;

public abstract class ItemSpecialSymptomBinding extends ViewDataBinding {

	public final ImageView iconView;

	public final CheckedTextView symptomNameView;

	public ItemSpecialSymptom mSymptom;

	public ItemSpecialSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
										ImageView iconView, CheckedTextView symptomNameView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.symptomNameView = symptomNameView;
	}
}
