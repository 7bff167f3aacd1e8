/*
 * Follow-up plan shown as a list row on several screens, with the view type choosing one of six
 * layouts. It turns the inherited plan data into display text: a combined hospital and department
 * name, a completion percentage with a coloured done-of-total string, labels for the plan status
 * and the application status, and the date range its task groups cover. Plan status is a string
 * code read from the plan status id, while application status is an int compared directly. The
 * observable showSelect and selected flags drive the selection UI.
 */
package com.module.data.model.followup.plan;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.followup.plan.FollowUpPlan;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.module.entities.BR;

import app.config.RoleUtils;

public class ItemFollowUpPlan extends FollowUpPlan<ItemFollowUpPlanTaskGroup> implements BindingItem {

    /**
     * String codes matched against the plan status id's string value by the planStatus predicates.
     */
    public final static String PLAN_STATUS_SAVE = "3";//已保存
    public final static String PLAN_STATUS_PUBLISH = "4";// 已发布
    public final static String PLAN_STATUS_INVALID = "5";// 失效

    /**
     * Int codes for getApplyStatus(). Only VOIDED is public; the others are read only inside this
     * class.
     */
    private final static int PLAN_APPLY_STATUS_FULFILLED = 0;//执行
    private final static int PLAN_APPLY_STATUS_COMPLETED = 1;//完成
    public final static int PLAN_APPLY_STATUS_VOIDED = -1;//作废
    private final static int PLAN_APPLY_STATUS_REVIEW = 2;//审核中
    private final static int PLAN_APPLY_STATUS_REFUSE = 3;//驳回

    public final static int TYPE_PLAN_TEMPLATE = 1;
    public final static int TYPE_PLAN_APPLY_REVIEW = 2;//执行/申请审核，与审核基本一致
    public final static int TYPE_PLAN_APPLY_HISTORY = 3;
    public final static int TYPE_PLAN_PATIENT_MANAGER = 4;
    public final static int TYPE_PLAN_APPLY_HISTORY_DETAIL_LIST = 5;//申请历史详情
    public final static int TYPE_PATIENT_FOLLOWUP_PLAN = 6;

    private boolean showSelect;
    private boolean selected;

    @Override
    public int getDataId(int type) {
        return BR.plan;
    }

    /**
     * Any type outside 1 to 6 yields 0.
     */
    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_PLAN_TEMPLATE) {
            return R.layout.item_follow_up_plan;
        } else if (type == TYPE_PLAN_APPLY_REVIEW) {
            return R.layout.item_followup_plan_apply_review;
        } else if (type == TYPE_PLAN_APPLY_HISTORY) {
            return R.layout.item_followup_plan_apply_history;
        } else if (type == TYPE_PLAN_PATIENT_MANAGER) {
            return R.layout.item_patient_manager_history_follow_up_plan;
        } else if (type == TYPE_PLAN_APPLY_HISTORY_DETAIL_LIST) {
            return R.layout.item_follow_up_plan_apply_history_detail;
        } else if (type == TYPE_PATIENT_FOLLOWUP_PLAN){
            return R.layout.item_patient_followup_plan;
        }
        return 0;
    }

    public String getPlanGroupID() {
        if (getPlanGroupXID() == null)
            return "";
        return getPlanGroupXID().getStringValue();
    }

    /**
     * Without a hospital name only the department name is returned; otherwise the two are joined
     * by a full-width space.
     */
    public String getHospitalDepartmentName() {
        if (TextUtils.isEmpty(getHospitalName()))
            return getDepartmentName();
        return getHospitalName() + "　" + getDepartmentName();
    }

    /**
     * Percentage of task groups completed, truncated to an int: 3 of 4 gives 75 and 1 of 3 gives
     * 33. A null or empty group list returns 0 before any division takes place.
     */
    public int progress() {
        if (CollectionUtils.isEmptyList(getFollowupTaskGroups()))
            return 0;
        // The cast to double keeps the ratio fractional; int division would give 0 for any partial
        // completion.
        return (int) (100 * ((double)getCompleteCount() / getFollowupTaskGroups().size()));
    }

    public CharSequence getCompleteProgressText(Context context) {
        // A null group list counts as 0 in total.
        int count = getFollowupTaskGroups() != null ? getFollowupTaskGroups().size() : 0;
        String progressText = context.getString(R.string.follow_up_plan_progress_d, getCompleteCount(), count);
        SpannableStringBuilder builder = new SpannableStringBuilder(progressText);
        // A voided application colours the whole text dark; otherwise only the completed count is
        // highlighted in the primary colour.
        if (planApplyVoided()) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.std_text_color_black_2B)),
                    0, progressText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(UI.getInstance().getPrimaryColor());
            String completePlanCount = String.valueOf(getCompleteCount());
            // The count is found by its first occurrence in the formatted text, so with 2 complete
            // the first "2" in the text gets the span. If the count does not appear, no span is
            // added.
            int start = progressText.indexOf(completePlanCount);
            if (start >= 0) {
                builder.setSpan(colorSpan, start, start + completePlanCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Save, publish and invalid are checked in turn; a null or other status gives an empty string.
     */
    public String getPlanStatusText(Context context) {
        if (planStatusSave())
            return context.getString(R.string.already_save);
        else if (planStatusPublish())
            return context.getString(R.string.already_publish);
        else if (planStatusInvalid())
            return context.getString(R.string.already_invalid);
        return "";
    }

    /**
     * A null status id counts as not matching.
     */
    public boolean planStatusSave() {
        return getPlanStatusXID() != null && PLAN_STATUS_SAVE.equals(getPlanStatusXID().getStringValue());
    }

    public boolean planStatusPublish() {
        return getPlanStatusXID() != null && PLAN_STATUS_PUBLISH.equals(getPlanStatusXID().getStringValue());
    }

    public boolean planStatusInvalid() {
        return getPlanStatusXID() != null && PLAN_STATUS_INVALID.equals(getPlanStatusXID().getStringValue());
    }

    public boolean planApplyFulfilled() {
        return getApplyStatus() == PLAN_APPLY_STATUS_FULFILLED;
    }

    public boolean planApplyVoided() {
        return getApplyStatus() == PLAN_APPLY_STATUS_VOIDED;
    }

    public boolean planApplyReview() {
        return getApplyStatus() == PLAN_APPLY_STATUS_REVIEW;
    }

    public boolean planApplyCompleted() {
        return getApplyStatus() == PLAN_APPLY_STATUS_COMPLETED;
    }


    /**
     * Maps the int application status to a label. Under review, patients see an in-review label
     * and other roles see a waiting-for-review label. Any unknown value gives an empty string.
     */
    public String getPlanApplyStatusText(Context context) {
        if (planApplyVoided())
            return context.getString(R.string.follow_up_plan_apply_status_voided);
        else if (planApplyFulfilled()) {
            return context.getString(R.string.follow_up_plan_apply_status_fulfilled);
        } else if (planApplyCompleted()) {
            return context.getString(R.string.follow_up_plan_apply_status_completed);
        } else if (planApplyReview()) {
            if (RoleUtils.isPatient())
                return context.getString(R.string.followup_plan_apply_status_reviewing);
            return context.getString(R.string.followup_plan_apply_status_waiting_review);
        } else if (getApplyStatus() == PLAN_APPLY_STATUS_REFUSE) {
            return context.getString(R.string.followup_plan_apply_status_review_refuse);
        }
        return "";
    }

    /**
     * 任务组时间范围：起止天数时间计算
     */
    public String getPlanTaskGroupTimeCircle(Context context) {
//      计划生效日期是否存在
        String referenceDate = getReferenceDate();
        // Returns empty when the reference date or the task groups are missing. Otherwise the
        // range runs from the reference date plus the first group's offset to the reference date
        // plus the last group's offset.
        if (TextUtils.isEmpty(referenceDate))
            return "";
        List<ItemFollowUpPlanTaskGroup> groups = getFollowupTaskGroups();
//      任务组列表是否存在
        if (CollectionUtils.isEmptyList(getFollowupTaskGroups()))
            return "";
//      排序
        Collections.sort(groups);
//      获取第一个和最后一个任务组（通过排序后）
        ItemFollowUpPlanTaskGroup firstPlanTaskGroup = groups.get(0);
        // After Collections.sort orders the list in place by the groups' natural ordering, index 0
        // and the last index are the earliest and the latest group.
        ItemFollowUpPlanTaskGroup lastPlanTaskGroup = groups.get(groups.size() - 1);
//      计算第一个任务组相对第一天的偏移天数，单位为周时换算为天
        int firstTaskGroupOffsetTime = firstPlanTaskGroup.getOffsetTimeCount();
        // An offset whose unit code is "8" is multiplied by 7, so a count of 3 becomes 21 days. A
        // null unit id or any other unit keeps the count as days.
        if (firstPlanTaskGroup.getOffsetTimeUnitXID() != null && "8".equals(firstPlanTaskGroup.getOffsetTimeUnitXID().getStringValue()))
            firstTaskGroupOffsetTime = firstTaskGroupOffsetTime * 7;
//      计算最后一个任务组的偏移天数
        int lastTaskGroupOffsetTime = lastPlanTaskGroup.getOffsetTimeCount();
        if (lastPlanTaskGroup.getOffsetTimeUnitXID() != null && "8".equals(lastPlanTaskGroup.getOffsetTimeUnitXID().getStringValue()))
            lastTaskGroupOffsetTime = lastTaskGroupOffsetTime * 7;

        Log.e("ItemFollowUpPlan", "minDay:" + firstTaskGroupOffsetTime + ", maxDay:" + lastTaskGroupOffsetTime);

//      在日历中计算最大最小值
        Calendar start = Calendar.getInstance();
        Calendar finish = Calendar.getInstance();

        Date date;
        // With a reference time, date and time are parsed together as "yyyy-MM-dd HH:mm:ss";
        // otherwise the date alone is parsed as "yyyy-MM-dd".
        if (!TextUtils.isEmpty(getReferenceTime()))
            date = DateUtils.parseDate(referenceDate + " " + getReferenceTime(), "yyyy-MM-dd HH:mm:ss");
        else
            date = DateUtils.parseDate(referenceDate, "yyyy-MM-dd");
        // If parsing yields null, start and finish keep the current time, so both ends show
        // today's date.
        if (date != null) {
            start.setTime(date);
            // Offsets are added as whole days, so offsets of 0 and 21 give a range from the
            // reference date to three weeks after it.
            start.add(Calendar.DAY_OF_MONTH, firstTaskGroupOffsetTime);
            finish.setTime(date);
            finish.add(Calendar.DAY_OF_MONTH, lastTaskGroupOffsetTime);
        }
        String startDate = DateUtils.formatMillisWithPattern(start.getTimeInMillis(), "yyyy-MM-dd");
        String finishDate = DateUtils.formatMillisWithPattern(finish.getTimeInMillis(), "yyyy-MM-dd");
        return context.getString(R.string.followup_plan_task_group_cycle_s, startDate, finishDate);
    }

    @Bindable
    public boolean isShowSelect() {
        return showSelect;
    }

    /**
     * Notifying showSelect lets bound rows show or hide the selection control without rebinding.
     */
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyPropertyChanged(BR.showSelect);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Observable through BR.selected. This class implements only BindingItem, so the flag is not
     * tied to a selection interface.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

}
