/*
 * Wraps an HourSchedule as a selectable list row for one consultation kind. The kind set through
 * setKind decides which active flag isAvailable reads. The time getters trim the trailing seconds
 * from the schedule's start and end values for display. setSelected notifies the binding so the
 * row redraws its selected state. Until both schedule and kind are set, the time getters return
 * null and isAvailable returns false.
 */
package com.module.data.model.schedule;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.visit.HourSchedule;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemHourSchedule extends BaseObservable implements SelectableBindingItem {
	private static final String TAG = "ItemHourSchedule";

	private HourSchedule hourSchedule;

	private String kind;    // video audio chineseMedicineAppointment 之一

	private boolean selected;    // 选中

	/**
	 * Cuts the end time at its last ":00", so "10:30:00" becomes "10:30"; returns null when there
	 * is no schedule, no end time or empty text.
	 */
	public String getEndTimeNoSeconds() {
		if (getHourSchedule() != null && getHourSchedule().getEndTime() != null) {
			String endTime = getHourSchedule().getEndTime().getStringValue();
			if (TextUtils.isEmpty(endTime)) {
				return null;
			}

			if (endTime.contains(":")) {
				return endTime.substring(0, endTime.lastIndexOf(":00"));
			}
			return endTime;
		}
		return null;
	}

	/**
	 * Applies the same trimming as getEndTimeNoSeconds, here to the start time, e.g. "08:15:00"
	 * becomes "08:15".
	 */
	public String getStartTimeNoSeconds() {
		if (getHourSchedule() != null && getHourSchedule().getStartTime() != null) {
			String startTime = getHourSchedule().getStartTime().getStringValue();
			if (TextUtils.isEmpty(startTime)) {
				return null;
			}

			if (startTime.contains(":")) {
				return startTime.substring(0, startTime.lastIndexOf(":00"));
			}
			return startTime;
		}
		return null;
	}

	/**
	 * Only the three known kinds map to a flag; a null kind, any other kind or a missing schedule
	 * reports unavailable.
	 */
	public boolean isAvailable() {
		Log.d(TAG, "isAvailable: " + kind + hourSchedule);
		if (hourSchedule != null) {
			if ("video".equals(kind)) {
				Log.d(TAG, "isAvailable: video a " + hourSchedule.isVideoActive());
				return hourSchedule.isVideoActive();
			} else if ("audio".equals(kind)) {
				return hourSchedule.isAudioActive();
			} else if ("chineseMedicineAppointment".equals(kind)) {
				return hourSchedule.isChineseMedicineAppointmentActive();
			}
		}
		return false;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		// Fires the selected property so a bound view re-reads isSelected.
		notifyPropertyChanged(BR.selected);
	}

	@Override
	public int getDataId(int viewType) {
		return BR.hourSchedule;
	}

	public HourSchedule getHourSchedule() {
		return hourSchedule;
	}

	public String getKind() {
		return kind;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_dialog_hour;
	}

	@Override
	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public void setHourSchedule(HourSchedule hourSchedule) {
		this.hourSchedule = hourSchedule;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}
}
