/*
 * Shows one refund as a date-time line and an amount line. The amount is formatted by
 * NumberFormatUtils.formatOptionalDecimals and wrapped in the price_symbol_format string. Bit 0x1
 * marks the refund variable and 0x2 a full refresh. Nothing is observed, so edits inside the
 * refund object appear only after setRefund or invalidateAll. Each pass recomputes both texts and
 * sets them together.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.special_service.ItemSpecialServiceRefund;
import com.module.entities.special_service.SpecialServiceRefund;
import com.module.util.NumberFormatUtils;

import com.module.entities.BR;

public class ItemSpecialServiceRefundBindingImpl extends ItemSpecialServiceRefundBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	public final LinearLayout rootLayout;
	public final TextView refundDateTimeText;
	public final TextView refundAmountText;

	public ItemSpecialServiceRefundBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots are mapped: the root layout, the date-time text and the amount text, all
		// found by binding tag because sViewsWithIds is null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ItemSpecialServiceRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.refundDateTimeText = (TextView) bindings[1];
		this.refundDateTimeText.setTag(null);
		this.refundAmountText = (TextView) bindings[2];
		this.refundAmountText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is inside the 0x3 mask used below, so the first pass fills both texts even
				// with no refund set.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.refund == variableId) {
			setRefund((ItemSpecialServiceRefund) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setRefund(ItemSpecialServiceRefund Refund) {
		// There is no updateRegistration call, matching the zero field count, so changes inside
		// the object trigger no rebind.
		this.mRefund = Refund;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.refund);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking the snapshot and clearing it under the lock means bits set during the pass
			// start another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SpecialServiceRefund Refund = mRefund;
		boolean refundRefundDateTimeNull = false;
		String refundRefundDateTime = null;
		double refundRefundAmount = 0;
		String refundRefundAmountFormatted = null;
		String refundRefundAmountResourceText = null;
		String refundDateTime = null;

		// A null refund leaves the amount at 0, which is still formatted and shown through
		// price_symbol_format.
		if ((dirtyFlags & 0x3L) != 0) {
				if (Refund != null) {
					// read Refund.getRefundDateTime()
					refundRefundDateTime = Refund.getRefundDateTime();
					// read Refund.getRefundAmount()
					refundRefundAmount = Refund.getRefundAmount();
				}


				// read Refund.getRefundDateTime() == null
				refundRefundDateTimeNull = (refundRefundDateTime) == (null);


				// read NumberFormatUtils.formatOptionalDecimals(Refund.getRefundAmount())
				refundRefundAmountFormatted = NumberFormatUtils.formatOptionalDecimals(refundRefundAmount);
			if((dirtyFlags & 0x3L) != 0) {
				if(refundRefundDateTimeNull) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read refundAmountText.getResources().getString(R.string.price_symbol_format, refundRefundAmountFormatted)
				refundRefundAmountResourceText = refundAmountText.getResources().getString(R.string.price_symbol_format, refundRefundAmountFormatted);
		}
			// A null date-time becomes an empty string, so the view never gets null.
			if ((dirtyFlags & 0x3L) != 0) {

						// read Refund.getRefundDateTime() == null ? "" : Refund.getRefundDateTime()
						refundDateTime = ((refundRefundDateTimeNull) ? ("") : (refundRefundDateTime));
			}

		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.refundDateTimeText, refundDateTime);
			TextViewBindingAdapter.setText(this.refundAmountText, refundRefundAmountResourceText);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
