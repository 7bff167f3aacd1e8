/*
 * Holds the detail of one continuous-care appointment as seen by a care provider: patient data,
 * schedule, service times, surcharge and refund figures. It keeps two separate status codes, one
 * for the whole order (statusId) and one for the logged-in provider
 * (currentLoginProviderStatusId). Display helpers turn these into text: getAppointmentDateTime
 * merges the start and end strings into one range, and getOperateStatusDesc picks the label of the
 * provider's next action from the provider status. showOperate combines both statuses to decide
 * whether an action button appears. Only statusId and statusName notify data binding when set;
 * every other setter just assigns.
 */
package com.module.data.model.continuous_care;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.continuous_care.PatientSelectedSurcharge;

import java.util.List;

import com.module.entities.BR;

public class ContinuousAppointmentProviderDetail extends BaseObservable {
    /**
     * Provider status codes, compared only with currentLoginProviderStatusId. The values "4", "6",
     * "7" and "8" also appear among the order STATUS_ codes with a different meaning, so a code
     * must be read against the field it came from.
     */
    public static final String PROVIDER_STATUS_TO_GO = "4";//待前往
    public static final String PROVIDER_STATUS_GOING = "6";//前往中
    public static final String PROVIDER_STATUS_ARRIVED = "7";//已到家
    public static final String PROVIDER_STATUS_BACKING = "9";//醫护返回中
    public static final String PROVIDER_STATUS_BACKED = "8";//已返回

    /**
     * Order status codes carried in statusId, with the same meanings as listed in the field
     * comment below.
     */
    public static final String STATUS_TO_PAY = "1";//准备付款
    public static final String STATUS_CANCELLED = "2";//已取消
    public static final String STATUS_TO_SERVICE = "3";//待服务
    public static final String STATUS_IN_SERVICE = "4";//服务中
    public static final String STATUS_FINISHED = "5";//服务完成
    public static final String STATUS_TO_ACCEPT = "6";//待接单
    public static final String STATUS_REFUNDING = "7";//正在退款
    public static final String STATUS_REFUNDED = "8";//完成退款

    /**
     * 订单状态Id
     * 1	准备付款
     * 2	订单已取消
     * 3	待服务
     * 4	服务中
     * 5	服务完成
     * 6	待接单
     * 7	正在退款
     * 8	完成退款
     */
    private String statusId;
    /**
     * 订单状态名称
     * 正在退款
     */
    private String statusName;
    /**
     * The getter returns this same list reference rather than a copy, so a caller that modifies it
     * changes this object's list.
     */
    private List<String> medicalRecordUrlList;//病症图片
    private String patientId;//	病人Id
    private String patientName;//	病人姓名
    private String patientGenderName;//	病人性别
    private String patientAge;//	病人年龄
    private String patientBirthDate;//	病人出生日期
    private String patientMobileNumber;//	病人电话
    private String subprocedureId;// 当前项目ID
    private String subprocedureName;// 当前项目名称
    private String appointmentStartDateTime;// 预约开始时间
    private String appointmentEndDateTime;//预约结束时间
    private String patientAddressText;// 病人地址
    private String departmentName;//科室
    private String subprocedureConsumables;// 服务所需耗材
    private String comment;//备注
    private String organizationName;// 所服务医院
    /**
     * 护理订单单号Id
     */
    private String appointmentId;

    /**
     * 护理服务开始时间
     */
    private String serviceStartDateTime;

    /**
     * 护理服务结束时间
     */
    private String serviceEndDateTime;

    /**
     * 护理服务取消时间
     */
    private String serviceCancelDateTime;

    /**
     * 跳转护理问卷的id
     */
    private String surveyId;

    /**
     * A separate surcharge payment record. Its payStatusId is an int compared with SurchargeInfo's
     * PAYED, OTHER and UN_PAY, not with the string codes above.
     */
    private SurchargeInfo surchargeInfo;


    private boolean isPrimaryProvider;

    /**
     * 当前登录医护的状态Id
     */
    private String currentLoginProviderStatusId;
    private String currentLoginProviderStatusName;

    private String procedureId;//商品id

    private PatientSelectedSurcharge<ItemSurcharge> patientSelectedSurchargeItemDetail;//病患已选附加费

    /**
     * Kept as the string received; nothing in this class parses it as a number.
     */
    private String refundableAmount;//已收护理费

    /**
     * Builds a range such as "<date> 09:00-10:30" from a start value ending in "09:00:00" and an
     * end value "<date> 10:30:00". The start loses its last three characters, the seconds. The end
     * is split on spaces, and its time part is trimmed the same way and appended after a hyphen.
     * Only the start contributes the date.
     */
    public String getAppointmentDateTime() {
        // Requires appointmentStartDateTime to be non-null and at least three characters long,
        // otherwise substring throws.
        String date = appointmentStartDateTime.substring(0, appointmentStartDateTime.length() - 3);
        String[] split = appointmentEndDateTime.split(" ");
        // If the end value does not split into exactly two pieces on spaces, the whole result is
        // empty, even though the start part was already built.
        if (split.length == 2) {
            String s = split[1];
            date += "-" + s.substring(0, s.length() - 3);
        } else {
            date = "";
        }
        return date;
    }

    /**
     * Maps the provider status to the label of the next action: to-go or backed gives go, going
     * gives arrived, and arrived gives back. TextUtils.equals treats a null status as unequal to
     * every code, so null falls through to the last line.
     */
    public String getOperateStatusDesc(Context context) {
        if (TextUtils.equals(currentLoginProviderStatusId, PROVIDER_STATUS_TO_GO) || TextUtils.equals(currentLoginProviderStatusId, PROVIDER_STATUS_BACKED))
            return context.getString(R.string.go);
        else if (TextUtils.equals(currentLoginProviderStatusId, PROVIDER_STATUS_GOING))
            return context.getString(R.string.arrived);
        else if (TextUtils.equals(currentLoginProviderStatusId, PROVIDER_STATUS_ARRIVED))
            return context.getString(R.string.back);
        // Every other value, including PROVIDER_STATUS_BACKING and null, gives the backed label.
        return context.getString(R.string.backed);
    }

    /**
     * Plain concatenation, so a null patientAge yields "null岁".
     */
    public String getPatientAgeString() {
        return patientAge + "岁";
    }

    /**
     * True only for the exact string "男"; null or any other text gives false.
     */
    public boolean male() {
        return TextUtils.equals("男", patientGenderName);
    }

    /**
     * Marked bindable and paired with a notifying setter, so views bound to statusId or statusName
     * refresh when setStatusId or setStatusName runs.
     */
    @Bindable
    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
        notifyPropertyChanged(BR.statusId);
    }

    @Bindable
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
        notifyPropertyChanged(BR.statusName);
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getServiceStartDateTime() {
        return serviceStartDateTime;
    }

    public void setServiceStartDateTime(String serviceStartDateTime) {
        this.serviceStartDateTime = serviceStartDateTime;
    }

    public String getServiceEndDateTime() {
        return serviceEndDateTime;
    }

    public void setServiceEndDateTime(String serviceEndDateTime) {
        this.serviceEndDateTime = serviceEndDateTime;
    }

    public String getServiceCancelDateTime() {
        return serviceCancelDateTime;
    }

    public void setServiceCancelDateTime(String serviceCancelDateTime) {
        this.serviceCancelDateTime = serviceCancelDateTime;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * 是否显示操作按钮
     */
    public boolean showOperate() {
        // Uses literal codes equal to the STATUS_ and PROVIDER_STATUS_ constants. Order statuses
        // 6, 3, 4 and 7 show the button whatever the provider status. Status 5 shows it only when
        // the provider status is 7 or 9, and status 8 only when it is 7, 9 or 6. Because && binds
        // tighter than ||, the final clause groups as status 8 together with its provider check.
        // For example, statusId "5" with provider status "6" returns false, while statusId "8"
        // with provider status "6" returns true. Statuses 1, 2 and null return false.
        return "6".equals(statusId) || "3".equals(statusId) || "4".equals(statusId)
                || "7".equals(statusId)
                || ("5".equals(statusId) && ("7".equals(currentLoginProviderStatusId)
                || "9".equals(currentLoginProviderStatusId)))
                || "8".equals(statusId) && ("7".equals(currentLoginProviderStatusId)
                || "9".equals(currentLoginProviderStatusId) || "6".equals(currentLoginProviderStatusId)
        );

    }

    @Override
    public String toString() {
        // Lists the patient, schedule, status, service time and survey fields. Medical record
        // URLs, organization, surcharge, refund amount, procedure id and the provider status id
        // are not included.
        return "ContinuousAppointmentProviderDetail{" +
                "patientId='" + patientId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientGenderName='" + patientGenderName + '\'' +
                ", patientAge='" + patientAge + '\'' +
                ", patientBirthDate='" + patientBirthDate + '\'' +
                ", patientMobileNumber='" + patientMobileNumber + '\'' +
                ", subprocedureId='" + subprocedureId + '\'' +
                ", subprocedureName='" + subprocedureName + '\'' +
                ", appointmentStartDateTime='" + appointmentStartDateTime + '\'' +
                ", appointmentEndDateTime='" + appointmentEndDateTime + '\'' +
                ", patientAddressText='" + patientAddressText + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", subprocedureConsumables='" + subprocedureConsumables + '\'' +
                ", comment='" + comment + '\'' +
                ", statusId='" + statusId + '\'' +
                ", statusName='" + statusName + '\'' +
                ", appointmentId='" + appointmentId + '\'' +
                ", serviceStartDateTime='" + serviceStartDateTime + '\'' +
                ", serviceEndDateTime='" + serviceEndDateTime + '\'' +
                ", serviceCancelDateTime='" + serviceCancelDateTime + '\'' +
                ", surveyId='" + surveyId + '\'' +
                ", isPrimaryProvider=" + isPrimaryProvider +
                ", currentLoginProviderStatusName=" + currentLoginProviderStatusName +
                '}';
    }

    public List<String> getMedicalRecordUrlList() {
        return medicalRecordUrlList;
    }

    public void setMedicalRecordUrlList(List<String> medicalRecordUrlList) {
        this.medicalRecordUrlList = medicalRecordUrlList;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public String getSubprocedureId() {
        return subprocedureId;
    }

    public void setSubprocedureId(String subprocedureId) {
        this.subprocedureId = subprocedureId;
    }

    public String getSubprocedureName() {
        return subprocedureName;
    }

    public void setSubprocedureName(String subprocedureName) {
        this.subprocedureName = subprocedureName;
    }

    public String getAppointmentStartDateTime() {
        return appointmentStartDateTime;
    }

    public void setAppointmentStartDateTime(String appointmentStartDateTime) {
        this.appointmentStartDateTime = appointmentStartDateTime;
    }

    public String getAppointmentEndDateTime() {
        return appointmentEndDateTime;
    }

    public void setAppointmentEndDateTime(String appointmentEndDateTime) {
        this.appointmentEndDateTime = appointmentEndDateTime;
    }

    public String getPatientAddressText() {
        return patientAddressText;
    }

    public void setPatientAddressText(String patientAddressText) {
        this.patientAddressText = patientAddressText;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getSubprocedureConsumables() {
        return subprocedureConsumables;
    }

    public void setSubprocedureConsumables(String subprocedureConsumables) {
        this.subprocedureConsumables = subprocedureConsumables;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public boolean isPrimaryProvider() {
        return isPrimaryProvider;
    }

    public void setPrimaryProvider(boolean primaryProvider) {
        isPrimaryProvider = primaryProvider;
    }

    public String getCurrentLoginProviderStatusId() {
        return currentLoginProviderStatusId;
    }

    /**
     * Does not notify, so views bound to getOperateStatusDesc or showOperate are not refreshed by
     * this call alone.
     */
    public void setCurrentLoginProviderStatusId(String currentLoginProviderStatusId) {
        this.currentLoginProviderStatusId = currentLoginProviderStatusId;
    }

    public String getCurrentLoginProviderStatusName() {
        return currentLoginProviderStatusName;
    }

    public void setCurrentLoginProviderStatusName(String currentLoginProviderStatusName) {
        this.currentLoginProviderStatusName = currentLoginProviderStatusName;
    }

    public String getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(String procedureId) {
        this.procedureId = procedureId;
    }

    public PatientSelectedSurcharge<ItemSurcharge> getPatientSelectedSurchargeItemDetail() {
        return patientSelectedSurchargeItemDetail;
    }

    public void setPatientSelectedSurchargeItemDetail(PatientSelectedSurcharge<ItemSurcharge> patientSelectedSurchargeItemDetail) {
        this.patientSelectedSurchargeItemDetail = patientSelectedSurchargeItemDetail;
    }

    public String getRefundableAmount() {
        return refundableAmount;
    }

    public void setRefundableAmount(String refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public SurchargeInfo getSurchargeInfo() {
        return surchargeInfo;
    }

    public void setSurchargeInfo(SurchargeInfo surchargeInfo) {
        this.surchargeInfo = surchargeInfo;
    }

    /**
     * A plain holder for the surcharge order that does not notify bindings. payStatusId takes the
     * int constants below, and the field comment gives the meaning of 1 only.
     */
    public static class SurchargeInfo {
        public static final int PAYED = 1;
        public static final int OTHER = 2;
        public static final int UN_PAY = 3;

        /**
         * 1 -> 已支付
         */
        private int payStatusId;
        private String orderId;
        private String price;
        private String payStatusName;

        public int getPayStatusId() {
            return payStatusId;
        }

        public void setPayStatusId(int payStatusId) {
            this.payStatusId = payStatusId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public void setPayStatusName(String payStatusName) {
            this.payStatusName = payStatusName;
        }
    }
}
