/*
 * Declares the view references for the blood-sugar fragment layout: a line chart, a SmartTable, a
 * refresh layout around a scroll view, an included empty-state binding and text views for unit,
 * value, high, low, average, minimum and maximum readings. A subclass passes the views to the
 * constructor and implements setViewModel for a BloodSugarRecordViewModel. The view fields are
 * final and set once; only viewModel can change after construction.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.LineChart;
import com.module.common.ui.health_management.blood.blood_sugar.view_model.BloodSugarRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBloodSugarBinding extends ViewDataBinding {

	public final TextView titleView;
	public final LineChart chart;
	public final TextView subtitleView;
	public final TextView unitText;
	public final LayoutEmptyBinding emptyLayout;
	public final AppCompatImageView iconView;
	/**
	 * Typed as a plain View because the layout treats it only as a divider, with no
	 * widget-specific calls.
	 */
	public final View divider;
	public final AppCompatImageView leftIcon;
	public final SmartRefreshLayout refreshLayout;
	public final NestedScrollView scrollView;
	public final TextView tagText;
	public final TextView noteText;
	public final TextView headerText;
	public final SmartTable table;
	public final TextView highText;
	public final TextView lowText;
	public final TextView avgText;
	public final TextView minText;
	public final TextView maxText;
	public final TextView valueText;
	public BloodSugarRecordViewModel viewModel;

	/**
	 * Callers must follow this parameter order rather than the field order; table, for instance,
	 * comes before tagText, noteText and headerText.
	 */
	public FragmentBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView titleView, LineChart chart, TextView subtitleView, TextView unitText
		, LayoutEmptyBinding emptyLayout, AppCompatImageView iconView, View divider
		, AppCompatImageView leftIcon, SmartRefreshLayout refreshLayout
		, NestedScrollView scrollView, SmartTable table, TextView tagText, TextView noteText
		, TextView headerText, TextView highText, TextView lowText, TextView avgText, TextView minText
		, TextView maxText, TextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.chart = chart;
		this.subtitleView = subtitleView;
		this.unitText = unitText;
		this.emptyLayout = emptyLayout;
		this.iconView = iconView;
		this.divider = divider;
		this.leftIcon = leftIcon;
		this.refreshLayout = refreshLayout;
		this.scrollView = scrollView;
		this.tagText = tagText;
		this.noteText = noteText;
		this.headerText = headerText;
		this.table = table;
		this.highText = highText;
		this.lowText = lowText;
		this.avgText = avgText;
		this.minText = minText;
		this.maxText = maxText;
		this.valueText = valueText;
	}
	public abstract void setViewModel(BloodSugarRecordViewModel ViewModel);
}
