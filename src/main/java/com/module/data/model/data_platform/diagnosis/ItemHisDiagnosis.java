/*
 * Holds one diagnosis record of a visit as a bound list row. The bindable display time is derived
 * from fromTime and keeps only the time of day. The visit type code is turned into a localized
 * label through a Context. getLayoutId picks one of two row layouts from the type argument. Only
 * setFromTime raises change events; the other setters change fields without notifying the binding.
 */
package com.module.data.model.data_platform.diagnosis;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemHisDiagnosis extends BaseObservable implements BindingItem {
    /**
     * 医生端数据平台的诊断绑定Item类型，值为0,默认。
     */
    public static final int TYPE_PROVIDER_DATA_PLATFORM_DIAGNOSIS = 0;

    /**
     * 健康档案的诊断绑定Item类型，值为1。
     */
    public static final int TYPE_UNION_HEALTH_FILE_DIAGNOSIS = 1;

    /**
     * 就诊科室
     */
    private String assignedDepartment;
    /**
     * 就诊医疗机构
     */
    private String healthCareFacility;
    /**
     * 接诊医师
     */
    private String admittingClinician;
    /**
     * 就诊类型
     */
    private String visitType;
    /**
     * 就诊诊断
     */
    private String diagnosis;
    /**
     * 诊断类型
     */
    private String diagnosisType;
    /**
     * 就诊id
     */
    private String visitId;
    /**
     * 就诊时间
     */
    private String fromTime;

    public ItemHisDiagnosis() {
    }

    @Bindable
    public String getDisplayTime() {
        // A null or empty fromTime returns null, so the formatter is never called with nothing to
        // parse.
        if (TextUtils.isEmpty(fromTime)) {
            return null;
        }
        // The pattern HH:mm:ss drops the date part, so two visits on different days at the same
        // time show the same text.
        return DateUtils.formatIsoDateTime(fromTime, "HH:mm:ss");
    }

    public String getDisplayVisitType(Context context) {
        if (TextUtils.isEmpty(visitType)) {
            return null;
        }
        if (visitType.equalsIgnoreCase("O")) {
            return context.getString(R.string.data_platform_outpatient);
        } else if (visitType.equalsIgnoreCase("E")) {
            return context.getString(R.string.data_platform_emergency);
        } else if (visitType.equalsIgnoreCase("I")) {
            return context.getString(R.string.data_platform_inpatient);
        }
        return null;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
        // Both ids are raised because getDisplayTime is computed from fromTime. Without the second
        // call, a bound display time would keep showing the old value.
        notifyPropertyChanged(BR.fromTime);
        notifyPropertyChanged(BR.displayTime);
    }

    @Override
    public String toString() {
        // Prints all eight fields, and null fields appear as the text null.
        return "ItemHisDiagnosis{" +
                "assignedDepartment='" + assignedDepartment + '\'' +
                ", healthCareFacility='" + healthCareFacility + '\'' +
                ", admittingClinician='" + admittingClinician + '\'' +
                ", visitType='" + visitType + '\'' +
                ", diagnosis='" + diagnosis + '\'' +
                ", diagnosisType='" + diagnosisType + '\'' +
                ", visitId='" + visitId + '\'' +
                ", fromTime='" + fromTime + '\'' +
                '}';
    }

    /**
     * @return 获取接诊医师
     */
    public String getAdmittingClinician() {
        return admittingClinician;
    }

    /**
     * @return 就诊科室
     */
    public String getAssignedDepartment() {
        return assignedDepartment;
    }

    @Override
    public int getDataId(int type) {
        // The same binding variable id is returned whatever type value is passed.
        return BR.itemHisDiagnosis;
    }

    /**
     * @return 获取就诊诊断
     */
    public String getDiagnosis() {
        return diagnosis;
    }

    /**
     * @return 获取诊断类型
     */
    public String getDiagnosisType() {
        return diagnosisType;
    }

    /**
     * @return 获取就诊时间
     */
    @Bindable
    public String getFromTime() {
        return fromTime;
    }

    /**
     * @return 获取就诊医疗机构
     */
    public String getHealthCareFacility() {
        return healthCareFacility;
    }

    @Override
    public int getLayoutId(int type) {
        // Only TYPE_UNION_HEALTH_FILE_DIAGNOSIS selects the health-file layout. Any other value
        // falls back to the provider layout, including TYPE_PROVIDER_DATA_PLATFORM_DIAGNOSIS and
        // unknown numbers.
        if (type == TYPE_UNION_HEALTH_FILE_DIAGNOSIS) {
            return R.layout.item_union_health_file_diagnosis;
        }
        return R.layout.item_his_diagnosis;
    }

    /**
     * @return 获取就诊id
     */
    public String getVisitId() {
        return visitId;
    }

    /**
     * @return 获取就诊类型
     */
    public String getVisitType() {
        return visitType;
    }

    /**
     * @param admittingClinician 接诊医师
     */
    public void setAdmittingClinician(String admittingClinician) {
        this.admittingClinician = admittingClinician;
    }

    /**
     * @param assignedDepartment 就诊科室
     */
    public void setAssignedDepartment(String assignedDepartment) {
        this.assignedDepartment = assignedDepartment;
    }

    /**
     * @param diagnosis 就诊诊断
     */
    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    /**
     * @param diagnosisType 诊断类型
     */
    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    /**
     * @param healthCareFacility 就诊医疗机构
     */
    public void setHealthCareFacility(String healthCareFacility) {
        this.healthCareFacility = healthCareFacility;
    }

    /**
     * @param visitId 就诊ID
     */
    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    /**
     * @param visitType 就诊类型
     */
    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
