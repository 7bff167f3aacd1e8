/*
 * Turns a ScheduleEntity of plans into a list row bound as schedule with the item_schedule_date
 * layout. getDate builds the row's date label. Special dates are shown as stored, while regular
 * entries hold a week-day number that becomes a localized label.
 */
package com.module.data.model.schedule;

import android.content.Context;

import com.module.data.R;
import com.module.entities.provider.schedule.ScheduleEntity;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemSchedule extends ScheduleEntity<ItemSchedulePlan> implements BindingItem {
	@Override
	public int getDataId(int viewType) {
		return BR.schedule;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_schedule_date;
	}

	/**
	 * A special date is returned unchanged. Otherwise "1" to "7" map to Monday through Sunday; for
	 * example, "3" fills the schedule_date_prefix format with the Wednesday string. Any other
	 * value gives an empty string.
	 */
	public String getDate(Context context) {
		String date = getScheduleDate();

		if (isSpecialDate()) {
			return date;
		} else {
			switch (date) {
				case "1":
					return String.format(context.getString(R.string.schedule_date_prefix), context.getString(R.string.monday));
				case "2":
					return String.format(context.getString(R.string.schedule_date_prefix), context.getString(R.string.tuesday));
				case "3":
					return String.format(context.getString(R.string.schedule_date_prefix), context.getString(R.string.wednesday));
				case "4":
					return String.format(context.getString(R.string.schedule_date_prefix), context.getString(R.string.thursday));
				case "5":
					return String.format(context.getString(R.string.schedule_date_prefix), context.getString(R.string.friday));
				case "6":
					return String.format(context.getString(R.string.schedule_date_prefix), context.getString(R.string.saturday));
				case "7":
					return String.format(context.getString(R.string.schedule_date_prefix), context.getString(R.string.sunday));
			}
		}
		return "";
	}
}
