/*
 * Holds one appointment record as plain fields with getters and setters, plus a nested bill type,
 * and derives display and status values from those fields when they are read. Date and time text
 * is reformatted or split on read: the creation time is parsed and shortened, and the visit
 * date-time string is cut at its first space. The paid and refund checks read the nested bill's
 * status id, and the online check compares the creation source key with the UM constant. Nothing
 * is validated or computed when a field is set, so each derived value reflects the fields as they
 * stand at the moment of the call.
 */
package com.module.entities.appointment;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Setting a field never triggers other work, so fields can be assigned in any order before the
 * derived getters are called.
 */
public class AppointmentInfo {
    /**
     * isOnline compares createSourceKey with this value, ignoring case; it is the only key that
     * makes isOnline return true.
     */
    public static final String UM = "UM";

    private String appointmentId;
    private String scheduleId;
    /**
     * Kept apart from createSourceKey; isOnline reads only the key and never this id.
     */
    private int createSourceTypeId;
    private String patientFullName;
    private String patientMobileNumber;
    private int patientIdTypeId;
    private String patientId;
    /**
     * Integer ids like this one default to 0 until set, so 0 cannot be told apart from a value
     * that was never assigned.
     */
    private int appointmentTypeId;
    private int appointmentStatusId;
    private String providerName;        // 医生名字
    /**
     * Expected as a date part, one space, then a time part; getSchedultDate and getSchedultTime
     * both cut it at the first space.
     */
    private String schedultFullDateTime;
    private String departmentName;
    /**
     * May be null; isPaid and isRefund check for null before reading its status id.
     */
    private AppointmentBill appointmentBill;
    private AppointmentSchedule schedule;       // 出诊schedule
    /**
     * cancellable and cancelAvailable are two independent flags with separate accessors; nothing
     * here keeps them in step, and cancelUnableReason is stored without being tied to either.
     */
    private boolean cancellable;        // 是否可以取消预约
    private boolean paymentAvailable;
    private boolean cancelAvailable;
    private String cancelUnableReason;
    /**
     * Stored as a double and held apart from the bill amounts; nothing here compares it with them.
     */
    private double scheduleCharge;
    private String appointmentStatusNameCN;
    private boolean appointmentUnCompleted;
    private boolean appointmentWaitingForPay;
    private String organizationId; // 医院ID
    private String organizationName; //医院名字
    /**
     * Parsed by getScheduleCreateTimeDisplay with the pattern yyyy-MM-dd HH:mm:ss; text that does
     * not start with that shape is returned unchanged.
     */
    private String createFullDateTime; // 预约创建时间
    private boolean medicalInsuranceUsed; // 是否使用过医保
    private boolean onlinePayRequired; // 交号费
    private String internalPatientId; // 就诊人ID
    private String hospitalName;
    private String patientBillXID;
    private String departmentAddress;
    private String appointmentSerialNumber;
    private String outpatientVisitId;   // 门诊号
    private String visitTypeXID;
    private String chineseMedicineAppointmentCode;
    /**
     * Exposed through getVisitAddress and setVisitAddress, so its accessors do not carry the field
     * name.
     */
    private String visitAddressText;
    /**
     * writeOffPersonName and writeOffDateTime are reached through getOperatorName/setOperatorName
     * and getVisitStartDateTime/setVisitStartDateTime, so a search by field name will not find
     * their accessors.
     */
    private String writeOffPersonName;
    private String writeOffDateTime;
    private String visitXID;
    /**
     * Read by isOnline on every call; a null value makes isOnline false.
     */
    private String createSourceKey;
    private String insuranceVendorCode;
    private String localAppointmentStatusName;
    /**
     * onlinePayEnabled and isOnlinePayDisabled are separate flags and neither is derived from the
     * other, so both can be true, or both false, at once.
     */
    private boolean onlinePayEnabled;
    private boolean isOnlinePayDisabled;    // 是否不支持线上缴费

    /**
     * Returns the creation time without seconds, the raw text when it cannot be parsed, or null
     * when the field is null or empty.
     */
    public String getScheduleCreateTimeDisplay() {
        // Null or empty input returns null rather than an empty string, so callers must handle
        // null.
        if (TextUtils.isEmpty(createFullDateTime)){
            return null;
        }

        Date date = null;
        // A new formatter on each call, because SimpleDateFormat keeps mutable parse state and
        // must not be shared between threads; DateFormat.parse(String) reads from the start and
        // may leave trailing text unused, so extra characters after the seconds still parse.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            date = format.parse(createFullDateTime);
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and date stays null, which sends
            // control to the raw-string fallback below.
            e.printStackTrace();
        }

        if (date != null) {
            // Drops only the seconds: a time part of 08:30:15 becomes 08:30, while the date part
            // keeps its yyyy-MM-dd form.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        }

        // Reached only when parsing failed, returning the stored text unchanged.
        return createFullDateTime;
    }

    /**
     * Returns everything before the first space of schedultFullDateTime, or an empty string when
     * that field is null or empty. The value must contain a space: indexOf gives -1 otherwise, and
     * substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public String getSchedultDate(){
        String date = "";
        if (!TextUtils.isEmpty(schedultFullDateTime)) {
            // For "day 08:30" the space is at index 3, so substring(0, 3) yields "day".
            date = schedultFullDateTime.substring(0, schedultFullDateTime.indexOf(" "));
        }

        return date;
    }

    /**
     * Returns the text from the first space onward, so the result keeps that leading space; null
     * or empty gives an empty string, and a value with no space makes substring(-1) throw.
     */
    public String getSchedultTime(){
        String time = "";
        if (!TextUtils.isEmpty(schedultFullDateTime)) {
            // For "day 08:30" the space is at index 3, and substring(3) yields " 08:30" with the
            // space still in front.
            time = schedultFullDateTime.substring(schedultFullDateTime.indexOf(" "));
        }

        return time;
    }

    /**
     * Calling equalsIgnoreCase on the constant returns false for a null key instead of throwing,
     * and accepts "um" or "Um" as well as "UM".
     */
    public boolean isOnline(){
        // 通过固定值判断线上还是线下
        return UM.equalsIgnoreCase(createSourceKey);
    }

    /**
     * 通过账单状态，判断支付状态
     */
    public boolean isPaid() {
        // A null bill yields false without throwing; otherwise the result is true only when the
        // bill status id is exactly 5.
        return appointmentBill != null && appointmentBill.getBillStatusId() == 5;
    }

    /**
     * Same null handling as isPaid but matches status id 10, so a bill with any status other than
     * 5 or 10 makes both methods false.
     */
    public boolean isRefund() {
        return appointmentBill != null && appointmentBill.getBillStatusId() == 10;
    }

    @Override
    public String toString() {
        // Builds a braced name=value list with string values in single quotes; null fields print
        // as null, and the nested bill and schedule print through their own toString.
        return "AppointmentInfo{" +
                "appointmentId='" + appointmentId + '\'' +
                ", scheduleId='" + scheduleId + '\'' +
                ", createSourceTypeId=" + createSourceTypeId +
                ", patientFullName='" + patientFullName + '\'' +
                ", patientMobileNumber='" + patientMobileNumber + '\'' +
                ", patientIdTypeId=" + patientIdTypeId +
                ", patientId='" + patientId + '\'' +
                ", appointmentTypeId=" + appointmentTypeId +
                ", appointmentStatusId=" + appointmentStatusId +
                ", providerName='" + providerName + '\'' +
                ", schedultFullDateTime='" + schedultFullDateTime + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", appointmentBill=" + appointmentBill +
                ", schedule=" + schedule +
                ", cancellable=" + cancellable +
                ", paymentAvailable=" + paymentAvailable +
                ", cancelAvailable=" + cancelAvailable +
                ", cancelUnableReason='" + cancelUnableReason + '\'' +
                ", scheduleCharge=" + scheduleCharge +
                ", appointmentStatusNameCN='" + appointmentStatusNameCN + '\'' +
                ", appointmentUnCompleted=" + appointmentUnCompleted +
                ", appointmentWaitingForPay=" + appointmentWaitingForPay +
                ", organizationId='" + organizationId + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", createFullDateTime='" + createFullDateTime + '\'' +
                ", medicalInsuranceUsed=" + medicalInsuranceUsed +
                ", onlinePayRequired=" + onlinePayRequired +
                ", internalPatientId='" + internalPatientId + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", patientBillXID='" + patientBillXID + '\'' +
                ", departmentAddress='" + departmentAddress + '\'' +
                ", appointmentSerialNumber='" + appointmentSerialNumber + '\'' +
                ", outpatientVisitId='" + outpatientVisitId + '\'' +
                ", visitTypeXID='" + visitTypeXID + '\'' +
                ", chineseMedicineAppointmentCode='" + chineseMedicineAppointmentCode + '\'' +
                ", visitAddressText='" + visitAddressText + '\'' +
                ", writeOffPersonName='" + writeOffPersonName + '\'' +
                ", writeOffDateTime='" + writeOffDateTime + '\'' +
                ", visitXID='" + visitXID + '\'' +
                ", createSourceKey='" + createSourceKey + '\'' +
                ", insuranceVendorCode='" + insuranceVendorCode + '\'' +
                ", localAppointmentStatusName='" + localAppointmentStatusName + '\'' +
                ", isOnlinePayDisabled=" + isOnlinePayDisabled +
                '}';
    }

    /**
     * Bill attached to an appointment: amounts, a status id and a payment method id held as plain
     * fields with no logic of their own. Being a static nested class, it holds no reference to an
     * enclosing AppointmentInfo and can be created on its own.
     */
    public static class AppointmentBill {
        private String billNumber;
        /**
         * The amounts are doubles; nothing here checks that personalAmount and insuranceAmount add
         * up to billAmount, or that billAmount stays at or below originalBillAmount.
         */
        private double billAmount;
        private int paymentMethodId;
        private double originalBillAmount;       // 原价
        /**
         * Read by isPaid and isRefund through getBillStatusId; it defaults to 0 when never set,
         * which matches neither check.
         */
        private int billStatusId;
        private double personalAmount;
        private double insuranceAmount;
        private String discountReason;

        @Override
        public String toString() {
            // Lists the bill fields in declaration order, quoting only billNumber and
            // discountReason.
            return "AppointmentBill{" +
                    "billNumber='" + billNumber + '\'' +
                    ", billAmount=" + billAmount +
                    ", paymentMethodId=" + paymentMethodId +
                    ", originalBillAmount=" + originalBillAmount +
                    ", billStatusId=" + billStatusId +
                    ", personalAmount=" + personalAmount +
                    ", insuranceAmount=" + insuranceAmount +
                    ", discountReason='" + discountReason + '\'' +
                    '}';
        }

        public double getBillAmount() {
            return billAmount;
        }

        public String getBillNumber() {
            return billNumber;
        }

        /**
         * The one bill accessor that the enclosing class's own code calls.
         */
        public int getBillStatusId() {
            return billStatusId;
        }

        public String getDiscountReason() {
            return discountReason;
        }

        public double getInsuranceAmount() {
            return insuranceAmount;
        }

        public double getOriginalBillAmount() {
            return originalBillAmount;
        }

        public int getPaymentMethodId() {
            return paymentMethodId;
        }

        public double getPersonalAmount() {
            return personalAmount;
        }

        public void setBillAmount(double billAmount) {
            this.billAmount = billAmount;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        /**
         * Changing the status alters isPaid and isRefund on any AppointmentInfo holding this bill,
         * because both read it on each call.
         */
        public void setBillStatusId(int billStatusId) {
            this.billStatusId = billStatusId;
        }

        public void setDiscountReason(String discountReason) {
            this.discountReason = discountReason;
        }

        public void setInsuranceAmount(double insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public void setOriginalBillAmount(double originalBillAmount) {
            this.originalBillAmount = originalBillAmount;
        }

        public void setPaymentMethodId(int paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public void setPersonalAmount(double personalAmount) {
            this.personalAmount = personalAmount;
        }
    }

    /**
     * Returns the stored reference, possibly null; changes made through it show at once in isPaid
     * and isRefund.
     */
    public AppointmentBill getAppointmentBill() {
        return appointmentBill;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentSerialNumber() {
        return appointmentSerialNumber;
    }

    public int getAppointmentStatusId() {
        return appointmentStatusId;
    }

    public String getAppointmentStatusNameCN() {
        return appointmentStatusNameCN;
    }

    public int getAppointmentTypeId() {
        return appointmentTypeId;
    }

    public String getCancelUnableReason() {
        return cancelUnableReason;
    }

    public String getChineseMedicineAppointmentCode() {
        return chineseMedicineAppointmentCode;
    }

    public String getCreateFullDateTime() {
        return createFullDateTime;
    }

    public String getCreateSourceKey() {
        return createSourceKey;
    }

    public int getCreateSourceTypeId() {
        return createSourceTypeId;
    }

    public String getDepartmentAddress() {
        return departmentAddress;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getInsuranceVendorCode() {
        return insuranceVendorCode ;
    }

    public String getInternalPatientId() {
        return internalPatientId;
    }

    public String getLocalAppointmentStatusName() {
        return localAppointmentStatusName;
    }

    /**
     * Reads writeOffPersonName; the accessor name differs from the field it returns.
     */
    public String getOperatorName() {
        return writeOffPersonName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOutpatientVisitId() {
        return outpatientVisitId;
    }

    public String getPatientBillXID() {
        return patientBillXID;
    }

    public String getPatientFullName() {
        return patientFullName;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getPatientIdTypeId() {
        return patientIdTypeId;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * Returns the schedule as stored, which stays null until setSchedule is called.
     */
    public AppointmentSchedule getSchedule() {
        return schedule;
    }

    public double getScheduleCharge() {
        return scheduleCharge;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getSchedultFullDateTime() {
        return schedultFullDateTime;
    }

    /**
     * Returns visitAddressText as stored.
     */
    public String getVisitAddress() {
        return visitAddressText;
    }

    /**
     * Returns writeOffDateTime unchanged, with no parsing or reformatting of the kind applied to
     * the creation time.
     */
    public String getVisitStartDateTime() {
        return writeOffDateTime;
    }

    public String getVisitTypeXID() {
        return visitTypeXID;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public boolean isAppointmentUnCompleted() {
        return appointmentUnCompleted;
    }

    public boolean isAppointmentWaitingForPay() {
        return appointmentWaitingForPay;
    }

    public boolean isCancelAvailable() {
        return cancelAvailable;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public boolean isMedicalInsuranceUsed() {
        return medicalInsuranceUsed;
    }

    /**
     * Returns the isOnlinePayDisabled field; its setter is named setOnlinePayDisabled, without the
     * is prefix.
     */
    public boolean isOnlinePayDisabled() {
        return isOnlinePayDisabled;
    }

    /**
     * Reads only onlinePayEnabled and does not consult isOnlinePayDisabled.
     */
    public boolean isOnlinePayEnabled() {
        return onlinePayEnabled;
    }

    public boolean isOnlinePayRequired() {
        return onlinePayRequired;
    }

    public boolean isPaymentAvailable() {
        return paymentAvailable;
    }

    /**
     * Replacing or clearing the bill changes isPaid and isRefund at once; passing null makes both
     * false.
     */
    public void setAppointmentBill(AppointmentBill appointmentBill) {
        this.appointmentBill = appointmentBill;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentSerialNumber(String appointmentSerialNumber) {
        this.appointmentSerialNumber = appointmentSerialNumber;
    }

    public void setAppointmentStatusId(int appointmentStatusId) {
        this.appointmentStatusId = appointmentStatusId;
    }

    public void setAppointmentStatusNameCN(String appointmentStatusNameCN) {
        this.appointmentStatusNameCN = appointmentStatusNameCN;
    }

    public void setAppointmentTypeId(int appointmentTypeId) {
        this.appointmentTypeId = appointmentTypeId;
    }

    public void setAppointmentUnCompleted(boolean appointmentUnCompleted) {
        this.appointmentUnCompleted = appointmentUnCompleted;
    }

    public void setAppointmentWaitingForPay(boolean appointmentWaitingForPay) {
        this.appointmentWaitingForPay = appointmentWaitingForPay;
    }

    public void setCancelAvailable(boolean cancelAvailable) {
        this.cancelAvailable = cancelAvailable;
    }

    public void setCancelUnableReason(String cancelUnableReason) {
        this.cancelUnableReason = cancelUnableReason;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setChineseMedicineAppointmentCode(String chineseMedicineAppointmentCode) {
        this.chineseMedicineAppointmentCode = chineseMedicineAppointmentCode;
    }

    /**
     * Stored raw; formatting happens only when getScheduleCreateTimeDisplay is called.
     */
    public void setCreateFullDateTime(String createFullDateTime) {
        this.createFullDateTime = createFullDateTime;
    }

    /**
     * isOnline compares this with UM on each call, so a later change takes effect at the next
     * check.
     */
    public void setCreateSourceKey(String createSourceKey) {
        this.createSourceKey = createSourceKey;
    }

    public void setCreateSourceTypeId(int createSourceTypeId) {
        this.createSourceTypeId = createSourceTypeId;
    }

    public void setDepartmentAddress(String departmentAddress) {
        this.departmentAddress = departmentAddress;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setInsuranceVendorCode(String insuranceVendorCode) {
        this.insuranceVendorCode = insuranceVendorCode;
    }

    public void setInternalPatientId(String internalPatientId) {
        this.internalPatientId = internalPatientId;
    }

    public void setLocalAppointmentStatusName(String localAppointmentStatusName) {
        this.localAppointmentStatusName = localAppointmentStatusName;
    }

    public void setMedicalInsuranceUsed(boolean medicalInsuranceUsed) {
        this.medicalInsuranceUsed = medicalInsuranceUsed;
    }

    /**
     * Assigns the is-prefixed field directly, without this., since the parameter name differs from
     * the field name.
     */
    public void setOnlinePayDisabled(boolean onlinePayDisabled) {
        isOnlinePayDisabled = onlinePayDisabled;
    }

    public void setOnlinePayEnabled(boolean onlinePayEnabled) {
        this.onlinePayEnabled = onlinePayEnabled;
    }

    public void setOnlinePayRequired(boolean onlinePayRequired) {
        this.onlinePayRequired = onlinePayRequired;
    }

    /**
     * Writes writeOffPersonName, the same field that getOperatorName reads.
     */
    public void setOperatorName(String operatorName) {
        this.writeOffPersonName = operatorName;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOutpatientVisitId(String outpatientVisitId) {
        this.outpatientVisitId = outpatientVisitId;
    }

    public void setPatientBillXID(String patientBillXID) {
        this.patientBillXID = patientBillXID;
    }

    public void setPatientFullName(String patientFullName) {
        this.patientFullName = patientFullName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdTypeId(int patientIdTypeId) {
        this.patientIdTypeId = patientIdTypeId;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public void setPaymentAvailable(boolean paymentAvailable) {
        this.paymentAvailable = paymentAvailable;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setSchedule(AppointmentSchedule schedule) {
        this.schedule = schedule;
    }

    public void setScheduleCharge(double scheduleCharge) {
        this.scheduleCharge = scheduleCharge;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Stored as given; a non-empty value with no space makes getSchedultDate and getSchedultTime
     * throw when they are later called.
     */
    public void setSchedultFullDateTime(String schedultFullDateTime) {
        this.schedultFullDateTime = schedultFullDateTime;
    }

    /**
     * Writes visitAddressText, the field that getVisitAddress returns.
     */
    public void setVisitAddress(String visitAddressText) {
        this.visitAddressText = visitAddressText;
    }

    /**
     * Writes writeOffDateTime, the field that getVisitStartDateTime returns.
     */
    public void setVisitStartDateTime(String writeOffDateTime) {
        this.writeOffDateTime = writeOffDateTime;
    }

    public void setVisitTypeXID(String visitTypeXID) {
        this.visitTypeXID = visitTypeXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
