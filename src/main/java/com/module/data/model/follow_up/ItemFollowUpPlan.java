/*
 * Wraps a follow-up plan whose task groups are ItemFollowUpPlanTaskGroup, so one object can bind
 * into several list layouts and turn the plan's raw codes into display text. The status checks
 * compare the plan status id's string value and the integer apply status with the constants below.
 * The text getters build on those checks and return an empty string when nothing matches. The
 * selection setters notify bindings through BR ids. The date-range helper sorts the task group
 * list in place with the groups' compareTo, and the progress helpers divide the complete count by
 * the group count.
 */
package com.module.data.model.follow_up;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;
import com.module.util.CollectionUtils;

import com.module.data.R;
import com.module.entities.followup.plan.FollowUpPlan;
import com.module.util.DateUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One plan class backs four lists. The view type chooses the layout, and all bind as BR.plan.
 * Unknown types return 0.
 */
public class ItemFollowUpPlan extends FollowUpPlan<ItemFollowUpPlanTaskGroup> implements BindingItem {
    public static final int TYPE_PLAN_TEMPLATE = 1;
    public static final int TYPE_PLAN_APPLY_HISTORY = 2;
    public static final int TYPE_PLAN_PATIENT_MANAGER = 3;
    public static final int TYPE_PLAN_APPLY_HISTORY_DETAIL_LIST = 4;

    /**
     * String values of the plan status id that the planStatus checks compare against; any other
     * value gives an empty status text.
     */
    public final static String PLAN_STATUS_SAVE = "3"; // 保存
    public final static String PLAN_STATUS_PUBLISH = "4"; // 发布
    public final static String PLAN_STATUS_INVALID = "5"; // 失效

    /**
     * Integer apply states compared with getApplyStatus. Each of -1, 0 and 1 maps to one apply
     * status text, and the voided state also greys the whole progress text.
     */
    public final static int PLAN_APPLY_STATUS_FULFILLED = 0; // 已应用，未完成
    public final static int PLAN_APPLY_STATUS_COMPLETED = 1; // 已应用，已经完成
    public final static int PLAN_APPLY_STATUS_VOIDED = -1; //已应用，已经作废

    /**
     * These fields are public, so assigning them directly skips the change notifications that the
     * setters send.
     */
    public boolean selected; // 选中
    public boolean showSelect; // 显示选中

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_PLAN_TEMPLATE:
                return R.layout.item_follow_up_plan;
            case TYPE_PLAN_APPLY_HISTORY:
                return R.layout.item_follow_up_plan_apply_history;
            case TYPE_PLAN_PATIENT_MANAGER:
                return R.layout.item_patient_manager_history_follow_up_plan;
            case TYPE_PLAN_APPLY_HISTORY_DETAIL_LIST:
                return R.layout.item_follow_up_plan_apply_history_detail;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.plan;
    }

    /**
     * 随访计划状态 ：保存
     */
    public boolean planStatusSave() {
        // A null status id counts as no status, so all three checks return false and
        // getPlanStatusText returns an empty string.
        return getPlanStatusXID() != null && PLAN_STATUS_SAVE.equals(getPlanStatusXID().getStringValue());
    }

    /**
     * 随访计划状态 ：发布
     */
    public boolean planStatusPublish() {
        return getPlanStatusXID() != null && PLAN_STATUS_PUBLISH.equals(getPlanStatusXID().getStringValue());
    }

    /**
     * 随访计划状态 ：失效
     */
    public boolean planStatusInvalid() {
        return getPlanStatusXID() != null && PLAN_STATUS_INVALID.equals(getPlanStatusXID().getStringValue());
    }

    public boolean planApplyVoided() {
        return getApplyStatus() == PLAN_APPLY_STATUS_VOIDED;
    }
    public boolean planApplyCompleted() {
        return getApplyStatus() == PLAN_APPLY_STATUS_COMPLETED;
    }

    /**
     * Returns an empty string rather than null when the group id is missing.
     */
    public String getPlanGroupID() {
        if (getPlanGroupXID() == null) {
            return "";
        }
        return getPlanGroupXID().getStringValue();
    }

    public String getPlanStatusText(Context context) {
        String planStatus = "";
        if (planStatusSave()) {
            planStatus = context.getString(R.string.already_save);
        } else if (planStatusPublish()) {
            planStatus = context.getString(R.string.already_publish);
        } else if (planStatusInvalid()) {
            planStatus = context.getString(R.string.already_invalid);
        }
        return planStatus;
    }

    /**
     * Checks voided first, then fulfilled, then completed; any other apply status gives an empty
     * string.
     */
    public String getPlanApplyStatusText(Context context) {
        String planApplyStatus = "";
        if (planApplyVoided()) {
            planApplyStatus = context.getString(R.string.follow_up_plan_apply_status_voided);
        } else if (getApplyStatus() == PLAN_APPLY_STATUS_FULFILLED) {
            planApplyStatus = context.getString(R.string.follow_up_plan_apply_status_fulfilled);
        } else if (planApplyCompleted()) {
            planApplyStatus = context.getString(R.string.follow_up_plan_apply_status_completed);
        }
        return planApplyStatus;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Bindable
    public boolean isShowSelect() {
        return showSelect;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyPropertyChanged(BR.showSelect);
    }

    /**
     * Builds a date range from the reference date plus the offsets of the earliest and the latest
     * task group. Returns an empty string when there is no reference date or no task group.
     */
    public String getPlanTaskGroupTimeCircle(Context context) {
        if (TextUtils.isEmpty(getReferenceDate())) {
            return "";
        }
        List<ItemFollowUpPlanTaskGroup> groups = getFollowupTaskGroups();
        if (CollectionUtils.isEmpty(getFollowupTaskGroups())) {
            return "";
        }

        // Sorts the plan's own list in place by offset in days, so the earliest group comes first
        // and the list stays reordered after this call.
        Collections.sort(groups);

        ItemFollowUpPlanTaskGroup firstGroup = groups.get(0);
        ItemFollowUpPlanTaskGroup lastGroup = groups.get(groups.size() - 1);
        int minDay = firstGroup.getOffsetTimeCount();
        // Unit "8", which ItemFollowUpPlanTaskGroup marks as weeks, is turned into days, so an
        // offset count of 2 becomes 14. Any other unit is taken as days.
        if (firstGroup.getOffsetTimeUnitXID() != null && "8".equals(firstGroup.getOffsetTimeUnitXID().getStringValue())) {
            minDay = firstGroup.getOffsetTimeCount() * 7;
        }
        int maxDay = lastGroup.getOffsetTimeCount();
        if (lastGroup.getOffsetTimeUnitXID() != null && "8".equals(lastGroup.getOffsetTimeUnitXID().getStringValue())) {
            maxDay = lastGroup.getOffsetTimeCount() * 7;
        }
        Log.e("ItemFollowUpPlan", "minDay:" + minDay + ", maxDay:" + maxDay);

        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        String referenceDate = getReferenceDate();
        Date date;
        // With a reference time, the parse includes hours, minutes and seconds; otherwise only the
        // date is parsed.
        if (!TextUtils.isEmpty(getReferenceTime())) {
            date = DateUtils.parseDate(referenceDate + " " + getReferenceTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            date = DateUtils.parseDate(referenceDate, "yyyy-MM-dd");
        }
        // If parsing returns null, both calendars keep the current time, so both ends of the range
        // show today.
        if (date != null) {
            minCalendar.setTime(date);
            minCalendar.add(Calendar.DATE, minDay);
            maxCalendar.setTime(date);
            maxCalendar.add(Calendar.DATE, maxDay);
        }
        String minDate = DateUtils.formatMillisWithPattern(minCalendar.getTimeInMillis(), "yyyy-MM-dd");
        String maxDate = DateUtils.formatMillisWithPattern(maxCalendar.getTimeInMillis(), "yyyy-MM-dd");
        return context.getString(R.string.follow_up_plan_task_group_time_circle, minDate, maxDate);
    }

    /**
     * Formats the complete count over the group count, using 0 when the list is null. A voided
     * plan is grey over the whole text; otherwise only the count gets the accent colour.
     */
    public CharSequence getCompleteProgressText(Context context) {
        int totalCount = 0;
        if (getFollowupTaskGroups() != null) {
            totalCount = getFollowupTaskGroups().size();
        }
        String completeText = context.getString(R.string.follow_up_plan_progress_d, getCompleteCount(), totalCount);
        SpannableStringBuilder builder = new SpannableStringBuilder(completeText);
        if (planApplyVoided()) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_gray_99)),
                    0, completeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent));
            String completeCount = String.valueOf(getCompleteCount());
            // Colours the first place where the count's digits appear in the formatted text; if
            // they are not found, no span is set.
            int completeStartIndex = completeText.indexOf(completeCount);
            if (completeStartIndex >= 0) {
                builder.setSpan(span,
                        completeStartIndex, completeStartIndex + completeCount.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Percent of completed groups, truncated toward zero: 1 of 3 gives 33 and 3 of 4 gives 75.
     * With no groups it returns 0 instead of dividing by zero.
     */
    public int progress() {
        if (CollectionUtils.isEmpty(getFollowupTaskGroups())) {
            return 0;
        }
        return (int) (getCompleteCount() / (double) getFollowupTaskGroups().size() * 100);
    }

}
