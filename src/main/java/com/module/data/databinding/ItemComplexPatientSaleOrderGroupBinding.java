/*
 * Abstract binding base for a sale order group item: it keeps ten view references handed over by a
 * concrete subclass constructor, together with the group variable that subclass binds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup;

public abstract class ItemComplexPatientSaleOrderGroupBinding extends ViewDataBinding {
	public final android.view.View headerView;
	public final android.view.View footerView;
	public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
	public final android.widget.TextView titleText;
	public final android.widget.TextView dateText;
	public final android.widget.TextView statusText;
	public final android.widget.TextView amountText;
	public final android.widget.TextView countText;
	public final android.widget.TextView noteText;
	public final android.widget.TextView priceText;

	/**
	 * Null until a subclass setter assigns it.
	 */
	public ItemComplexSaleOrderGroup saleOrderGroup;

	/**
	 * The views must arrive in this exact parameter order, because each is stored straight into
	 * the field of the same position.
	 */
	public ItemComplexPatientSaleOrderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
			, android.view.View headerView
			, android.view.View footerView
			, androidx.recyclerview.widget.RecyclerView itemsRecyclerView
			, android.widget.TextView titleText
			, android.widget.TextView dateText
			, android.widget.TextView statusText
			, android.widget.TextView amountText
			, android.widget.TextView countText
			, android.widget.TextView noteText
			, android.widget.TextView priceText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerView = headerView;
		this.footerView = footerView;
		this.itemsRecyclerView = itemsRecyclerView;
		this.titleText = titleText;
		this.dateText = dateText;
		this.statusText = statusText;
		this.amountText = amountText;
		this.countText = countText;
		this.noteText = noteText;
		this.priceText = priceText;
	}

}
