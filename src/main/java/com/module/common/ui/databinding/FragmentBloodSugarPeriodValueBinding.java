/*
 * Holds the two referenced views of the blood-sugar period-value layout, a RecyclerView and a
 * value TextView, and declares setViewModel for a BloodSugarPeriodValueViewModel, which the
 * subclass implements.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.blood.blood_sugar.view_model.BloodSugarPeriodValueViewModel;

public abstract class FragmentBloodSugarPeriodValueBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final TextView valueText;
	public BloodSugarPeriodValueViewModel viewModel;

	/**
	 * Both views are final and assigned once here; viewModel is the only field that changes
	 * afterwards.
	 */
	public FragmentBloodSugarPeriodValueBinding(Object _bindingComponent, View _root
		, int _localFieldCount, RecyclerView recyclerView, TextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.valueText = valueText;
	}
	public abstract void setViewModel(BloodSugarPeriodValueViewModel ViewModel);
}
