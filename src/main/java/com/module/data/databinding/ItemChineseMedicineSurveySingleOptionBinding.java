/*
 * Abstract binding base for a single-choice survey option: it holds the check icon view and the
 * answer variable its subclass renders.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.chinese_identification.ItemChineseMedicineSurveyAnswer;

public abstract class ItemChineseMedicineSurveySingleOptionBinding extends ViewDataBinding {

	// Views
	public final AppCompatImageView checkIcon;

	// Variables
	public ItemChineseMedicineSurveyAnswer answer;

	/**
	 * checkIcon arrives already resolved from the subclass's bindings array; the constructor only
	 * stores it.
	 */
	public ItemChineseMedicineSurveySingleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView checkIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkIcon = checkIcon;
	}
}
