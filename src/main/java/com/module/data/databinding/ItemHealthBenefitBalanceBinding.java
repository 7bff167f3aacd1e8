/*
 * Base binding for a health-benefit balance item. It holds the root layout and four text views
 * (title, value, subtitle and footer) that a subclass passes in, plus the HealthBenefitBalance to
 * display.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.health_benefit.HealthBenefitBalance;

public abstract class ItemHealthBenefitBalanceBinding extends ViewDataBinding {
	public ItemHealthBenefitBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayoutCompat rootLayout, TextView titleView, TextView valueView, TextView subtitleView, TextView footerView
 		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.titleView = titleView;
		this.valueView = valueView;
		this.subtitleView = subtitleView;
		this.footerView = footerView;
	}
	public final LinearLayoutCompat rootLayout;
	public final TextView titleView;
	public final TextView valueView;
	public final TextView subtitleView;
	public final TextView footerView;
    /**
     * This field is public and not final; assigning it here sends no change notification and
     * requests no rebind.
     */
    public HealthBenefitBalance balance;

}
