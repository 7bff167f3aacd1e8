/*
 * Base binding for a guide-result row: it keeps the appointment and visit FrameLayouts and the
 * ItemGuideResult that a subclass stores in result before binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.guide.ItemGuideResult;

public abstract class ItemGuideResultBinding extends ViewDataBinding {
	public ItemGuideResultBinding(Object _bindingComponent, View _root, int _localFieldCount
		, FrameLayout appointmentLayout, FrameLayout visitLayout
 		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appointmentLayout = appointmentLayout;
		this.visitLayout = visitLayout;
	}
	public final FrameLayout appointmentLayout;
	public final FrameLayout visitLayout;
    public ItemGuideResult result;

}
