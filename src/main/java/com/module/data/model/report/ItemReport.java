/*
 * Adds display logic to a Report for list and detail screens. Time getters cut an "HH:mm:ss" time
 * to "HH:mm" and put the date in front. Title and type helpers join the procedure names, and
 * compareTo sorts newest first using the report time or, failing that, the order time. The stored
 * patient report type drives the image and lab flags, and getReportNumberPrefix and getReportIcon
 * route their argument through that setter before reading the flags.
 */
package com.module.data.model.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.report.Report;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 报告结果列表 报告-报告结果单
 */
public class ItemReport extends Report implements BindingItem, Comparable<ItemReport> {

    /**
     * Item types for getLayoutId: check and inspection share one layout, and medical has its own.
     * The values 3 and 4 are also the codes that isReportImg and isReportLab test.
     */
    public static final int REPORT_TYPE_CHECK = 3;
    public static final int REPORT_TYPE_INSPECTION = 4;

    public static final int REPORT_TYPE_MEDICAL = 5;

    private boolean consultation;
    private int patientReportType;

    @Bindable
    public String getDisplayOrderTime() {
        // Only the first two colon parts are kept, so "08:30:15" becomes "08:30". A null or empty
        // time is appended as held, and the date is always put in front, so this never returns
        // null.
        String orderingTime = getOrderingTime();
        if (!TextUtils.isEmpty(orderingTime)) {
            if (orderingTime.contains(":")) {
                String[] split = orderingTime.split(":");
                orderingTime = split[0] + ":" + split[1];
            }
        }

        return getOrderingDate() + " " + orderingTime;
    }

    @Bindable
    public String getDisplayFulfillmentTime() {
        // Same trimming as getDisplayOrderTime, applied to the fulfillment date and time.
        String fulfillmentTime = getFulfillmentTime();
        if (!TextUtils.isEmpty(fulfillmentTime)) {
            if (fulfillmentTime.contains(":")) {
                String[] split = fulfillmentTime.split(":");
                fulfillmentTime = split[0] + ":" + split[1];
            }
        }

        return getFulfillmentDate() + " " + fulfillmentTime;
    }

    @Bindable
    public String getDisplayReportTime() {
        // Returns null only when the trimmed report date and the report time are both empty.
        // Otherwise "2021-03-04" with "14:05:00", for example, gives "2021-03-04 14:05".
        if ((getReportDate() != null && !TextUtils.isEmpty(getReportDate().trim()))
                || (getReportTime() != null && !TextUtils.isEmpty(getReportTime()))) {
            String reportTime = getReportTime();
            if (!TextUtils.isEmpty(reportTime)) {
                if (reportTime.contains(":")) {
                    String[] split = reportTime.split(":");
                    reportTime = split[0] + ":" + split[1];
                }
            }
            return getReportDate() + " " + reportTime;
        }
        return null;
    }

    @Bindable
    public String getDisplayVisitTime() {
        // Same trimming, applied to the visit date and time.
        String visitTime = getVisitTime();
        if (!TextUtils.isEmpty(visitTime)) {
            if (visitTime.contains(":")) {
                String[] split = visitTime.split(":");
                visitTime = split[0] + ":" + split[1];
            }
        }
        return getVisitDate() + " " + visitTime;
    }

    /**
     * 报告详情标题：类型名、子类型名与项目名以空格连接
     */
    public String getReportDetailTitle() {
        // The guard trims, but the appends below test the raw strings. Type "CT", no subtype and
        // name "Chest" give "CT Chest"; a type name alone gives "CT " with its trailing space.
        if ((getProcedureTypeName() != null && !TextUtils.isEmpty(getProcedureTypeName().trim()))
                || (getProcedureSubtypeName() != null && !TextUtils.isEmpty(getProcedureSubtypeName().trim()))
                || (getProcedureName() != null && !TextUtils.isEmpty(getProcedureName().trim()))) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(getProcedureTypeName())) {
                stringBuilder.append(getProcedureTypeName());
                stringBuilder.append(" ");
            }
            if (!TextUtils.isEmpty(getProcedureSubtypeName())) {
                stringBuilder.append(getProcedureSubtypeName());
                stringBuilder.append(" ");
            }
            if (!TextUtils.isEmpty(getProcedureName())) stringBuilder.append(getProcedureName());
            return stringBuilder.toString();
        } else {
            return null;
        }
    }

    public CharSequence getReportTypeDisplay(Context context) {
        // Requires a non-blank type or subtype name, then builds the procedure name plus the
        // subtype formatted with report_type_format; the type name itself is not added. With both
        // blank it returns null even when a procedure name exists.
        if ((getProcedureTypeName() != null && !TextUtils.isEmpty(getProcedureTypeName().trim()))
                || (getProcedureSubtypeName() != null && !TextUtils.isEmpty(getProcedureSubtypeName().trim()))) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(getProcedureName())) stringBuilder.append(getProcedureName());
            if (!TextUtils.isEmpty(getProcedureSubtypeName()))
                stringBuilder.append(String.format(context.getString(R.string.report_type_format), getProcedureSubtypeName()));
            return stringBuilder.toString();
        } else {
            return null;
        }
    }

    /**
     * 设置 检查/检验 数字文案
     *
     * @param context 上下文
     * @param reportType 检查类型
     */
    public CharSequence getReportNumberPrefix(Context context, int reportType) {
        // Stores reportType on this item and notifies patientReportType, reportImg and reportLab, so
        // calling this getter changes bound state. 3 gives the image label, 4 the lab label, and
        // any other value the default label.
        setPatientReportType(reportType);
        if (isReportImg()) {
            return context.getString(R.string.report_img_num);
        } else if (isReportLab()) {
            return context.getString(R.string.report_lab_num);
        } else {
            return context.getString(R.string.report_default_num);
        }
    }

    /**
     * 设置 检查/检验 icon
     *
     * @param mReportType 检查类型
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public Drawable getReportIcon(Context context, int mReportType) {
        // Same side effect as getReportNumberPrefix: 3 gives the image icon, 4 the lab icon, and
        // any other value the default image.
        setPatientReportType(mReportType);
        if (isReportImg()) {
            return context.getDrawable(R.drawable.ic_item_report_image);
        } else if (isReportLab()) {
            return context.getDrawable(R.drawable.ic_item_report_lab);
        } else {
            return context.getDrawable(R.drawable.default_image);
        }
    }

    @Override
    public int compareTo(ItemReport o) {
        // Falls back to the order time when the report time is null or empty; getDisplayOrderTime
        // never returns null, so both sort keys are non-null.
        String time0 = TextUtils.isEmpty(this.getDisplayReportTime())
                ? this.getDisplayOrderTime() : this.getDisplayReportTime();
        String time1 = TextUtils.isEmpty(o.getDisplayReportTime())
                ? o.getDisplayOrderTime() : o.getDisplayReportTime();
        // The arguments are swapped for newest first, so "2023-05-01 10:00" sorts before
        // "2023-04-30 09:00". This holds only while the texts sort like dates.
        return time1.compareTo(time0);
    }

    public boolean isReportInfoEmpty() {
        // True only when all twelve ordering, fulfillment and report fields are empty.
        return TextUtils.isEmpty(getOrderingDepartmentName())
                && TextUtils.isEmpty(getOrderingProviderName())
                && TextUtils.isEmpty(getOrderingDate())
                && TextUtils.isEmpty(getOrderingTime())
                && TextUtils.isEmpty(getFulfillmentDepartmentName())
                && TextUtils.isEmpty(getFulfillmentProviderName())
                && TextUtils.isEmpty(getFulfillmentDate())
                && TextUtils.isEmpty(getFulfillmentTime())
                && TextUtils.isEmpty(getReportDepartmentName())
                && TextUtils.isEmpty(getReportProviderName())
                && TextUtils.isEmpty(getReportDate())
                && TextUtils.isEmpty(getReportTime());
    }

    @Override
    public int getDataId(int itemType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int itemType) {
        // Types 3 and 4 share item_report, 5 uses item_medical_report, and any other type gets 0.
        switch (itemType) {
            case REPORT_TYPE_MEDICAL:
                return R.layout.item_medical_report;
            case REPORT_TYPE_CHECK:
            case REPORT_TYPE_INSPECTION:
                return R.layout.item_report;
            default:
                return 0;
        }
    }

    @Bindable
    public boolean isConsultation() {
        return consultation;
    }

    @Bindable
    public int getPatientReportType() {
        return patientReportType;
    }

    public void setConsultation(boolean consultation) {
        this.consultation = consultation;
        notifyPropertyChanged(BR.consultation);
    }

    public void setPatientReportType(int patientReportType) {
        // reportImg and reportLab are computed from this value, so they are notified with it.
        this.patientReportType = patientReportType;
        notifyPropertyChanged(BR.patientReportType);
        notifyPropertyChanged(BR.reportImg);
        notifyPropertyChanged(BR.reportLab);
    }

    @Bindable
    public boolean isReportImg() {
        return patientReportType == 3;
    }

    @Bindable
    public boolean isReportLab() {
        return patientReportType == 4;
    }
}
