/*
 * Wraps a follow-up record for a single list layout, bound as BR.followUp, and turns its visit
 * type code and a date string into display text. The three visit type checks feed
 * getVisitTypeText, which returns the string resource for the first check that matches.
 */
package com.module.data.model.follow_up;

import android.content.Context;
import android.text.TextUtils;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.FollowUpEntity;
import com.module.util.DateUtils;

public class ItemFollowUp extends FollowUpEntity implements BindingItem {
    public static final int TYPE_PROVIDER_FOLLOW_UP = 1;

    @Override
    public int getLayoutId(int viewType) {
        // Only view type 1 has a layout; any other type returns 0.
        switch (viewType) {
            case TYPE_PROVIDER_FOLLOW_UP:
                return R.layout.item_follow_up;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.followUp;
    }

    public boolean isHospital() {
        String visitType = getVisitType();
        return !TextUtils.isEmpty(visitType) && TextUtils.equals(visitType, "4");
    }

    public boolean isOutPatient() {
        String visitType = getVisitType();
        return !TextUtils.isEmpty(visitType) && TextUtils.equals(visitType, "3");
    }

    public boolean isEmergency() {
        String visitType = getVisitType();
        return !TextUtils.isEmpty(visitType) && TextUtils.equals(visitType, "5");
    }

    /**
     * Returns an empty string when the visit type is empty or matches none of the three codes.
     */
    public String getVisitTypeText(Context context) {
        if (isHospital()) {
            return context.getString(R.string.hospitalization);
        } else if (isOutPatient()) {
            return context.getString(R.string.outpatient_department);
        } else if (isEmergency()) {
            return context.getString(R.string.emergency);
        }
        return "";
    }

    /**
     * Reformats the given date string to year-month-day only, through DateUtils.
     */
    public String getDate(String date) {
        return DateUtils.formatDateTime(date, "yyyy-MM-dd");
    }
}
