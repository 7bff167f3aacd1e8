/*
 * Declares the three views and the bound service that the special-service list row exposes. The
 * subclass constructor takes the views from its mapped view array and passes them in, and
 * setService stores the item in mService.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.special_service.ItemSpecialService;

public abstract class ItemSpecialServiceListBinding extends ViewDataBinding {

	public final ShapeableImageView image;

	public final LinearLayout stockQuantityLayout;

	public final TextView nameView;

	public ItemSpecialService mService;

	public ItemSpecialServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
											ShapeableImageView image, LinearLayout stockQuantityLayout, TextView nameView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.stockQuantityLayout = stockQuantityLayout;
		this.nameView = nameView;
	}
}
