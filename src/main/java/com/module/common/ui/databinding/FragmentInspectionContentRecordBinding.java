/*
 * Abstract binding for a screen with a loading layout, an empty-state layout, a two-button radio
 * group, and content and bottom containers. It exposes those views and declares the two boolean
 * setters that a concrete subclass must supply.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInspectionContentRecordBinding extends ViewDataBinding {
    @Bindable
    protected boolean mShowQueryReport;


	public final LayoutEmptyBinding layoutEmpty;
	public final FrameLayout flContent;
	public final LoadingLayoutBinding loadingLayout;
	public final RadioGroup radioGroup;
	public final RadioButton normalRadioButton;
	public final RadioButton specialRadioButton;
	public final FrameLayout flBottom;
	public boolean mSelected;

	/**
	 * Parameter order differs from field order: radioBtn1 becomes the normal button, radioBtn2 the
	 * special one, and fl the content frame.
	 */
	public FragmentInspectionContentRecordBinding(Object component, View decorView, int localFieldCount,
			LayoutEmptyBinding LayoutEmpty, FrameLayout fl, LoadingLayoutBinding LoadingLayout,
			RadioGroup rg, RadioButton radioBtn1, RadioButton radioBtn2, FrameLayout flBottom) {
		super(component, decorView, localFieldCount);
		this.layoutEmpty = LayoutEmpty;
		this.flContent = fl;
		this.loadingLayout = LoadingLayout;
		this.radioGroup = rg;
		this.normalRadioButton = radioBtn1;
		this.specialRadioButton = radioBtn2;
		this.flBottom = flBottom;
	}

	public abstract void setSelected(boolean selected);

  public abstract void setShowQueryReport(boolean showQueryReport);
}
