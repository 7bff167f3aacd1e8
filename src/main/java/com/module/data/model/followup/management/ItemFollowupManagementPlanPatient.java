/*
 * Wraps a follow-up management patient record as a list row and derives what the row shows: a
 * shortened name with gender and age, a label for a plan status code, a full or masked phone
 * number, and a deadline tip set 48 hours after the start time and coloured by whether it has
 * passed. The status helpers take the code as an argument instead of reading it from the record.
 */
package com.module.data.model.followup.management;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.followup.management.FollowupManagementPlanPatient;
import com.module.util.DateUtils;
import com.module.util.SpannableUtils;
import com.module.util.ValidationUtils;

import colorbinding.BindingItem;

import java.util.Calendar;

public class ItemFollowupManagementPlanPatient extends FollowupManagementPlanPatient implements BindingItem {

    public static final int TYPE_FOLLOWUP_MANAGEMENT_PATIENT_LIST = 1;

    /**
     * Only the patient-list type has a layout; any other type yields 0.
     */
    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_FOLLOWUP_MANAGEMENT_PATIENT_LIST) {
            return R.layout.item_provider_followup_management_patient;
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        return BR.patient;
    }

    public boolean isMakeFollowupPlan(String planStatus) {
        return "1".equals(planStatus);
    }

    public boolean isFollowupPlanEnd(String planStatus) {
        return "3".equals(planStatus);
    }

    /**
     * Names longer than 6 characters are cut to their first 6 plus "...", so an 8-character name
     * shows 6 characters and the dots. An empty or null name gives an empty part. Name, gender and
     * age are joined by full-width spaces, and a null gender or age is left blank, so both
     * separators are present in every result.
     */
    public String getDisplayPatientInfo() {
        String displayPatientName = "";
        if (!TextUtils.isEmpty(getPatientName())) {
            if (getPatientName().length() > 6) {
                displayPatientName = getPatientName().substring(0, 6) + "...";
            } else {
                displayPatientName = getPatientName();
            }
        }
        return displayPatientName + "　" + ((getPatientGender() != null) ? getPatientGender() : "") + "　" + ((getPatientAge() != null) ? getPatientAge() : "");
    }

    /**
     * Codes "1" and "3" go through the shared predicates and "2" is checked inline; any other
     * code, null included, gives an empty label.
     */
    public String getPlanStatusText(Context context, String planStatus) {
        String planStatusText = "";
        if (isMakeFollowupPlan(planStatus)) {
            planStatusText = context.getString(R.string.followup_management_plan_wait_make);
        } else if ("2".equals(planStatus)) {
            planStatusText = context.getString(R.string.followup_management_plan_in_followup);
        } else if (isFollowupPlanEnd(planStatus)) {
            planStatusText = context.getString(R.string.followup_management_plan_end);
        }
        return planStatusText;
    }

    public String getDisplayContactPhone(boolean isDisplayPhone) {
        if (isDisplayPhone)
            return getPatientContactNumber();
        else
            return ValidationUtils.maskPhoneNumber(getPatientContactNumber());
    }

    /*
     * 获取时间提示
     *
     * */
    public CharSequence getTimeTip(Context context) {
        String startDate = getStartDateTime();
        if (TextUtils.isEmpty(startDate))
            return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.parseMillisDefault(startDate));
        // The deadline is 48 hours after the start, so a start at 09:00 gives a deadline of 09:00
        // two days later.
        calendar.add(Calendar.HOUR_OF_DAY, 48);

        String endDate = DateUtils.formatMillis(calendar.getTimeInMillis());
        // Before the deadline the please-complete text is used with the date in the primary
        // colour; after it, the uncompleted text is used with the date in red. Only the first
        // occurrence of the date string in the text is coloured.
        if (System.currentTimeMillis() < calendar.getTimeInMillis()) {
            return SpannableUtils.colorFirstOccurrence(context.getString(R.string.tip_followup_management_plan_please_complete, endDate), endDate,
                    UI.getInstance().getPrimaryColor());
        } else {
            return SpannableUtils.colorFirstOccurrence(context.getString(R.string.tip_followup_management_plan_un_complete, endDate), endDate,
                    ContextCompat.getColor(context, R.color.std_red_E31818));
        }
    }
}
