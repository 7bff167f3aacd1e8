/*
 * A selectable option for a schedule slot length, carrying the length and a message to show when
 * validation fails. Equality and hash code depend only on the slot length. List searches such as
 * indexOf or contains therefore find the option with the same length, whatever its selection or
 * message.
 */
package com.module.data.model.schedule;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemScheduleSlotLength extends BaseObservable implements SelectableBindingItem {
	/**
	 * 时段长度
	 */
	private int slotLength;
	/**
	 * 验证不通过的提示语
	 */
	private String validationMsg;
	private boolean selected;

	@Override
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof ItemScheduleSlotLength))
			return false;
		return slotLength == ((ItemScheduleSlotLength) obj).getSlotLength();
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		notifyPropertyChanged(BR.selected);
	}

	@Override
	public int getDataId(int viewType) {
		return BR.item;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_schedule_slot_length;
	}

	public int getSlotLength() {
		return slotLength;
	}

	public String getValidationMsg() {
		return validationMsg;
	}

	@Override
	public int hashCode() {
		// Uses the length itself as the hash, which stays consistent with equals: equal lengths
		// always give equal hashes.
		return slotLength;
	}

	@Override
	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public void setSlotLength(int slotLength) {
		this.slotLength = slotLength;
	}

	public void setValidationMsg(String validationMsg) {
		this.validationMsg = validationMsg;
	}
}
