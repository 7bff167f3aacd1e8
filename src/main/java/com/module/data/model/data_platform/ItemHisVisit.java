/*
 * Wraps one hospital visit as an observable data-binding row item that can be passed in a Parcel.
 * Its display getters take dates, times, department and payment visibility from different sources
 * depending on visitType. An inpatient visit reads them from the home page of xdiVisitExtension,
 * while other types read fromTime or fields on the extension itself. visitType must be set and
 * non-null before any display getter, type check or getDisplayVisitType runs, because each of them
 * calls equalsIgnoreCase on it. The Parcel constructor and writeToParcel share one field order.
 */
package com.module.data.model.data_platform;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import com.module.util.DateUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 数据平台-医院就诊信息-就诊信息
 */
public class ItemHisVisit extends BaseObservable implements BindingItem, Parcelable {

    /**
     * 门诊类型
     */
    public final static String VISIT_TYPE_OUTPATIENT = "O";

    /**
     * 住院类型
     */
    public final static String VISIT_TYPE_INPATIENT = "I";

    /**
     * 急诊类型
     */
    public final static String VISIT_TYPE_EMERGENCY = "E";

    /**
     * 就诊的ID
     */
    private String visitId;

    /**
     * 就诊类型 : O门诊；I住院；E急诊就诊
     */
    private String visitType;

    /**
     * 入院日期
     */
    private String fromTime;

    /**
     * 入院科室
     */
    private HisDescription healthCareFacility;

    /**
     * 住院大夫
     */
    private HisDescription admittingClinician;

    /**
     * Optional extension. When it is null, the inpatient date and time getters return null,
     * getDisplayInDepartment returns null for every visit type, and isShowPay returns false.
     */
    private HisVisitExtension xdiVisitExtension;

    /**
     * For an inpatient visit, returns the home page's in-time as yyyy-MM-dd, or null when the
     * extension or its home page is missing. For any other type, it formats fromTime instead;
     * parsing the ISO string is left to DateUtils.formatIsoDateTime.
     */
    @Bindable
    public String getDisplayInDate() {
        if (isInPatient()) {
            if (xdiVisitExtension != null && xdiVisitExtension.getHomePage() != null) {
                return DateUtils.formatIsoDateTime(xdiVisitExtension.getHomePage().getInTime(), "yyyy-MM-dd");
            } else {
                return null;
            }
        } else {
            return DateUtils.formatIsoDateTime(fromTime, "yyyy-MM-dd");
        }
    }

    /**
     * A null extension returns null before visitType is even checked. Otherwise the department
     * comes from the home page for inpatients, which may also be null, and from the extension
     * itself for other types.
     */
    @Bindable
    public String getDisplayInDepartment() {
        if (xdiVisitExtension == null) {
            return null;
        }
        String department;
        if (isInPatient()) {
            department = (xdiVisitExtension.getHomePage() != null) ? xdiVisitExtension.getHomePage().getAssignedDepartment() : null;
        } else {
            department = xdiVisitExtension.getAssignedDepartment();
        }
        return department;
    }

    /**
     * Same branching as getDisplayInDate, but formatted with the pattern HH:mm.
     */
    @Bindable
    public String getDisplayInTime() {
        if (isInPatient()) {
            if (xdiVisitExtension != null && xdiVisitExtension.getHomePage() != null) {
                return DateUtils.formatIsoDateTime(xdiVisitExtension.getHomePage().getInTime(), "HH:mm");
            } else {
                return null;
            }
        } else {
            return DateUtils.formatIsoDateTime(fromTime, "HH:mm");
        }
    }

    /**
     * Inpatients show the home page's out-time. Other visit types have no separate end source
     * here, so the out date repeats fromTime and matches getDisplayInDate.
     */
    @Bindable
    public String getDisplayOutDate() {
        if (isInPatient()) {
            if (xdiVisitExtension != null && xdiVisitExtension.getHomePage() != null) {
                return DateUtils.formatIsoDateTime(xdiVisitExtension.getHomePage().getOutTime(), "yyyy-MM-dd");
            } else {
                return null;
            }
        } else {
            return DateUtils.formatIsoDateTime(fromTime, "yyyy-MM-dd");
        }
    }

    /**
     * Time counterpart of getDisplayOutDate with the pattern HH:mm. For non-inpatient visits it
     * equals getDisplayInTime.
     */
    @Bindable
    public String getDisplayOutTime() {
        if (isInPatient()) {
            if (xdiVisitExtension != null && xdiVisitExtension.getHomePage() != null) {
                return DateUtils.formatIsoDateTime(xdiVisitExtension.getHomePage().getOutTime(), "HH:mm");
            } else {
                return null;
            }
        } else {
            return DateUtils.formatIsoDateTime(fromTime, "HH:mm");
        }
    }

    /**
     * Maps the one-letter code case-insensitively to a localized label, so "o" and "O" both give
     * the outpatient string. An unknown code returns null, and a null visitType throws.
     */
    public String getDisplayVisitType(Context context) {
        if (visitType.equalsIgnoreCase(VISIT_TYPE_OUTPATIENT)) {
            return context.getString(R.string.data_platform_outpatient);
        } else if (visitType.equalsIgnoreCase(VISIT_TYPE_EMERGENCY)) {
            return context.getString(R.string.data_platform_emergency);
        } else if (visitType.equalsIgnoreCase(VISIT_TYPE_INPATIENT)) {
            return context.getString(R.string.data_platform_inpatient);
        }
        return null;
    }

    /**
     * Reads in the order writeToParcel writes: visitType, fromTime and visitId as strings, then
     * the extension, facility and clinician as nested Parcelables, each with its own class loader.
     */
    public ItemHisVisit(Parcel in) {
        visitType = in.readString();
        fromTime = in.readString();
        visitId = in.readString();
        xdiVisitExtension = in.readParcelable(HisVisitExtension.class.getClassLoader());
        healthCareFacility = in.readParcelable(HisDescription.class.getClassLoader());
        admittingClinician = in.readParcelable(HisDescription.class.getClassLoader());
    }

    @Bindable
    public boolean isEmergency() {
        return visitType.equalsIgnoreCase(VISIT_TYPE_EMERGENCY);
    }

    /**
     * Every display getter branches on this check, so changing visitType switches which source
     * they read from.
     */
    @Bindable
    public boolean isInPatient() {
        return visitType.equalsIgnoreCase(VISIT_TYPE_INPATIENT);
    }

    @Bindable
    public boolean isOutPatient() {
        return visitType.equalsIgnoreCase(VISIT_TYPE_OUTPATIENT);
    }

    /**
     * Shows payment only if the extension exists and the relevant text is non-empty: the home
     * page's payWay for inpatients, or the extension's payDescription otherwise. For example, an
     * outpatient whose payDescription is "" gives false, and an inpatient without a home page also
     * gives false.
     */
    @Bindable
    public boolean isShowPay() {
        boolean showPay = getXdiVisitExtension() != null;
        if (showPay) {
            if (isInPatient()) {
                showPay = getXdiVisitExtension().getHomePage() != null && !TextUtils.isEmpty(getXdiVisitExtension().getHomePage().getPayWay());
            } else {
                showPay = !TextUtils.isEmpty(getXdiVisitExtension().getPayDescription());
            }
        }
        return showPay;
    }

    /**
     * The order must match the Parcel constructor. writeParcelable also records null nested
     * objects, so the constructor gets null back for a missing extension, facility or clinician.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.visitType);
        dest.writeString(this.fromTime);
        dest.writeString(this.visitId);
        dest.writeParcelable(this.xdiVisitExtension, flags);
        dest.writeParcelable(this.healthCareFacility, flags);
        dest.writeParcelable(this.admittingClinician, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemHisVisit> CREATOR = new Creator<ItemHisVisit>() {
        @Override
        public ItemHisVisit createFromParcel(Parcel source) {
            return new ItemHisVisit(source);
        }

        @Override
        public ItemHisVisit[] newArray(int size) {
            return new ItemHisVisit[size];
        }
    };

    public HisDescription getAdmittingClinician() {
        return admittingClinician;
    }

    /**
     * Returns one binding variable for every view type.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.HIS_VISIT;
    }

    public String getFromTime() {
        return fromTime;
    }

    public HisDescription getHealthCareFacility() {
        return healthCareFacility;
    }

    /**
     * Always returns the same row layout, whatever viewType is passed.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_his_visit;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitType() {
        return visitType;
    }

    public HisVisitExtension getXdiVisitExtension() {
        return xdiVisitExtension;
    }

    public void setAdmittingClinician(HisDescription admittingClinician) {
        this.admittingClinician = admittingClinician;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setHealthCareFacility(HisDescription healthCareFacility) {
        this.healthCareFacility = healthCareFacility;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setXdiVisitExtension(HisVisitExtension xdiVisitExtension) {
        this.xdiVisitExtension = xdiVisitExtension;
    }

}
