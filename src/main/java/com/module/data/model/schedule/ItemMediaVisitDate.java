/*
 * Holds one selectable entry in a visit-date list: the week-day text, the full date, the display
 * text and whether the day has enough schedule. Only the selected flag is observable. setSelected
 * notifies the binding, while the other setters change values silently, so those values should be
 * in place before the item is bound.
 */
package com.module.data.model.schedule;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import com.google.gson.annotations.SerializedName;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemMediaVisitDate extends BaseObservable implements BindingItem {
	/**
	 * Gson reads and writes this field under the JSON key enoughSchedual, not under the field
	 * name.
	 */
	@SerializedName(value = "enoughSchedual")
	private boolean enoughSchedule;

	private String      weekDay;// 星期字符串
	private String      fullDate;// 全日期字符串
	private String      showDate;
	private boolean selected;// 是否选中

	public void setSelected(boolean selected) {
		this.selected = selected;
		notifyPropertyChanged(BR.selected);
	}

	@Override
	public String toString() {
		// Lists all five fields, which makes the item readable in logs.
		return "ItemMediaVisitDate{" + "enoughSchedule=" + enoughSchedule + ", weekDay='" + weekDay + '\'' + ", fullDate='" + fullDate + '\'' + ", showDate='" + showDate + '\'' + ", selected=" + selected + '}';
	}

	@Override
	public int getDataId(int viewType) {
		return BR.visitDate;
	}

	public String getFullDate() {
		return fullDate;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_media_visit_date;
	}

	public String getShowDate() {
		return showDate;
	}

	public String getWeekDay() {
		return weekDay;
	}

	public boolean isEnoughSchedule() {
		return enoughSchedule;
	}

	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public void setEnoughSchedule(boolean enoughSchedule) {
		this.enoughSchedule = enoughSchedule;
	}

	public void setFullDate(String fullDate) {
		this.fullDate = fullDate;
	}

	public void setShowDate(String showDate) {
		this.showDate = showDate;
	}

	public void setWeekDay(String weekDay) {
		this.weekDay = weekDay;
	}
}
