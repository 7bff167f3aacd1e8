/*
 * Wraps a physical-exam record as a bindable list row that sorts newest appointment first and
 * builds the appointment, bill and price text the row shows. The comparator and compareTo read the
 * appointment timestamp, and the other accessors read the visit object and the patient bill
 * reference. The visit can be null, so every accessor checks for it first and then returns an
 * empty string, null or false.
 */
package com.module.data.model.physical_exam;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.module.data.R;
import com.module.util.DateUtils;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

import java.util.Comparator;

public class ItemPhysicalExam extends PhysicalExam implements BindingItem, Comparable<ItemPhysicalExam> {

    /**
     * compareTo delegates here, so Collections.sort or a sorted collection of these items uses the
     * appointment-time order.
     */
    private static Comparator<ItemPhysicalExam> defaultComparator = (o1, o2) -> compareByAppointmentTimeDescending(o1, o2);

    /**
     * Items whose item, visit or timestamp is missing sort after all items with a timestamp
     * and compare equal to each other.
     */
    private static int compareByAppointmentTimeDescending(ItemPhysicalExam o1, ItemPhysicalExam o2) {
        boolean has1 = hasAppointmentTimestamp(o1);
        boolean has2 = hasAppointmentTimestamp(o2);
        if (has1 != has2) {
            return has1 ? -1 : 1;
        }
        if (has1) {
            // Long.compare gives a positive result when o1 has the later time, and negating it
            // puts the later appointment first. Long.compare returns only -1, 0 or 1, so negating
            // it cannot overflow.
            return -Long.compare(DateUtils.parseMillisWithPattern(o1.getObjVisit().getAppointmentTimestamp(), "yyyy-MM-dd HH:mm"), DateUtils.parseMillisWithPattern(o2.getObjVisit().getAppointmentTimestamp(), "yyyy-MM-dd HH:mm"));
        }
        return 0;
    }

    private static boolean hasAppointmentTimestamp(ItemPhysicalExam o) {
        // An empty timestamp string counts the same as a missing visit, so such items fall into
        // the group of unsorted items at the end.
        return o != null && o.getObjVisit() != null && !TextUtils.isEmpty(o.getObjVisit().getAppointmentTimestamp());
    }

    public static final int PHYSICAL_EXAM_STATUS_ERROR = 0;  // 失败

    public static final int PHYSICAL_EXAM_STATUS_UN_PAY = 1;  // 生成订单

    public static final int PHYSICAL_EXAM_STATUS_APPOINTMENT = 2;  // 已预约

    public static final int PHYSICAL_EXAM_STATUS_EXPIRE = 3;  // 体检已过期

    public static final int PHYSICAL_EXAM_STATUS_CANCEL = 4; // 失效

    /**
     * Builds "date start-end" from the visit's start date and its start and end times, and returns
     * "" when any of these parts or the visit is null.
     */
    public String getAppointmentTime() {
        if (getObjVisit() == null || getObjVisit().getAppointmentStartDate() == null || getObjVisit().getAppointmentStartTime() == null || getObjVisit().getAppointmentEndTime() == null) {
            return "";
        }
        String date = getObjVisit().getAppointmentStartDate().getStringValue();
        String startTime = getObjVisit().getAppointmentStartTime().getStringValue();
        String endTime = getObjVisit().getAppointmentEndTime().getStringValue();
        // Times of at least five characters are cut to their first five, so "08:30:00" becomes
        // "08:30" and the result looks like "<date> 08:30-09:00". Shorter times are used
        // unchanged.
        if (!TextUtils.isEmpty(startTime) && startTime.length() >= 5 && !TextUtils.isEmpty(endTime) && endTime.length() >= 5) {
            startTime = startTime.substring(0, 5);
            endTime = endTime.substring(0, 5);
            return date + " " + startTime + "-" + endTime;
        } else {
            return date + " " + startTime + "-" + endTime;
        }
    }

    public String getBillID() {
        if (getXidPatientBill() == null) {
            return null;
        }
        return getXidPatientBill().getStringValue();
    }

    /**
     * The pay action shows only for an unpaid order that already has a bill, so an unpaid status
     * with no bill id still hides it.
     */
    public boolean payVisible() {
        return getObjVisit() != null && getObjVisit().getPhysicalExamStatusCode() == PHYSICAL_EXAM_STATUS_UN_PAY && priceVisible();
    }

    /**
     * Formats the visit amount with price_symbol_format and puts it into the price_with_colon_s
     * label. SpannableUtils.colorAllOccurrences then receives the whole label, the formatted price
     * and the color resource color_red_EB1D1D.
     */
    public CharSequence priceDisplay(Context context) {
        if (getObjVisit() != null) {
            String price = context.getString(R.string.price_symbol_format, String.valueOf(getObjVisit().getAmount()));
            return SpannableUtils.colorAllOccurrences(context.getString(R.string.price_with_colon_s, price), price, ContextCompat.getColor(context, R.color.color_red_EB1D1D));
        }
        return "";
    }

    /**
     * A bill id that is null or empty hides the price, and through payVisible it also hides the
     * pay action.
     */
    public boolean priceVisible() {
        return !TextUtils.isEmpty(getBillID());
    }

    @Override
    public int compareTo(@NonNull ItemPhysicalExam itemPhysicalExam) {
        return defaultComparator.compare(this, itemPhysicalExam);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.bean;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_physical_exam;
    }
}
