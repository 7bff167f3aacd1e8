/*
 * Holds the refund item for a row binding whose subclass fills the text views; the constructor
 * arguments go straight to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemSpecialServiceRefund;

public abstract class ItemSpecialServiceRefundBinding extends ViewDataBinding {

	public ItemSpecialServiceRefund mRefund;

	public ItemSpecialServiceRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
