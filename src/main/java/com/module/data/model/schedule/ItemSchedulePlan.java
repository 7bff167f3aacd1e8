/*
 * Extends a SchedulePlan so it can be bound as a list row and queried about its plan items. The
 * lookups scan the plan item list for a visit type and stop at the first match, and all three
 * enable checks go through isServiceEnabled. setPlan copies another plan's fields onto this one.
 * The view type chooses between the quick-visit and the media-visit layout.
 */
package com.module.data.model.schedule;

import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.provider.schedule.SchedulePlan;
import com.module.entities.provider.schedule.SchedulePlanItem;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemSchedulePlan extends SchedulePlan implements BindingItem {
	/** 预约 */
	public static final int QUICK_VISIT_SCHEDULE_PLAN = 2;
	/** 媒体预约 */
	public static final int MEDIA_VISIT_SCHEDULE_PLAN = 1;

	/**
	 * 获取指定就诊类型对应项目的 XID
	 */
	public String getItemXID(String xid) {
		// Returns the XID of the first non-null item whose visit type value equals the argument,
		// or null when the list is null or nothing matches.
		List<SchedulePlanItem> schedulePlanItemList = this.getSchedulePlanItemList();
		if (schedulePlanItemList == null) {
			return null;
		}
		String expertSelectType = null;
		SchedulePlanItem schedulePlanItem = null;
		for (SchedulePlanItem item : schedulePlanItemList) {
			if (item !=null && TextUtils.equals(item.getVisitTypeXIDValue(), xid)) {
				schedulePlanItem = item;
				break;
			}
		}
		if (schedulePlanItem != null) {
			expertSelectType = schedulePlanItem.getXID();
		}
		return expertSelectType;
	}

	/**
	 * 判断是否可以开通语音服务
	 */
	public boolean isAudioEnable() {
		return isServiceEnabled("7");
	}

	/**
	 * The first non-null item whose visit type string equals type decides the result through its
	 * active flag, and later items with the same type are ignored. No match or a null list gives
	 * false.
	 */
	public boolean isServiceEnabled(String type) {
		List<SchedulePlanItem> schedulePlanItemList = this.getSchedulePlanItemList();
		if (schedulePlanItemList == null) {
			return false;
		}
		boolean isEnable = false;
		for (SchedulePlanItem item : schedulePlanItemList) {
			if (item !=null && item.getVisitTypeXID().getStringValue().equals(type)) {
				isEnable = item.isActive();
				break;
			}
		}
		return isEnable;
	}

	/**
	 * 判断是否可以开通中医预约服务
	 */
	public boolean isTcmEnable() {
		return isServiceEnabled("25");
	}

	/**
	 * 判断是否可以开通视频服务
	 */
	public boolean isVideoEnable() {
		return isServiceEnabled("6");
	}

	/**
	 * Copies fields from plan onto this object; a null plan leaves it unchanged. The special-date
	 * flag and special day are copied only when the source is special, and the flag is never
	 * cleared, so copying a regular plan keeps a special flag already set here.
	 */
	public void setPlan(ItemSchedulePlan plan) {
		ItemSchedulePlan model = plan;
		if(model == null){
			return;
		}
		setStartTime(model.getStartTime());
		setEndTime(model.getEndTime());
		if (model.isSpecialDate()) {
			setSpecialDate(true);
			setSpecialDay(model.getSpecialDay());
		}
		setDay(model.getDay());
		setMaxDuration(model.getMaxDuration());
		setBreakTime(model.getBreakTime());
		setProviderXID(model.getProviderXID());
		setSchedulePlanItemList(model.getSchedulePlanItemList());
		setXID(model.getXID());
		setTimeLength(model.getTimeLength());
	}

	@Override
	public int getDataId(int viewType) {
		return BR.schedulePlan;
	}

	@Override
	public int getLayoutId(int viewType) {
		// View type 2 gives the quick-visit layout and 1 the media-visit layout; any other value
		// returns 0, which names no layout.
		switch (viewType){
			case QUICK_VISIT_SCHEDULE_PLAN:
				return R.layout.item_fast_visit_schedule;
			case MEDIA_VISIT_SCHEDULE_PLAN:
				return R.layout.item_schedule;
			default:
				return 0;
		}
	}
}
