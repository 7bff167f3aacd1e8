/*
 * Declares the view references for the blood-pressure fragment layout: a line chart, a SmartTable,
 * a SmartRefreshLayout wrapping a NestedScrollView, an included empty-state binding and text views
 * for systolic, diastolic and pulse values, date, time, note, tag and status. A subclass supplies
 * the views through the constructor and implements setViewModel to attach a
 * BloodPressureRecordViewModel. The view fields are final and set once in the constructor;
 * viewModel, dirty and the bindable mLoading are mutable and are not assigned in this class.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.LineChart;
import com.module.common.ui.health_management.blood.blood_pressure.view_model.BloodPressureRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class FragmentBloodPressureBinding extends ViewDataBinding {
    @Bindable
    protected boolean mLoading;


	public final TextView titleView;
	public final LineChart chart;
	public final TextView subtitleView;
	public final LayoutEmptyBinding emptyLayout;
	public final AppCompatImageView rightIcon;
	public final LinearLayout rightLayout;
	public final RelativeLayout contentLayout;
	public final SmartRefreshLayout refreshLayout;
	public final TextView diastolicText;
	public final TextView systolicText;
	public final TextView pulseText;
	public final TextView tagText;
	public final NestedScrollView scrollView;
	public final TextView dateText;
	public final TextView timeText;
	public final TextView noteText;
	public final AppCompatImageView leftIcon;
	public final LinearLayout leftLayout;
	public final TextView statusText;
	public final TextView headerText;
	public final SmartTable table;
	public BloodPressureRecordViewModel viewModel;
	public boolean dirty;

	/**
	 * Arguments must be passed in this parameter order, which differs from the field order: for
	 * example rightLayout and leftLayout come before rightIcon and leftIcon, and table comes
	 * before diastolicText.
	 */
	public FragmentBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView titleView, LineChart chart, TextView subtitleView, LayoutEmptyBinding emptyLayout
		, LinearLayout rightLayout, LinearLayout leftLayout, AppCompatImageView rightIcon
		, AppCompatImageView leftIcon, SmartRefreshLayout refreshLayout, RelativeLayout contentLayout
		, NestedScrollView scrollView, SmartTable table, TextView diastolicText, TextView systolicText
		, TextView pulseText, TextView tagText, TextView dateText, TextView timeText
		, TextView noteText, TextView statusText, TextView headerText) {
		// The superclass records the local field count, which sets how many observed fields the
		// binding can register.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.chart = chart;
		this.subtitleView = subtitleView;
		this.emptyLayout = emptyLayout;
		this.rightIcon = rightIcon;
		this.rightLayout = rightLayout;
		this.contentLayout = contentLayout;
		this.refreshLayout = refreshLayout;
		this.diastolicText = diastolicText;
		this.systolicText = systolicText;
		this.pulseText = pulseText;
		this.tagText = tagText;
		this.scrollView = scrollView;
		this.dateText = dateText;
		this.timeText = timeText;
		this.noteText = noteText;
		this.leftIcon = leftIcon;
		this.leftLayout = leftLayout;
		this.statusText = statusText;
		this.headerText = headerText;
		this.table = table;
	}
	public abstract void setViewModel(BloodPressureRecordViewModel ViewModel);
}
