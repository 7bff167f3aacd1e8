/*
 * Binds a DaySchedule to list rows: every view type uses the daySchedule binding variable and the
 * item_media_time layout.
 */
package com.module.data.model.schedule;

import com.module.data.R;
import com.module.entities.provider.DaySchedule;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemDaySchedule extends DaySchedule implements BindingItem {
	@Override
	public int getDataId(int viewType) {
		return BR.daySchedule;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_media_time;
	}
}
