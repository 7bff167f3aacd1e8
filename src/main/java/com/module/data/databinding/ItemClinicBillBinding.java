/*
 * Abstract binding base for a clinic bill row: it stores the row's constraint layout, barrier,
 * divider, status icon, container and text views, plus the bill variable, all supplied by a
 * subclass constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.clinic.ItemClinicBill;

public abstract class ItemClinicBillBinding extends ViewDataBinding {

	// Views
	public final Barrier barrier;
	public final ConstraintLayout constraintLayout;
	public final LinearLayout containerLayout;
	public final TextView countText;
	public final View divider;
	public final ImageView statusIcon;
	public final TextView noteText;
	public final TextView priceText;
	public final TextView subtitleText;
	public final TextView titleText;
	public final TextView totalText;

	// Variables
	public ItemClinicBill bill;

	/**
	 * Assigns each view exactly as handed in, in parameter order; the bill variable is not touched
	 * here and starts as null until a subclass sets it.
	 */
	public ItemClinicBillBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout constraintLayout, View divider, ImageView statusIcon, LinearLayout containerLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView countText, TextView totalText, TextView noteText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.barrier = barrier;
		this.constraintLayout = constraintLayout;
		this.divider = divider;
		this.statusIcon = statusIcon;
		this.containerLayout = containerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.countText = countText;
		this.totalText = totalText;
		this.noteText = noteText;
	}
}
