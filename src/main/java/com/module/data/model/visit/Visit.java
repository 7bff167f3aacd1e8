/*
 * Holds one visit record for data-binding screens: stored fields, values derived from them,
 * display strings and two countdown timers. Most display logic goes through getStatus, which picks
 * a status routine by the consultation flag and the type code and yields a VisitStatusEnum; the
 * hint, title and visibility getters then switch on that enum. Setters whose fields feed derived
 * bindable getters call notifyPropertyChanged for each dependent property, so a bound view
 * re-reads them. startCountdown and startEndVisitCountdown turn timestamp strings into a remaining
 * time and push its parts into bindable fields on each tick, and the matching stop methods cancel
 * the stored timers. The static defaultComparator sorts visits newest first.
 */
package com.module.data.model.visit;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.entities.R;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.base.StringValue;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.patient.Patient;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.entities.visit.VisitCareTeamInfo;
import com.module.entities.VisitChat;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.im.IMRemainCountConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.RoleUtils;

public class Visit extends BaseObservable {
    private static final String TAG = "Visit";

    /**
     * Countdown display levels read by the left, mid and right timer getters: at LEVEL_MINUTE they
     * show days, hours and minutes, and at LEVEL_SECOND they show hours, minutes and seconds.
     */
    public static final int LEVEL_MINUTE = 1;
    public static final int LEVEL_SECOND = 2;
    /**
     * Durations in milliseconds used to split a remaining time into parts, so LIMIT_HOUR is
     * 3,600,000 and LIMIT_DAY is 86,400,000. The INTERVAL values are the tick periods passed to
     * CountDownTimer.
     */
    public static final long LIMIT_MINUTE = 60 * 1000;
    public static final long LIMIT_DAY = 24 * 60 * LIMIT_MINUTE;
    public static final long LIMIT_HOUR = 60 * LIMIT_MINUTE;
    public static final long LIMIT_SECOND = 1000;
    public static final long INTERVAL_SECOND = 1000;
    public static final long INTERVAL_MINUTE = 60 * 1000;

    /**
     * Orders visits newest first by getVisitTimestamp. A visit whose timestamp is null or empty
     * sorts after every visit that has one, and two such visits count as equal.
     */
    public static Comparator<Visit> defaultComparator = new Comparator<Visit>() {
        @Override
        public int compare(Visit o1, Visit o2) {
            // Two visits of different kinds can be compared on different fields, because
            // getVisitTimestamp may return createTimestamp for one and appointmentTimestamp for
            // the other.
            String visit1 = o1.getVisitTimestamp();
            String visit2 = o2.getVisitTimestamp();
            if (TextUtils.isEmpty(visit1) || TextUtils.isEmpty(visit2)) {
                return Boolean.compare(TextUtils.isEmpty(visit1), TextUtils.isEmpty(visit2));
            }
            // Only digits are compared, so separators and their style never matter. The digits are
            // padded with zeros and cut to 12, so a timestamp with no digits becomes all zeros.
            visit1 = (visit1.replaceAll("[^0-9]", "") + "000000000000").substring(0, 12);
            visit2 = (visit2.replaceAll("[^0-9]", "") + "000000000000").substring(0, 12);
            int compare;
            try {
                // Both sides now have exactly 12 digits, so the value always fits in a long and a
                // shorter timestamp compares as if its missing digits were zeros.
                int min = 12;
                min = Math.min(Math.min(visit1.length(), visit2.length()), min);
                long s1 = Long.parseLong(visit1.substring(0, min));
                long s2 = Long.parseLong(visit2.substring(0, min));
                compare = Long.compare(s1, s2);
            } catch (NumberFormatException e) {
                // A parse failure is logged, and the pair is treated as equal instead of throwing
                // out of the sort.
                Log.e(TAG, "compare: ", e);
                return 0;
            }
            // Negated so that the larger digit string, the later time, comes first. For example,
            // digits 1234 and 123 pad to 123400000000 and 123000000000, compare gives 1, and the
            // return of -1 puts the first visit ahead.
            return -compare;
        }
    };

    /**
     * Visit type code. Its string value drives isMedicationVisit ("18", "29", "15"),
     * isConvenientVisit ("15"), isCustomerTeamReportInterpretation ("38") and isHealthCounselVisit
     * ("39", "33"), and so decides which status routine getStatus uses.
     */
    private StringValue typeXID;
    /**
     * Status code compared as a string by getConsultationStatus, getIMVisitStatus, isStarted
     * ("107") and isUnStarted ("106"). Its setter notifies no bindable property, so views bound to
     * status-derived getters pick up a change only when they are refreshed some other way.
     */
    private StringValue statusXID;
    private StringValue patientXID;
    /**
     * Checked first in getStatus, so a consultation visit always takes getConsultationStatus,
     * whatever its type code.
     */
    private boolean consultationVisit;
    private DateValue startDate;
    private StringValue primaryProviderXID;
    /**
     * Used instead of primaryProviderXID as the creator of a visit that is both pre-visited and a
     * consultation, see getVisitProviderId. It also sets the triage role that showIMInput and
     * isShowProviderStopBtn test.
     */
    private StringValue triageProviderXID;
    private boolean subsequentVisit;
    private StringValue providerXID;
    private StringValue appointmentStartTime;
    private StringValue appointmentEndTime;
    private DateValue appointmentStartDate;
    /**
     * Length in minutes. startEndVisitCountdown adds it to appointmentStartedTimestamp, and a
     * value of 0 makes isPreNotCreate true for a pre-visited consultation.
     */
    private int appointmentLength;
    private StringValue organizationUnitXID;
    /**
     * Read by isConsultationCanEnterRoom: while true, only a user in the provider role can enter
     * the room.
     */
    private boolean patientNotEngaged;
    private boolean remoteVisitCompleted;
    /**
     * One of three room flags, with allowedToEnterRoom and notTimeForEnterRoom.
     * getCommonVisitStatus and getConsultationStatus test them in the order allowed, not-time,
     * time-out, so an earlier true flag hides the later ones.
     */
    private boolean timeOutForEnterRoom;
    private boolean paid;
    /**
     * Parsed with the pattern yyyy-MM-dd HH:mm by getAppointmentDiff. It is also the sort key for
     * audio, video and consultation visits.
     */
    private String appointmentTimestamp;
    private boolean payable;
    private boolean remoteNarrativeVisit;
    private boolean remoteAudioVisit;
    private boolean remoteVideoVisit;
    private boolean patientAccessible;
    private boolean couponPaymentMethod;
    /**
     * Supplies the paid amount, amount, bill number, patient name and bill status. When it is
     * null, the getters that read it return false, 0 or null instead.
     */
    private PatientBill patientBill;
    private boolean refundCanceled;
    private boolean refundRequested;
    private boolean chartingCompleted;
    private boolean rated;
    private boolean refunded;
    private boolean appointment;
    private StringValue patientBillXID;
    private boolean billExpired;
    private boolean visitCanceled;
    private String endTimestamp;
    private List<StringValue> providerXIDList;
    /**
     * Parsed with the pattern yyyy-MM-dd HH:mm:ss by startEndVisitCountdown. The end countdown
     * runs appointmentLength minutes from this moment.
     */
    private String appointmentStartedTimestamp;
    private String statusNameCN;
    private String statusNameEN;
    /**
     * Sort key for every visit that is neither audio, video nor consultation.
     */
    private String createTimestamp;
    private String startTimestamp;
    private String appointmentTimestampDisplay;
    private boolean allowedToEnterRoom;
    private boolean notTimeForEnterRoom;
    private String displayedAmountCN;
    private String displayedAmountEN;
    private StringValue paymentMethodXID;
    private String paymentMethodCN;
    private String paymentMethodEN;
    private String patientNameCN;
    private String patientNameEN;
    private Information type;
    private long updateToken;
    private StringValue updateUserXID;
    private StringValue createUserXID;
    private String updateTimestamp;
    private String comment;
    private String XID;
    private String organizationUnitNameCN;
    private String departmentNameCN;
    private String subdepartmentNameCN;
    private VisitChat visitChat;
    private String baseCancellationReasonName;
    private boolean offlineVisitRecommended;
    //for display
    private Patient displayPatientInfo;
    /**
     * Providers shown with the visit. Entries may be null; lookups skip them, and the photo lists
     * add a null URL for them. The first entry alone supplies getProviderId and getProviderChatId.
     */
    private List<Provider<ProviderService, StaffOrganizationUnit>> providerList;
    private Map<String, String> diagnosisInfo;
    private boolean followupReportVisit;
    private Information visitCompositeStatus;
    private String visitOrigin;
    private String lastChangeTimestamp;
    private boolean visitHasBeenReceived;
    /**
     * A non-null value is what makes isCareTeamVisit true.
     */
    private VisitCareTeamInfo visitCareTeamInfo;
    private StringValue hospitalXID;
    /**
     * Checked before the other rules in showControl, showIMInput, showReceiveVisitHint and
     * getReceiveVisitHint, so a fast visit follows its own branch in each.
     */
    private boolean fastVisit;
    private Provider<ProviderService, StaffOrganizationUnit> refuseFastVisitProvider;
    private boolean fastVisitReceived;
    /**
     * Holds LEVEL_MINUTE or LEVEL_SECOND once startCountdown has run, and 0 before. At 0 the left,
     * mid and right timers all read 0.
     */
    private int countdownLevel;
    /**
     * Appointment countdown, transient so serialization skips it. Each startCountdown call that
     * passes its checks replaces it, and stopCountDown cancels only the timer stored here.
     */
    private transient CountDownTimer countDownTimer = null;
    private boolean countingDown;
    /**
     * Parts of the remaining appointment time, written on every tick. Each setter also notifies
     * whichever of leftTimer, midTimer or rightTimer shows that part at the current level.
     */
    private int remainDay;
    private int remainHour;
    private int remainMinute;
    private int remainSecond;
    /**
     * Changes the creator, stop-button, IM-input and room-entry rules. Its setter notifies
     * creatorProviderId, creatorProvider and preNotCreate because those getters read it.
     */
    private boolean preVisited;
    private int loginProviderStatus;
    private String actualVisitDisplayDateTime;
    private String actualVisitOrganizationName;
    private String actualVisitSubdepartmentName;
    private StringValue subtypeXID;
    private String subtypeNameCN;
    private StringValue subDepartmentXID;
    private String organizationGroupXID;
    private String patientCareTeamPlanId;
    private String providerCareTeamName;
    private String providerCareTeamPlanName;
    private String healthCareTeamPlanName;
    /**
     * 当前登录医生ID，用于判断是否为创建者
     */
    private String loginProviderId;
    /**
     * 是否显示完整的病人电话
     */
    private boolean showPatientPhone;
    /**
     * 病人是否首次进入诊室
     */
    private boolean patientFirstEnterRoom;

    /**
     * End-of-visit countdown, kept apart from countDownTimer with its own flag and text. It is
     * transient for the same reason as countDownTimer.
     */
    private transient CountDownTimer endVisitCountdownTimer = null;
    private boolean endVisitCountingDown;
    /**
     * Text set on each tick of endVisitCountdownTimer as H:MM:SS, or MM:SS under one hour. It is
     * set to 00:00 when the timer finishes.
     */
    private String endVisitCountingDownTime;
    private boolean hasReminderProviderToReceiveVisit;

    public void setRemoteVisitCompleted(boolean remoteVisitCompleted) {
        this.remoteVisitCompleted = remoteVisitCompleted;
    }

    /**
     * Besides its own property, this notifies primaryProviderID and both creator properties,
     * because getCreatorProviderId falls back to the primary provider unless the visit is a
     * pre-visited consultation.
     */
    public void setPrimaryProviderXID(StringValue primaryProviderXID) {
        this.primaryProviderXID = primaryProviderXID;
        notifyPropertyChanged(BR.primaryProviderXID);
        notifyPropertyChanged(BR.primaryProviderID);
        notifyPropertyChanged(BR.creatorProviderId);
        notifyPropertyChanged(BR.creatorProvider);
    }

    @Bindable
    public StringValue getPrimaryProviderXID() {
        return primaryProviderXID;
    }

    @Bindable
    public String getPrimaryProviderID() {
        return getPrimaryProviderXID() == null ? null : getPrimaryProviderXID().getCheckedValue();
    }

    @Bindable
    public boolean isConsultationVisit() {
        return consultationVisit;
    }

    /**
     * Notifies the creator properties and preNotCreate because getVisitProviderId and
     * isPreNotCreate both test this flag.
     */
    public void setConsultationVisit(boolean consultationVisit) {
        this.consultationVisit = consultationVisit;
        notifyPropertyChanged(BR.consultationVisit);
        notifyPropertyChanged(BR.creatorProviderId);
        notifyPropertyChanged(BR.creatorProvider);
        notifyPropertyChanged(BR.preNotCreate);
    }

    @Bindable
    public boolean isVisitHasBeenReceived() {
        return visitHasBeenReceived;
    }

    public void setVisitHasBeenReceived(boolean visitHasBeenReceived) {
        this.visitHasBeenReceived = visitHasBeenReceived;
        notifyPropertyChanged(BR.visitHasBeenReceived);
    }

    public StringValue getHospitalXID() {
        return hospitalXID;
    }

    public void setHospitalXID(StringValue hospitalXID) {
        this.hospitalXID = hospitalXID;
    }

    public boolean isPatientNotEngaged() {
        return patientNotEngaged;
    }

    public void setPatientNotEngaged(boolean patientNotEngaged) {
        this.patientNotEngaged = patientNotEngaged;
    }

    public boolean isRemoteVisitCompleted() {
        return remoteVisitCompleted;
    }

    public boolean isAllowedToEnterRoom() {
        return allowedToEnterRoom;
    }

    public void setAllowedToEnterRoom(boolean allowedToEnterRoom) {
        this.allowedToEnterRoom = allowedToEnterRoom;
    }

    public boolean isNotTimeForEnterRoom() {
        return notTimeForEnterRoom;
    }

    public void setNotTimeForEnterRoom(boolean notTimeForEnterRoom) {
        this.notTimeForEnterRoom = notTimeForEnterRoom;
    }

    public boolean isTimeOutForEnterRoom() {
        return timeOutForEnterRoom;
    }

    public void setTimeOutForEnterRoom(boolean timeOutForEnterRoom) {
        this.timeOutForEnterRoom = timeOutForEnterRoom;
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    public String getIntegratedOrganizationGroupXID() {
        return integratedOrganizationGroupXID;
    }

    public void setIntegratedOrganizationGroupXID(String integratedOrganizationGroupXID) {
        this.integratedOrganizationGroupXID = integratedOrganizationGroupXID;
    }

    private String integratedOrganizationGroupXID;

    @Bindable
    public StringValue getTypeXID() {
        return typeXID;
    }

    /**
     * Notifies medicationVisit too, since isMedicationVisit reads typeXID directly.
     */
    public void setTypeXID(StringValue typeXID) {
        this.typeXID = typeXID;
        notifyPropertyChanged(BR.typeXID);
        notifyPropertyChanged(BR.medicationVisit);
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    /**
     * Returns null when statusXID is unset. Every status-code comparison goes through this value,
     * so a null status never matches any code.
     */
    public String getStatusXIDValue() {
        return statusXID == null ? null : statusXID.getStringValue();
    }


    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    /**
     * Reads the visit passed in, not this one. It returns null for a null visit, otherwise one of
     * two localized labels chosen by isSubsequentVisit.
     */
    public String getSubsequent(Context context, Visit visit) {
        if (visit == null) {
            return null;
        }
        return visit.isSubsequentVisit() ? context.getString(com.module.data.R.string.subsequent_visit)
                : context.getString(com.module.data.R.string.first_visit);
    }

    public StringValue getProviderXID() {
        return providerXID;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    public StringValue getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(StringValue appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public StringValue getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(StringValue appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public DateValue getAppointmentStartDate() {
        return appointmentStartDate;
    }

    public void setAppointmentStartDate(DateValue appointmentStartDate) {
        this.appointmentStartDate = appointmentStartDate;
    }

    @Bindable
    public int getAppointmentLength() {
        return appointmentLength;
    }

    /**
     * Same condition as isPreConsultationNotCreate, but only this property is notified by the
     * setters of its three inputs: consultation flag, pre-visited flag and appointment length.
     */
    @Bindable
    public boolean isPreNotCreate() {
        return isConsultationVisit() && isPreVisited() && getAppointmentLength() == 0;
    }

    /**
     * Notifies preNotCreate because a change between zero and non-zero flips isPreNotCreate.
     */
    public void setAppointmentLength(int appointmentLength) {
        this.appointmentLength = appointmentLength;
        notifyPropertyChanged(BR.appointmentLength);
        notifyPropertyChanged(BR.preNotCreate);
    }

    public String getOrganizationUnitXIDValue() {
        return organizationUnitXID == null ? null : organizationUnitXID.getStringValue();
    }

    public StringValue getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public void setOrganizationUnitXID(StringValue organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    public int getLoginProviderStatus() {
        return loginProviderStatus;
    }

    public String getHospitalXIDValue() {
        return hospitalXID == null ? null : hospitalXID.getStringValue();
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public String getOrganizationUnitNameCN() {
        return organizationUnitNameCN;
    }

    public void setOrganizationUnitNameCN(String organizationUnitNameCN) {
        this.organizationUnitNameCN = organizationUnitNameCN;
    }

    public String getDepartmentNameCN() {
        return departmentNameCN;
    }

    public void setDepartmentNameCN(String departmentNameCN) {
        this.departmentNameCN = departmentNameCN;
    }

    public String getSubdepartmentNameCN() {
        return subdepartmentNameCN;
    }

    public void setSubdepartmentNameCN(String subdepartmentNameCN) {
        this.subdepartmentNameCN = subdepartmentNameCN;
    }

    public String getActualVisitDisplayDateTime() {
        return actualVisitDisplayDateTime;
    }

    public void setActualVisitDisplayDateTime(String actualVisitDisplayDateTime) {
        this.actualVisitDisplayDateTime = actualVisitDisplayDateTime;
    }

    public String getActualVisitOrganizationName() {
        return actualVisitOrganizationName;
    }

    public void setActualVisitOrganizationName(String actualVisitOrganizationName) {
        this.actualVisitOrganizationName = actualVisitOrganizationName;
    }

    public String getActualVisitSubdepartmentName() {
        return actualVisitSubdepartmentName;
    }

    public void setActualVisitSubdepartmentName(String actualVisitSubdepartmentName) {
        this.actualVisitSubdepartmentName = actualVisitSubdepartmentName;
    }

    public StringValue getSubtypeXID() {
        return subtypeXID;
    }

    public void setSubtypeXID(StringValue subtypeXID) {
        this.subtypeXID = subtypeXID;
    }

    public String getSubtypeNameCN() {
        return subtypeNameCN;
    }

    public void setSubtypeNameCN(String subtypeNameCN) {
        this.subtypeNameCN = subtypeNameCN;
    }

    /**
     * 获取与分诊医生ID匹配的医生
     */
    public Provider<ProviderService, StaffOrganizationUnit> getAssistantProvider() {
        // Compares the checked triage value with each non-null provider's getXID and returns the
        // first match. It returns null when the list or the triage XID is absent, or when nothing
        // matches.
        if (providerList != null && triageProviderXID != null) {
            String triageProviderXIDValue = getTriageProviderXID().getCheckedValue();
            for (Provider<ProviderService, StaffOrganizationUnit> provider : providerList) {
                if (provider != null && TextUtils.equals(triageProviderXIDValue, provider.getXID())) {
                    return provider;
                }
            }
        }
        return null;
    }

    public List<Provider<ProviderService, StaffOrganizationUnit>> getProviderList() {
        return providerList;
    }

    public void setProviderList(List<Provider<ProviderService, StaffOrganizationUnit>> providerList) {
        this.providerList = providerList;
    }

    /**
     * Builds at most three avatar URLs and keeps nulls as placeholders. A user in the provider
     * role gets the patient's photo first, and providers fill the remaining slots.
     */
    public List<String> getPhotoUrls() {
        final List<String> providerPhotoUrls = new ArrayList<>();
        if (RoleUtils.isProvider()) {
            // 医护端先放入病人的头像
            Patient patientInfo = getDisplayPatientInfo();
            PersonDetail personDetail = null;
            if (patientInfo != null) {
                personDetail = patientInfo.getPersonDetail();
            }
            // A null is still added when no patient photo is known, so the patient slot always
            // comes first for providers.
            providerPhotoUrls.add(personDetail != null ? personDetail.getPhotographUrl() : null);
        }
        final List<Provider<ProviderService, StaffOrganizationUnit>> providerList = getProviderList();
        if (providerList != null) {
            // The size check runs before each add, so the list stops at three entries. After the
            // patient photo, at most two providers follow; without it, at most three.
            // isMoreMembers uses the same limit of 2 or 3.
            for (int i = 0; i < providerList.size() && providerPhotoUrls.size() <= 2; i++) {
                final Provider<ProviderService, StaffOrganizationUnit> provider = providerList.get(i);
                final String photoUrl = provider != null ? provider.getPhotographUrl() : null;
                providerPhotoUrls.add(photoUrl);
            }
        }
        return providerPhotoUrls;
    }

    /**
     * Returns one entry per provider, with no cap and no patient photo. It adds a null for a null
     * provider or a missing photo, and returns an empty list when there are no providers.
     */
    public List<String> getAllPhotoUrls() {
        final List<String> providerPhotoUrls = new ArrayList<>();
        final List<Provider<ProviderService, StaffOrganizationUnit>> providerList = getProviderList();
        if (providerList != null) {
            for (int i = 0; i < providerList.size(); i++) {
                final Provider<ProviderService, StaffOrganizationUnit> provider = providerList.get(i);
                final String photoUrl = provider != null ? provider.getPhotographUrl() : null;
                providerPhotoUrls.add(photoUrl);
            }
        }
        return providerPhotoUrls;
    }

    /**
     * True when there are more providers than getPhotoUrls has slots for them: 2 in the provider
     * role, 3 otherwise. For example, a provider-role user with three providers gets true.
     */
    public boolean isMoreMembers() {
        List<Provider<ProviderService, StaffOrganizationUnit>> providerList = getProviderList();
        return providerList != null && providerList.size() > (RoleUtils.isProvider() ? 2 : 3);
    }

    public boolean isFollowupReportVisit() {
        return followupReportVisit;
    }

    public void setFollowupReportVisit(boolean followupReportVisit) {
        this.followupReportVisit = followupReportVisit;
    }


    public Information getVisitCompositeStatus() {
        return visitCompositeStatus;
    }

    public void setVisitCompositeStatus(Information visitCompositeStatus) {
        this.visitCompositeStatus = visitCompositeStatus;
    }

    public String getVisitOrigin() {
        return visitOrigin;
    }

    public void setVisitOrigin(String visitOrigin) {
        this.visitOrigin = visitOrigin;
    }

    public String getLastChangeTimestamp() {
        return lastChangeTimestamp;
    }

    public void setLastChangeTimestamp(String lastChangeTimestamp) {
        this.lastChangeTimestamp = lastChangeTimestamp;
    }

    public boolean isOfflineVisitRecommended() {
        return offlineVisitRecommended;
    }

    public void setOfflineVisitRecommended(boolean offlineVisitRecommended) {
        this.offlineVisitRecommended = offlineVisitRecommended;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * Needs the paid flag, a bill and a paid amount above zero. A visit flagged as paid whose bill
     * shows 0.0 paid counts as not paid.
     */
    public boolean isVisitPaid() {
        return isPaid() && getPatientBill() != null && getPatientBill().getPaidAmount() > 0.0;
    }

    public boolean isPayable() {
        return payable;
    }

    public void setPayable(boolean payable) {
        this.payable = payable;
    }

    public void setAppointmentTimestamp(String appointmentTimestamp) {
        this.appointmentTimestamp = appointmentTimestamp;
    }

    public String getAppointmentTimestamp() {
        return appointmentTimestamp;
    }

    /**
     * 音视频问诊和会诊按预约时间，其余按创建时间
     */
    public String getVisitTimestamp() {
        // Returns null when the chosen field is unset, and defaultComparator then sorts this visit
        // after all dated ones.
        return !remoteAudioVisit && !remoteVideoVisit && !consultationVisit ? createTimestamp : appointmentTimestamp;
    }

    public boolean isRemoteNarrativeVisit() {
        // 是否图文问诊
        return remoteNarrativeVisit;
    }

    public void setRemoteNarrativeVisit(boolean remoteNarrativeVisit) {
        this.remoteNarrativeVisit = remoteNarrativeVisit;
    }

    public boolean isRemoteAudioVisit() {
        // 是否电话问诊
        return remoteAudioVisit;
    }

    public void setRemoteAudioVisit(boolean remoteAudioVisit) {
        this.remoteAudioVisit = remoteAudioVisit;
    }

    public boolean isRemoteVideoVisit() {
        // 是否视频问诊
        return remoteVideoVisit;
    }

    public void setRemoteVideoVisit(boolean remoteVideoVisit) {
        this.remoteVideoVisit = remoteVideoVisit;
    }

    public boolean isPatientAccessible() {
        return patientAccessible;
    }

    public void setPatientAccessible(boolean patientAccessible) {
        this.patientAccessible = patientAccessible;
    }

    public boolean isCouponPaymentMethod() {
        return couponPaymentMethod;
    }

    public void setCouponPaymentMethod(boolean couponPaymentMethod) {
        this.couponPaymentMethod = couponPaymentMethod;
    }

    public PatientBill getPatientBill() {
        return patientBill;
    }

    public void setPatientBill(PatientBill patientBill) {
        this.patientBill = patientBill;
    }

    public boolean isRefundCanceled() {
        return refundCanceled;
    }

    public void setRefundCanceled(boolean refundCanceled) {
        this.refundCanceled = refundCanceled;
    }

    public boolean isRefundRequested() {
        return refundRequested;
    }

    public void setRefundRequested(boolean refundRequested) {
        this.refundRequested = refundRequested;
    }

    @Bindable
    public boolean isChartingCompleted() {
        return chartingCompleted;
    }

    public void setChartingCompleted(boolean chartingCompleted) {
        this.chartingCompleted = chartingCompleted;
        notifyPropertyChanged(BR.chartingCompleted);
    }

    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public StringValue getPatientBillXID() {
        return patientBillXID;
    }

    public void setPatientBillXID(StringValue patientBillXID) {
        this.patientBillXID = patientBillXID;
    }

    public boolean isBillExpired() {
        return billExpired;
    }

    public void setBillExpired(boolean billExpired) {
        this.billExpired = billExpired;
    }

    public boolean isVisitCanceled() {
        return visitCanceled;
    }

    public void setVisitCanceled(boolean visitCanceled) {
        this.visitCanceled = visitCanceled;
    }

    public String getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(String endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public List<StringValue> getProviderXIDList() {
        return providerXIDList;
    }

    public void setProviderXIDList(List<StringValue> providerXIDList) {
        this.providerXIDList = providerXIDList;
    }

    /**
     * Skips null entries and uses getStringValue for each one. It never returns null: with no list
     * it returns an empty list.
     */
    public List<String> getProviderIDList() {
        final List<String> providerIdList = new ArrayList<>();
        if (this.providerXIDList != null) {
            for (StringValue stringValue : this.providerXIDList) {
                if (stringValue != null) {
                    providerIdList.add(stringValue.getStringValue());
                }
            }
        }
        return providerIdList;
    }

    public String getAppointmentStartedTimestamp() {
        return appointmentStartedTimestamp;
    }

    public void setAppointmentStartedTimestamp(String appointmentStartedTimestamp) {
        this.appointmentStartedTimestamp = appointmentStartedTimestamp;
    }

    public String getStatusNameCN() {
        return statusNameCN;
    }

    public void setStatusNameCN(String statusNameCN) {
        this.statusNameCN = statusNameCN;
    }

    public String getStatusNameEN() {
        return statusNameEN;
    }

    public void setStatusNameEN(String statusNameEN) {
        this.statusNameEN = statusNameEN;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public String getAppointmentTimestampDisplay() {
        return appointmentTimestampDisplay;
    }

    public void setAppointmentTimestampDisplay(String appointmentTimestampDisplay) {
        this.appointmentTimestampDisplay = appointmentTimestampDisplay;
    }

    public String getDisplayedAmountCN() {
        return displayedAmountCN;
    }

    public void setDisplayedAmountCN(String displayedAmountCN) {
        this.displayedAmountCN = displayedAmountCN;
    }

    public String getDisplayedAmountEN() {
        return displayedAmountEN;
    }

    public void setDisplayedAmountEN(String displayedAmountEN) {
        this.displayedAmountEN = displayedAmountEN;
    }

    public StringValue getPaymentMethodXID() {
        return paymentMethodXID;
    }

    public String getPaymentMethodID() {
        return paymentMethodXID == null ? null : paymentMethodXID.getCheckedValue();
    }

    public void setPaymentMethodXID(StringValue paymentMethodXID) {
        this.paymentMethodXID = paymentMethodXID;
    }

    public String getPaymentMethodCN() {
        return paymentMethodCN;
    }

    public void setPaymentMethodCN(String paymentMethodCN) {
        this.paymentMethodCN = paymentMethodCN;
    }

    public String getPaymentMethodEN() {
        return paymentMethodEN;
    }

    public void setPaymentMethodEN(String paymentMethodEN) {
        this.paymentMethodEN = paymentMethodEN;
    }

    public String getPatientNameCN() {
        return patientNameCN;
    }

    public void setPatientNameCN(String patientNameCN) {
        this.patientNameCN = patientNameCN;
    }

    public String getPatientNameEN() {
        return patientNameEN;
    }

    public void setPatientNameEN(String patientNameEN) {
        this.patientNameEN = patientNameEN;
    }

    public Information getType() {
        return type;
    }

    public void setType(Information type) {
        this.type = type;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getUpdateUserID() {
        return updateUserXID == null ? null : updateUserXID.getCheckedValue();
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public StringValue getCreateUserXID() {
        return createUserXID;
    }

    public String getCreateUserId() {
        return createUserXID == null ? null : createUserXID.getCheckedValue();
    }

    public void setCreateUserXID(StringValue createUserXID) {
        this.createUserXID = createUserXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public VisitChat getVisitChat() {
        return visitChat;
    }

    public void setVisitChat(VisitChat visitChat) {
        this.visitChat = visitChat;
    }

    /**
     * False when there is no chat object, so visits without chat data never count as disposed.
     */
    public boolean isIMDispose() {
        return visitChat != null && visitChat.isChatDispose();
    }

    public String getBaseCancellationReasonName() {
        return baseCancellationReasonName;
    }

    public void setBaseCancellationReasonName(String baseCancellationReasonName) {
        this.baseCancellationReasonName = baseCancellationReasonName;
    }

    @Bindable
    public Patient getDisplayPatientInfo() {
        return displayPatientInfo;
    }

    /**
     * Notifies patientInfo and patientPhone as well, because both getters are computed from
     * displayPatientInfo.
     */
    public void setDisplayPatientInfo(Patient displayPatientInfo) {
        this.displayPatientInfo = displayPatientInfo;
        notifyPropertyChanged(BR.displayPatientInfo);
        notifyPropertyChanged(BR.patientInfo);
        notifyPropertyChanged(BR.patientPhone);
    }

    public double getAmount() {
        return patientBill == null ? 0D : patientBill.getAmount();
    }

    public String getPatientBillID() {
        return patientBillXID == null ? null : patientBillXID.getCheckedValue();
    }

    public String getPatientBillNumber() {
        return patientBill == null ? null : patientBill.getBillNumber();
    }

    /**
     * When a bill exists, its patient name is used even if that name is null. The visit's own CN
     * name is used only when there is no bill.
     */
    public String getPatientName() {
        return patientBill != null ? patientBill.getPatientNameCN() : getPatientNameCN();
    }

    public Map<String, String> getDiagnosisInfo() {
        return diagnosisInfo;
    }

    public void setDiagnosisInfo(Map<String, String> diagnosisInfo) {
        this.diagnosisInfo = diagnosisInfo;
    }

    public String getVisitTypeId() {
        return getTypeXID() == null ? null : getTypeXID().getStringValue();
    }

    @Bindable
    public String getVisitTypeName() {
        // Prefers a non-empty subtype name, then the type's CN name, and gives null when neither a
        // subtype name nor a type is present.
        return !TextUtils.isEmpty(getSubtypeNameCN()) ? getSubtypeNameCN()
                : getType() != null ? getType().getNameCN() : null;
    }

    /**
     * True once startDate holds a non-empty string. startCountdown and hasAppointmentDiff stop
     * counting down from then on.
     */
    public boolean hasConnected() {
        return startDate != null && !TextUtils.isEmpty(startDate.getStringValue());
    }

    public DateValue getStartDate() {
        return startDate;
    }

    public void setStartDate(DateValue startDate) {
        this.startDate = startDate;
    }

    /**
     * 检查是否为创建者医生ID
     */
    public boolean isCreatorProviderId(String providerId) {
        // Uses the same triage-or-primary choice as getVisitProviderId. Because TextUtils.equals
        // treats two nulls as equal, a null providerId matches when the chosen ID is also null.
        if (isPreVisited() && isConsultationVisit()) {
            return TextUtils.equals(providerId, getTriageProviderId());
        } else {
            return TextUtils.equals(providerId, getPrimaryProviderID());
        }
    }

    /**
     * Builds HTML from nested string resources. Fast visits embed the fast-visit label, and other
     * visits embed the config's response maximum, or 0 when config is null.
     */
    public CharSequence getReceiveVisitHint(Context context, IMRemainCountConfig config) {
        if (isFastVisit()) {
            return Html.fromHtml(context.getString(com.module.data.R.string.fast_visit_receive_visit_hint,
                    context.getString(com.module.data.R.string.receive_visit_hint_format,
                            context.getString(com.module.data.R.string.fast_visit))));
        }

        return Html.fromHtml(
                context.getString(com.module.data.R.string.receive_visit_hint,
                        context.getString(com.module.data.R.string.receive_visit_hint_format,
                                config != null ? config.getProviderResponseMaximum() : 0)));
    }

    /**
     * 在问诊界面显示接诊提示
     */
    public boolean showReceiveVisitHint(IMRemainCountConfig config) {
        // Fast visits always show the hint. Other visits need a config with a non-empty response
        // maximum, the same value getReceiveVisitHint formats.
        if (isFastVisit()) {
            return true;
        }

        return config != null && !TextUtils.isEmpty(config.getProviderResponseMaximum());
    }


    /**
     * @return status of visit
     */
    public VisitStatusEnum getStatus() {
        // The order of the checks decides which rule applies: consultation, then medication, then
        // type 38, then types 39 and 33, then the common rules. So a type 15 consultation still
        // uses consultation status. Type 38 turns status 502 into FINISH and anything else into
        // NOT_START. Health-counsel visits report STARTED only at status 107 and NONE otherwise.
        return isConsultationVisit() ? getConsultationStatus() :
                isMedicationVisit() ? getOrderVisitStatus() :
                        isCustomerTeamReportInterpretation() ? ("502".equals(getStatusXIDValue()) ? VisitStatusEnum.FINISH : VisitStatusEnum.NOT_START) :
                                isHealthCounselVisit() ? (isStarted() ? VisitStatusEnum.STARTED : VisitStatusEnum.NONE) :
                                        getCommonVisitStatus();
    }

    /**
     * Payment decides the path. Paid visits are judged by completion and then by status code or
     * room flags; unpaid ones by cancellation, then expiry, then payability. For example, a paid,
     * completed visit gives FINISH once charting is completed and COMPLETED before that.
     */
    public VisitStatusEnum getCommonVisitStatus() {
        if (isPaid()) {
            if (isRemoteVisitCompleted()) {
                return isChartingCompleted() ? VisitStatusEnum.FINISH : VisitStatusEnum.COMPLETED;
            }
            // Narrative and AI or phone report visits go by status code: 107 gives STARTED, 106
            // gives NOT_START, and any other code gives NONE.
            if (isRemoteNarrativeVisit() || isAiOrPhoneReportInterpretation()) {
                return isStarted() ? VisitStatusEnum.STARTED
                        : isUnStarted() ? VisitStatusEnum.NOT_START : VisitStatusEnum.NONE;
            }
            // Audio and video visits go by the room flags, and fall through to NONE when none of
            // the three is set.
            if (isRemoteAudioVisit() || isRemoteVideoVisit()) {
                if (isAllowedToEnterRoom()) {
                    return VisitStatusEnum.STARTED;
                }
                if (isNotTimeForEnterRoom()) {
                    return VisitStatusEnum.MEDIA_NOT_TIME;
                }
                if (isTimeOutForEnterRoom()) {
                    return VisitStatusEnum.MEDIA_TIME_OUT;
                }
            }
            return VisitStatusEnum.NONE;
        }
        // Cancellation is checked before expiry and payability. So an unpaid visit that is both
        // canceled and expired reports CANCEL, or REFUND when refunded.
        if (isVisitCanceled()) {
            return isRefunded() ? VisitStatusEnum.REFUND : VisitStatusEnum.CANCEL;
        }
        if (isBillExpired()) {
            return VisitStatusEnum.EXPIRED;
        }
        if (isPayable()) {
            return VisitStatusEnum.NOT_PAY;
        }
        return VisitStatusEnum.NONE;
    }

    /**
     * Maps the status code, plus the bill status for code 101, to an enum. It returns NONE for
     * non-consultation visits, which makes isCancellable, isShowCancelReason,
     * isConsultationVisitComplete and isConsultationVisitNotPay false for them.
     */
    public VisitStatusEnum getConsultationStatus() {
        if (!isConsultationVisit()) {
            return VisitStatusEnum.NONE;
        }
        String statusXIDValue = getStatusXIDValue();
        String billStatus = patientBill == null ? null : patientBill.getStatusXIDValue();
        if (statusXIDValue == null) {
            return VisitStatusEnum.NONE;
        }
        switch (statusXIDValue) {
            case "101":
                // For code 101 the bill status decides: 3 gives EXPIRED when billExpired is set
                // and NOT_PAY otherwise, 5 gives CONSULTATION_NOT_CREATE, and any other value or a
                // missing bill gives NONE.
                if (TextUtils.equals(billStatus, String.valueOf(3))) {
                    return billExpired ? VisitStatusEnum.EXPIRED : VisitStatusEnum.NOT_PAY;
                }
                if (TextUtils.equals(billStatus, String.valueOf(5))) {
                    return VisitStatusEnum.CONSULTATION_NOT_CREATE;
                }
                return VisitStatusEnum.NONE;
            case "102":
                return VisitStatusEnum.APPOINTMENT;
            case "105":
                return refunded ? VisitStatusEnum.REFUND : VisitStatusEnum.CANCEL;
            case "106":
                // Same room-flag order as the common path, except that not-time maps to NOT_START
                // instead of MEDIA_NOT_TIME.
                if (allowedToEnterRoom) {
                    return VisitStatusEnum.STARTED;
                }
                if (notTimeForEnterRoom) {
                    return VisitStatusEnum.NOT_START;
                }
                if (timeOutForEnterRoom) {
                    return VisitStatusEnum.MEDIA_TIME_OUT;
                }
                return VisitStatusEnum.NONE;
            case "107":
                return VisitStatusEnum.STARTED;
            case "108":
                return chartingCompleted ? VisitStatusEnum.FINISH : VisitStatusEnum.COMPLETED;
            default:
                return VisitStatusEnum.NONE;
        }
    }

    /**
     * Completion wins over cancellation, which wins over status codes 107 and 106. Payment and
     * bill flags are not read here at all.
     */
    public VisitStatusEnum getOrderVisitStatus() {
        if (isRemoteVisitCompleted()) {
            return isChartingCompleted() ? VisitStatusEnum.FINISH : VisitStatusEnum.COMPLETED;
        }
        if (isVisitCanceled()) {
            return VisitStatusEnum.CANCEL;
        }
        if (isStarted()) {
            return VisitStatusEnum.STARTED;
        }
        if (isUnStarted()) {
            return VisitStatusEnum.NOT_START;
        }
        return VisitStatusEnum.NONE;
    }

    /**
     * Only codes 107 and 108 matter. Code 108 gives COMPLETED whatever chartingCompleted says,
     * unlike the other routines.
     */
    public VisitStatusEnum getIMVisitStatus() {
        String statusXIDValue = getStatusXIDValue();
        if (TextUtils.equals(statusXIDValue, "107")) {
            return VisitStatusEnum.STARTED;
        }
        if (TextUtils.equals(statusXIDValue, "108")) {
            return VisitStatusEnum.COMPLETED;
        }
        return VisitStatusEnum.NONE;
    }

    /**
     * Determine the visit more function is open
     */
    @Bindable
    public boolean isShowMore() {
        // Open exactly while the status is STARTED or COMPLETED, as decided by isOnGoing.
        return isOnGoing();
    }


    /**
     * Medication visits, types 18, 29 and 15, use the ordinal-based mapping below; all others use
     * getStatusHintPatient.
     */
    @Bindable
    public String getDisplayStatusHintPatient() {
        return isMedicationVisit() ? getMedicationVisitStatusHintPatient() : getStatusHintPatient();
    }

    /**
     * The cases are positions in VisitStatusEnum, not named constants, so reordering or inserting
     * enum constants changes which text each status gets. Ordinals without a case give the default
     * text.
     */
    @Bindable
    public String getMedicationVisitStatusHintPatient() {
        VisitStatusEnum status = getStatus();
        // 按枚举序号判断
        switch (status.ordinal()) {
            case 3:
                return isConvenientVisit() ? "刷新" : "未接诊";
            case 5:
                return "进入诊室";
            case 7:
            case 8:
                return getVisitRateHint();
            case 10:
                return "问诊已取消";
            case 12:
                return "未知";
            default:
                return "默认";
        }
    }

    /**
     * Consultation visits get their own texts for NOT_START, STARTED and CANCEL. STARTED shows the
     * enter-room text only when isConsultationCanEnterRoom holds. APPOINTMENT has no case here and
     * falls to the default text.
     */
    @Bindable
    public String getStatusHintPatient() {
        VisitStatusEnum status = getStatus();
        switch (status) {
            case NOT_START:
                return isConsultationVisit() ? "待会诊" : "未接诊";
            case STARTED:
                return isConsultationVisit() ? (isConsultationCanEnterRoom() ? "进入诊室" : "医生会诊中") : "进入诊室";
            case COMPLETED:
            case FINISH:
                // Delegates to getVisitRateHint, which returns null for a status outside COMPLETED
                // and FINISH.
                return getVisitRateHint();
            case REFUND:
                return "查看退款";
            case EXPIRED:
                return "超时未支付";
            case CANCEL:
                return isConsultationVisit() ? "会诊已取消" : "再次问诊";
            case MEDIA_NOT_TIME:
                return "待接诊";
            case CONSULTATION_NOT_CREATE:
                return "待问诊";
            case MEDIA_TIME_OUT:
                return "问诊超时";
            case NONE:
                return "未知";
            case NOT_PAY:
                return "支付";
            default:
                return "默认";
        }
    }

    /**
     * Texts for the provider side. Expired, timed-out, canceled and refunded visits all collapse
     * into one canceled text, and NOT_PAY reads the same as an unreceived visit.
     */
    @Bindable
    public String getStatusHintProvider() {
        VisitStatusEnum status = getStatus();
        switch (status) {
            case NOT_START:
                return isConsultationVisit() ? (isAllowedToEnterRoom() ? "进入诊室" : "待会诊") : "未接诊";
            case STARTED:
                return "进入诊室";
            case COMPLETED:
                // For a completed consultation, the login provider sees 完成会诊 when it is the
                // primary provider, or the triage provider of a pre-visited visit. Other viewers
                // get null on pre-visited visits and 确定 otherwise. && binds tighter than ||, so
                // the pre-visit test applies only to the triage comparison.
                return isConsultationVisit() ?
                        (TextUtils.equals(loginProviderId, getPrimaryProviderID()) ||
                                isPreVisited() && TextUtils.equals(loginProviderId, getTriageProviderId()) ? "完成会诊" : (isPreVisited() ? null : "确定"))
                        : "完成就医";
            case FINISH:
                // Only a rated consultation offers 查看评价; every other finished visit reads 已完成.
                return isRated() && isConsultationVisit() ? "查看评价" : "已完成";
            case EXPIRED:
            case MEDIA_TIME_OUT:
            case CANCEL:
            case REFUND:
                return "已取消";
            case MEDIA_NOT_TIME:
                return "未到接诊时间";
            case NONE:
                return "未知";
            case NOT_PAY:
                return "未接诊";
            default:
                return "默认";
        }
    }

    /**
     * Maps each status to a fixed title. APPOINTMENT and any constant not listed fall to 默认.
     */
    @Bindable
    public String getStatusTitle() {
        VisitStatusEnum status = getStatus();
        switch (status) {
            case NOT_PAY:
                return "待支付";
            case CONSULTATION_NOT_CREATE:
                return "待问诊";
            case NOT_START:
            case MEDIA_NOT_TIME:
                return "未开始";
            case STARTED:
                return "问诊中";
            case EXPIRED:
            case MEDIA_TIME_OUT:
                return "已过期";
            case COMPLETED:
                return "已结束";
            case FINISH:
                return "已完成";
            case CANCEL:
                return "已取消";
            case REFUND:
                return "已退款";
            case NONE:
                return "未知";
            default:
                return "默认";
        }
    }

    /**
     * Returns null outside COMPLETED and FINISH. Completed consultations read 已结束; otherwise AI or
     * phone report visits read 已完成, and the rest choose between 查看评价 and 评价 by isRated.
     */
    @Bindable
    public String getVisitRateHint() {
        VisitStatusEnum status = getStatus();
        return status == VisitStatusEnum.COMPLETED && isConsultationVisit() ? "已结束" :
                status == VisitStatusEnum.COMPLETED || status == VisitStatusEnum.FINISH ? isAiOrPhoneReportInterpretation() ? "已完成" : isRated() ? "查看评价" : "评价"
                        : null;
    }

    /**
     * Both checks compare the raw status code, so they give the same answer whatever the visit
     * type or payment state.
     */
    public boolean isUnStarted() {
        return TextUtils.equals(getStatusXIDValue(), "106");
    }

    public boolean isStarted() {
        return TextUtils.equals(getStatusXIDValue(), "107");
    }

    /**
     * Reads only the consultation mapping, so it is false for every non-consultation visit. Among
     * consultations, EXPIRED, CONSULTATION_NOT_CREATE, CANCEL, REFUND, MEDIA_TIME_OUT, FINISH and
     * NONE are not cancellable.
     */
    public boolean isCancellable() {
        final VisitStatusEnum consultationStatus = getConsultationStatus();
        return consultationStatus == VisitStatusEnum.NOT_PAY
                || consultationStatus == VisitStatusEnum.APPOINTMENT
                || consultationStatus == VisitStatusEnum.NOT_START
                || consultationStatus == VisitStatusEnum.STARTED
                || consultationStatus == VisitStatusEnum.COMPLETED;
    }

    public boolean isConsultationVisitComplete() {
        return getConsultationStatus() == VisitStatusEnum.COMPLETED;
    }

    public boolean isConsultationVisitNotPay() {
        return getConsultationStatus() == VisitStatusEnum.NOT_PAY;
    }

    public boolean isCustomerTeamReportInterpretation() {
        return typeXID != null && TextUtils.equals(typeXID.getStringValue(), "38");
    }

    /**
     * True for either of two subtype codes. It affects the common status path, hint visibility and
     * the rating text.
     */
    @Bindable
    public boolean isAiOrPhoneReportInterpretation() {
        return subtypeXID != null &&
                ("500500019".equals(subtypeXID.getStringValue()) || "500500020".equals(subtypeXID.getStringValue()));
    }

    /**
     * Same value as getVisitProviderId; it is notified by every setter whose field that choice
     * reads.
     */
    @Bindable
    public String getCreatorProviderId() {
        return getVisitProviderId();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so an unset login ID matches a visit whose
     * creator ID is also unset.
     */
    @Bindable
    public boolean isCreatorProvider() {
        return TextUtils.equals(getLoginProviderId(), getCreatorProviderId());
    }

    /**
     * 预诊的会诊取分诊医生，其余取主治医生
     */
    public String getVisitProviderId() {
        return isPreVisited() && isConsultationVisit() ? getTriageProviderId() : getPrimaryProviderID();
    }

    @Bindable
    public boolean isPreConsultationNotCreate() {
        return isPreVisited() && isConsultationVisit() && getAppointmentLength() == 0;
    }

    /**
     * Pre-visited consultations count as started at CONSULTATION_NOT_CREATE, STARTED or NOT_START;
     * other pre-visited visits at STARTED or MEDIA_NOT_TIME. Visits that are not pre-visited
     * always give false.
     */
    @Bindable
    public boolean isPreVisitStarted() {
        return isPreVisited() && (isConsultationVisit() ? getStatus() == VisitStatusEnum.CONSULTATION_NOT_CREATE ||
                getStatus() == VisitStatusEnum.STARTED || getStatus() == VisitStatusEnum.NOT_START
                : getStatus() == VisitStatusEnum.STARTED || getStatus() == VisitStatusEnum.MEDIA_NOT_TIME);
    }

    /**
     * Hides the provider only for pre-visited video visits that are neither STARTED nor ended.
     * Because isVisitEnd counts NONE as ended, an unknown status shows the provider.
     */
    @Bindable
    public boolean isPreVisitHideProvider() {
        return isRemoteVideoVisit()
                && isPreVisited() && getStatus() != VisitStatusEnum.STARTED && !isVisitEnd();
    }

    /**
     * Patients may add pictures only before the visit starts. isProviderCanAddPicture below also
     * allows STARTED.
     */
    public boolean isCanAddPicture() {
        return getStatus() == VisitStatusEnum.NOT_START || getStatus() == VisitStatusEnum.MEDIA_NOT_TIME;
    }

    public boolean isProviderCanAddPicture() {
        final VisitStatusEnum status = getStatus();
        return status == VisitStatusEnum.NOT_START ||
                status == VisitStatusEnum.MEDIA_NOT_TIME || status == VisitStatusEnum.STARTED;
    }

    /**
     * Such visits are excluded from the ended-state hint in isHintVisible.
     */
    @Bindable
    public boolean isFastVisitNoPrimaryProvider() {
        return isFastVisit() && TextUtils.isEmpty(getPrimaryProviderID());
    }

    /**
     * Type 15 is also the convenient-visit type, so convenient visits take getOrderVisitStatus and
     * the ordinal-based patient hint.
     */
    @Bindable
    public boolean isMedicationVisit() {
        return typeXID != null &&
                (TextUtils.equals(typeXID.getStringValue(), "18") ||
                        TextUtils.equals(typeXID.getStringValue(), "29") ||
                        TextUtils.equals(typeXID.getStringValue(), "15"));
    }

    /**
     * 便民问诊
     */
    public boolean isConvenientVisit() {
        return TextUtils.equals(getVisitTypeId(), "15");
    }

    /**
     * Because type 15 is a medication type, NOT_START here comes from getOrderVisitStatus, that is
     * from status code 106 on a visit neither completed nor canceled.
     */
    public boolean isConvenientVisitNotStart() {
        return isConvenientVisit() && getStatus() == VisitStatusEnum.NOT_START;
    }

    /**
     * Types 39 and 33. In getStatus this check comes after the consultation, medication and type
     * 38 checks, so only a visit that matched none of those uses its STARTED or NONE mapping.
     */
    public boolean isHealthCounselVisit() {
        return typeXID != null && typeXID != null && (TextUtils.equals(typeXID.getStringValue(), "39") ||
                TextUtils.equals(typeXID.getStringValue(), "33"));
    }

    /**
     * NONE counts as ended, so a visit with an unknown status is treated as over by
     * isPreVisitHideProvider, showIMInput and isShowProviderStopBtn.
     */
    @Bindable
    public boolean isVisitEnd() {
        return VisitStatusEnum.COMPLETED == getStatus()
                || VisitStatusEnum.FINISH == getStatus()
                || VisitStatusEnum.CANCEL == getStatus()
                || VisitStatusEnum.EXPIRED == getStatus()
                || VisitStatusEnum.MEDIA_TIME_OUT == getStatus()
                || VisitStatusEnum.REFUND == getStatus()
                || VisitStatusEnum.NONE == getStatus();
    }

    @Bindable
    public boolean isVisitBegin() {
        return getStatus() == VisitStatusEnum.STARTED;
    }

    /**
     * Joins the name, gender name and displayed age with ideographic spaces (U+3000), skipping
     * empty parts. A trailing separator remains when the age is empty, and a patient with none of
     * the three gives an empty string, not null.
     */
    private String getPatientInfo(Patient patient) {
        if (patient == null) return null;
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(patient.getNameCN())) {
            sb.append(patient.getNameCN()).append("\u3000");
        }
        if (patient.getGender() != null && !TextUtils.isEmpty(patient.getGender().getNameCN())) {
            sb.append(patient.getGender().getNameCN()).append("\u3000");
        }
        if (!TextUtils.isEmpty(patient.getDisplayedAge())) {
            sb.append(patient.getDisplayedAge());
        }
        return sb.toString();
    }

    /**
     * Masks the number unless showPatientPhone is set. An empty number is returned as is, and a
     * missing patient gives null.
     */
    @Bindable
    public String getPatientPhone() {
        Patient patientInfo = getDisplayPatientInfo();
        if (patientInfo == null) {
            return null;
        }
        String contactNumber = patientInfo.getContactNumber();
        if (!isShowPatientPhone() && !TextUtils.isEmpty(contactNumber)) {
            // Keeps the first three and last four digits of an 11-digit run and stars the middle
            // four, so 12345678901 becomes 123****8901. A run shorter than 11 digits is left
            // unchanged.
            contactNumber = contactNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return contactNumber;
    }

    /**
     * Same mask as getPatientPhone, but the caller chooses instead of the showPatientPhone flag.
     * An empty number gives null rather than an empty string.
     */
    public String getDisplayContactPhone(boolean showFullNumber) {
        if (displayPatientInfo == null || TextUtils.isEmpty(displayPatientInfo.getContactNumber())) {
            return null;
        }
        String contactNumber = displayPatientInfo.getContactNumber();
        return showFullNumber ? contactNumber : contactNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public String getPatientPhoneNumber() {
        return displayPatientInfo == null ? null : displayPatientInfo.getContactNumber();
    }

    public String getPatientResidentIDNormal() {
        return displayPatientInfo == null ? null : displayPatientInfo.getPatientResidentIDNormal();
    }

    /**
     * Null when there is no patient or no user XID; otherwise the checked value of the user XID.
     */
    public String getPatientUserId() {
        return displayPatientInfo != null && displayPatientInfo.getUserXID() != null
                ? displayPatientInfo.getUserXID().getCheckedValue() : null;
    }

    @Bindable
    public String getPatientInfo() {
        return getPatientInfo(getDisplayPatientInfo());
    }

    public String getPatientID() {
        return patientXID == null ? null : patientXID.getCheckedValue();
    }

    public String getPatientChatId() {
        return displayPatientInfo == null ? null : displayPatientInfo.getChatAccountId();
    }

    /**
     * Reads only the first list entry, so with a null first provider it returns null even when
     * later providers exist.
     */
    public String getProviderId() {
        if (providerList != null && !providerList.isEmpty()) {
            final Provider<ProviderService, StaffOrganizationUnit> provider = providerList.get(0);
            return provider != null ? provider.getXID() : null;
        }
        return null;
    }

    public String getProviderChatId() {
        if (providerList != null && !providerList.isEmpty()) {
            final Provider<ProviderService, StaffOrganizationUnit> provider = providerList.get(0);
            return provider != null ? provider.getChatAccountId() : null;
        }
        return null;
    }

    /**
     * 获取Chat服务访客ID
     */
    public String getChatId() {
        return visitChat == null ? null : visitChat.getChatId();
    }

    public int getProviderCount() {
        List<Provider<ProviderService, StaffOrganizationUnit>> providerList = getProviderList();
        return providerList != null ? providerList.size() : 0;
    }

    /**
     * 是否显示状态图标
     */
    @Bindable
    public boolean isHintVisible() {
        // NOT_PAY shows the icon for narrative, fast and AI or phone report visits. NOT_START
        // shows it only for medication visits. Ended states show it unless the visit is fast with
        // no primary provider, and every other status hides it.
        VisitStatusEnum status = getStatus();
        if (VisitStatusEnum.NOT_PAY == status) {
            return isRemoteNarrativeVisit() || isFastVisit() || isAiOrPhoneReportInterpretation();
        } else if (VisitStatusEnum.NOT_START == status) {
            return isMedicationVisit(); // 只显示【服药提醒】的接诊提示
        } else if (VisitStatusEnum.COMPLETED == status || VisitStatusEnum.FINISH == status
                || VisitStatusEnum.CANCEL == status || VisitStatusEnum.REFUND == status) {
            return !isFastVisitNoPrimaryProvider();
        }
        return false;
    }

    /**
     * Narrative visits show data once the visit has been received. Other visits show it at STARTED
     * or at any state isVisitEnd counts as ended, so they hide it only at NOT_PAY, NOT_START,
     * MEDIA_NOT_TIME, APPOINTMENT and CONSULTATION_NOT_CREATE.
     */
    public boolean isShowVisitData() {
        if (isRemoteNarrativeVisit()) {
            return isVisitHasBeenReceived();
        } else {
            final VisitStatusEnum status = getStatus();
            return status == VisitStatusEnum.STARTED
                    || VisitStatusEnum.COMPLETED == status
                    || VisitStatusEnum.FINISH == status
                    || VisitStatusEnum.CANCEL == status
                    || VisitStatusEnum.EXPIRED == status
                    || VisitStatusEnum.MEDIA_TIME_OUT == status
                    || VisitStatusEnum.REFUND == status
                    || VisitStatusEnum.NONE == status;
        }
    }

    /**
     * Groups the states in which a visit has not yet begun for the provider, including an unpaid
     * one.
     */
    public boolean isNotStartAtProvider() {
        final VisitStatusEnum status = getStatus();
        return status == VisitStatusEnum.NOT_PAY
                || status == VisitStatusEnum.NOT_START
                || status == VisitStatusEnum.MEDIA_NOT_TIME;
    }

    public boolean isOnGoing() {
        final VisitStatusEnum status = getStatus();
        return status == VisitStatusEnum.STARTED
                || status == VisitStatusEnum.COMPLETED;
    }

    /**
     * An unset creator matches a null patientUserId, since TextUtils.equals treats two nulls as
     * equal.
     */
    public boolean isCreateByPatient(String patientUserId) {
        return TextUtils.equals(getCreateUserId(), patientUserId);
    }

    public boolean isCareTeamVisit() {
        return getVisitCareTeamInfo() != null;
    }

    /**
     * Falls back to the triage provider only when no provider matches the primary ID.
     */
    public Provider<ProviderService, StaffOrganizationUnit> getPrimaryOrTriage() {
        final Provider<ProviderService, StaffOrganizationUnit> primary
                = getProviderById(getPrimaryProviderID());
        return primary != null ? primary : getProviderById(getTriageProviderId());
    }

    /**
     * Returns the first non-null provider whose getXID equals providerId. A null providerId
     * matches a provider whose XID is also null.
     */
    public Provider<ProviderService, StaffOrganizationUnit> getProviderById(String providerId) {
        if (providerList == null) {
            return null;
        }
        for (Provider<ProviderService, StaffOrganizationUnit> one : providerList) {
            if (one != null && TextUtils.equals(providerId, one.getXID())) {
                return one;
            }
        }
        return null;
    }

    /**
     * 取消/退款时，显示取消原因
     */
    public boolean isShowCancelReason() {
        // Only applies to consultation visits, since it reads getConsultationStatus, and needs a
        // non-empty reason name.
        final VisitStatusEnum consultationStatus = getConsultationStatus();
        return !TextUtils.isEmpty(getBaseCancellationReasonName())
                && (consultationStatus == VisitStatusEnum.CANCEL
                || consultationStatus == VisitStatusEnum.REFUND);
    }

    public boolean isFastVisit() {
        return fastVisit;
    }

    public void setFastVisit(boolean fastVisit) {
        this.fastVisit = fastVisit;
    }

    public Provider<ProviderService, StaffOrganizationUnit> getRefuseFastVisitProvider() {
        return refuseFastVisitProvider;
    }

    public void setRefuseFastVisitProvider(Provider<ProviderService, StaffOrganizationUnit> refuseFastVisitProvider) {
        this.refuseFastVisitProvider = refuseFastVisitProvider;
    }

    public boolean isFastVisitReceived() {
        return fastVisitReceived;
    }

    public void setFastVisitReceived(boolean fastVisitReceived) {
        this.fastVisitReceived = fastVisitReceived;
    }

    /**
     * Fast visits show controls only while STARTED, not for video, not once received, and then
     * only to the primary provider. Consultation visits never show them. Other visits show them at
     * NOT_PAY or NOT_START.
     */
    public boolean showControl(String providerId, Visit visit) {
        if (isFastVisit()) {
            if (VisitStatusEnum.STARTED == getStatus()) {
                if (isRemoteVideoVisit()) {
                    return false;
                }
                if (isFastVisitReceived()) {
                    return false;
                }
                return isPrimaryProvider(providerId);
            }
            return false;
        } else if (isConsultationVisit()) {
            return false;
        } else {
            return VisitStatusEnum.NOT_PAY == getStatus()
                    || VisitStatusEnum.NOT_START == getStatus();
        }
    }

    /**
     * Fast visits allow input only while STARTED: to everyone once received, and before that to
     * the triage provider but not the primary one. Pre-visited consultations allow input until the
     * visit ends. Other pre-visited visits allow the primary provider only at STARTED and anyone
     * else also at MEDIA_NOT_TIME. All remaining visits allow input only at STARTED.
     */
    public boolean showIMInput(String providerId, Visit visit) {
        if (isFastVisit()) {
            if (VisitStatusEnum.STARTED == getStatus()) {
                if (isFastVisitReceived()) {
                    return true;
                }

                // The primary provider is checked first, so when one ID holds both roles the input
                // stays hidden.
                if (isPrimaryProvider(providerId)) {
                    return false;
                } else if (isTriageProvider(providerId)) {
                    return true;
                }
            }
            return false;
        } else if (isPreVisited()) {
            if (isConsultationVisit()) {
                return !isVisitEnd();
            } else {
                if (isPrimaryProvider(providerId)) {
                    return VisitStatusEnum.STARTED == getStatus();
                } else {
                    return VisitStatusEnum.MEDIA_NOT_TIME == getStatus()
                            || VisitStatusEnum.STARTED == getStatus();
                }
            }
        } else {
            return VisitStatusEnum.STARTED == getStatus();
        }

    }

    private boolean isPrimaryProvider(String providerId) {
        return TextUtils.equals(getPrimaryProviderID(), providerId);
    }

    private boolean isTriageProvider(String providerId) {
        return TextUtils.equals(getTriageProviderId(), providerId);
    }

    @Bindable
    public int getRemainDay() {
        return remainDay;
    }

    /**
     * Days appear only in the left slot at LEVEL_MINUTE, so only leftTimer is notified besides
     * remainDay.
     */
    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
        notifyPropertyChanged(BR.remainDay);
        notifyPropertyChanged(BR.leftTimer);
    }

    @Bindable
    public int getRemainHour() {
        return remainHour;
    }

    /**
     * Hours sit in the middle slot at LEVEL_MINUTE and the left slot at LEVEL_SECOND, so the
     * notified timer follows countdownLevel. The level must be set before the parts, as
     * startCountdown does.
     */
    public void setRemainHour(int remainHour) {
        this.remainHour = remainHour;
        notifyPropertyChanged(BR.remainHour);
        if (LEVEL_MINUTE == countdownLevel) {
            notifyPropertyChanged(BR.midTimer);
        } else if (LEVEL_SECOND == countdownLevel) {
            notifyPropertyChanged(BR.leftTimer);
        }
    }

    @Bindable
    public int getRemainMinute() {
        return remainMinute;
    }

    /**
     * Minutes sit in the right slot at LEVEL_MINUTE and the middle slot at LEVEL_SECOND.
     */
    public void setRemainMinute(int remainMinute) {
        this.remainMinute = remainMinute;
        notifyPropertyChanged(BR.remainMinute);
        if (LEVEL_MINUTE == countdownLevel) {
            notifyPropertyChanged(BR.rightTimer);
        } else if (LEVEL_SECOND == countdownLevel) {
            notifyPropertyChanged(BR.midTimer);
        }
    }

    @Bindable
    public int getRemainSecond() {
        return remainSecond;
    }

    /**
     * Seconds appear only at LEVEL_SECOND, always in the right slot.
     */
    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
        notifyPropertyChanged(BR.remainSecond);
        notifyPropertyChanged(BR.rightTimer);
    }

    @Bindable
    public boolean isCountingDown() {
        return countingDown;
    }

    public void setCountingDown(boolean countingDown) {
        this.countingDown = countingDown;
        notifyPropertyChanged(BR.countingDown);
    }

    /**
     * Milliseconds from now until appointmentTimestamp, negative once it has passed. An empty or
     * unparsable value gives 0. Parsing reads only yyyy-MM-dd HH:mm in the default time zone, so
     * seconds or other trailing text are ignored.
     */
    public long getAppointmentDiff() {
        if (TextUtils.isEmpty(getAppointmentTimestamp())) {
            return 0;
        }
        long dt;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Date date;
        try {
            date = dateFormat.parse(getAppointmentTimestamp());
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        if (date == null) {
            return 0;
        }
        dt = date.getTime() - System.currentTimeMillis();
        Log.d(TAG, "startCountdown: d " + dt);
        return dt;
    }

    /**
     * True only for a future appointment on a visit that has not connected, the same two checks
     * startCountdown makes before starting a timer.
     */
    public boolean hasAppointmentDiff() {
        return getAppointmentDiff() > 0 && !hasConnected();
    }

    /**
     * Starts no timer once the visit has connected or when the appointment is not in the future.
     * More than a day away, it ticks every minute at LEVEL_MINUTE; otherwise it ticks every second
     * at LEVEL_SECOND. Each run replaces countDownTimer.
     */
    public void startCountdown() {
        long d;
        if (hasConnected()) {
            Log.d(TAG, "startCountdown: visit connected so do not show");
            return;
        }
        d = getAppointmentDiff();
        if (d <= 0) {
            return;
        }
        // For d = 183,900,000 ms, that is 2 days, 3 hours and 5 minutes, a tick at that value sets
        // day 2, hour 3 and minute 5.
        if (d > LIMIT_DAY) {
            setCountdownLevel(LEVEL_MINUTE);
            countDownTimer = new CountDownTimer(d, INTERVAL_MINUTE) {
                @Override
                public void onFinish() {
                    Log.e(TAG, "onFinish: impossible");
                    setCountingDown(false);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Once under a day, this timer is cancelled and startCountdown runs again.
                    // That recomputes the difference from the timestamp and builds the
                    // second-level timer, which also resets countdownLevel.
                    if (millisUntilFinished < Visit.LIMIT_DAY) {
                        countDownTimer.cancel();
                        //时间变化为小于一天
                        startCountdown();
                    } else {
                        setRemainDay((int) (millisUntilFinished / LIMIT_DAY));
                        setRemainHour((int) ((millisUntilFinished % LIMIT_DAY) / LIMIT_HOUR));
                        setRemainMinute((int) ((millisUntilFinished % LIMIT_HOUR) / LIMIT_MINUTE));
                    }
                }
            };
        } else {
            setCountdownLevel(LEVEL_SECOND);
            countDownTimer = new CountDownTimer(d, INTERVAL_SECOND) {
                @Override
                public void onFinish() {
                    setCountingDown(false);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // For 3,725,000 ms remaining, this writes hour 1, minute 2 and second 5. The
                    // hour is taken modulo a day, which is enough because this branch starts only
                    // under a day.
                    setRemainHour((int) ((millisUntilFinished % LIMIT_DAY) / LIMIT_HOUR));
                    setRemainMinute((int) ((millisUntilFinished % LIMIT_HOUR) / LIMIT_MINUTE));
                    setRemainSecond((int) ((millisUntilFinished % LIMIT_MINUTE) / LIMIT_SECOND));
                }
            };
        }
        // Set before start, so the flag is already true when the first tick writes the remaining
        // parts.
        setCountingDown(true);
        countDownTimer.start();
    }

    /**
     * Works when no timer was ever built, and clears the flag either way. The last remaining parts
     * stay in their fields.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        setCountingDown(false);
    }

    @Bindable
    public boolean isPreVisited() {
        return preVisited;
    }

    public void setPreVisited(boolean preVisited) {
        this.preVisited = preVisited;
        notifyPropertyChanged(BR.preVisited);
        notifyPropertyChanged(BR.creatorProviderId);
        notifyPropertyChanged(BR.creatorProvider);
        notifyPropertyChanged(BR.preNotCreate);
    }

    /**
     * Same choice as getVisitProviderId: the triage provider for pre-visited consultations, the
     * primary provider otherwise.
     */
    @Bindable
    public String getTriageOrPrimaryProviderID() {
        return isPreVisited() && isConsultationVisit() ? getTriageProviderId() : getPrimaryProviderID();
    }

    @Bindable
    public String getTriageProviderId() {
        return getTriageProviderXID() == null ? null : getTriageProviderXID().getCheckedValue();
    }

    @Bindable
    public StringValue getTriageProviderXID() {
        return triageProviderXID;
    }

    /**
     * Notifies the creator properties because pre-visited consultations take their creator from
     * the triage provider.
     */
    public void setTriageProviderXID(StringValue triageProviderXID) {
        this.triageProviderXID = triageProviderXID;
        notifyPropertyChanged(BR.triageProviderXID);
        notifyPropertyChanged(BR.triageProviderId);
        notifyPropertyChanged(BR.creatorProviderId);
        notifyPropertyChanged(BR.creatorProvider);

    }

    public StringValue getSubDepartmentXID() {
        return subDepartmentXID;
    }

    public void setSubDepartmentXID(StringValue subDepartmentXID) {
        this.subDepartmentXID = subDepartmentXID;
    }

    public String getOrganizationGroupXID() {
        return organizationGroupXID;
    }

    public void setOrganizationGroupXID(String organizationGroupXID) {
        this.organizationGroupXID = organizationGroupXID;
    }

    public String getPatientCareTeamPlanId() {
        return patientCareTeamPlanId;
    }

    public void setPatientCareTeamPlanId(String patientCareTeamPlanId) {
        this.patientCareTeamPlanId = patientCareTeamPlanId;
    }

    public VisitCareTeamInfo getVisitCareTeamInfo() {
        return visitCareTeamInfo;
    }

    public void setVisitCareTeamInfo(VisitCareTeamInfo visitCareTeamInfo) {
        this.visitCareTeamInfo = visitCareTeamInfo;
    }

    public String getProviderCareTeamName() {
        return providerCareTeamName;
    }

    public void setProviderCareTeamName(String providerCareTeamName) {
        this.providerCareTeamName = providerCareTeamName;
    }

    public String getProviderCareTeamPlanName() {
        return providerCareTeamPlanName;
    }

    public void setProviderCareTeamPlanName(String providerCareTeamPlanName) {
        this.providerCareTeamPlanName = providerCareTeamPlanName;
    }

    public String getHealthCareTeamPlanName() {
        return healthCareTeamPlanName;
    }

    public void setHealthCareTeamPlanName(String healthCareTeamPlanName) {
        this.healthCareTeamPlanName = healthCareTeamPlanName;
    }

    /**
     * Lists stored fields, not derived getters, and prints the timer object as is.
     * loginProviderId, showPatientPhone and the end-visit countdown fields are among those left
     * out.
     */
    @Override
    public String toString() {
        return "Visit{" +
                "typeXID=" + typeXID +
                ", statusXID=" + statusXID +
                ", patientXID=" + patientXID +
                ", consultationVisit=" + consultationVisit +
                ", startDate=" + startDate +
                ", primaryProviderXID=" + primaryProviderXID +
                ", triageProviderXID=" + triageProviderXID +
                ", subsequentVisit=" + subsequentVisit +
                ", providerXID=" + providerXID +
                ", appointmentStartTime=" + appointmentStartTime +
                ", appointmentEndTime=" + appointmentEndTime +
                ", appointmentStartDate=" + appointmentStartDate +
                ", appointmentLength=" + appointmentLength +
                ", organizationUnitXID=" + organizationUnitXID +
                ", patientNotEngaged=" + patientNotEngaged +
                ", remoteVisitCompleted=" + remoteVisitCompleted +
                ", timeOutForEnterRoom=" + timeOutForEnterRoom +
                ", paid=" + paid +
                ", appointmentTimestamp='" + appointmentTimestamp + '\'' +
                ", payable=" + payable +
                ", remoteNarrativeVisit=" + remoteNarrativeVisit +
                ", remoteAudioVisit=" + remoteAudioVisit +
                ", remoteVideoVisit=" + remoteVideoVisit +
                ", patientAccessible=" + patientAccessible +
                ", couponPaymentMethod=" + couponPaymentMethod +
                ", patientBill=" + patientBill +
                ", refundCanceled=" + refundCanceled +
                ", refundRequested=" + refundRequested +
                ", chartingCompleted=" + chartingCompleted +
                ", rated=" + rated +
                ", refunded=" + refunded +
                ", appointment=" + appointment +
                ", patientBillXID=" + patientBillXID +
                ", billExpired=" + billExpired +
                ", visitCanceled=" + visitCanceled +
                ", endTimestamp='" + endTimestamp + '\'' +
                ", providerXIDList=" + providerXIDList +
                ", appointmentStartedTimestamp='" + appointmentStartedTimestamp + '\'' +
                ", statusNameCN='" + statusNameCN + '\'' +
                ", statusNameEN='" + statusNameEN + '\'' +
                ", createTimestamp='" + createTimestamp + '\'' +
                ", startTimestamp='" + startTimestamp + '\'' +
                ", appointmentTimestampDisplay='" + appointmentTimestampDisplay + '\'' +
                ", allowedToEnterRoom=" + allowedToEnterRoom +
                ", notTimeForEnterRoom=" + notTimeForEnterRoom +
                ", displayedAmountCN='" + displayedAmountCN + '\'' +
                ", displayedAmountEN='" + displayedAmountEN + '\'' +
                ", paymentMethodXID=" + paymentMethodXID +
                ", paymentMethodCN='" + paymentMethodCN + '\'' +
                ", paymentMethodEN='" + paymentMethodEN + '\'' +
                ", patientNameCN='" + patientNameCN + '\'' +
                ", patientNameEN='" + patientNameEN + '\'' +
                ", type=" + type +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", createUserXID=" + createUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", organizationUnitNameCN='" + organizationUnitNameCN + '\'' +
                ", departmentNameCN='" + departmentNameCN + '\'' +
                ", subdepartmentNameCN='" + subdepartmentNameCN + '\'' +
                ", visitChat=" + visitChat +
                ", baseCancellationReasonName='" + baseCancellationReasonName + '\'' +
                ", offlineVisitRecommended=" + offlineVisitRecommended +
                ", displayPatientInfo=" + displayPatientInfo +
                ", providerList=" + providerList +
                ", diagnosisInfo=" + diagnosisInfo +
                ", followupReportVisit=" + followupReportVisit +
                ", visitCompositeStatus=" + visitCompositeStatus +
                ", visitOrigin='" + visitOrigin + '\'' +
                ", lastChangeTimestamp='" + lastChangeTimestamp + '\'' +
                ", visitHasBeenReceived=" + visitHasBeenReceived +
                ", visitCareTeamInfo=" + visitCareTeamInfo +
                ", fastVisit=" + fastVisit +
                ", refuseFastVisitProvider=" + refuseFastVisitProvider +
                ", fastVisitReceived=" + fastVisitReceived +
                ", countdownLevel=" + countdownLevel +
                ", countDownTimer=" + countDownTimer +
                ", countingDown=" + countingDown +
                ", remainDay=" + remainDay +
                ", remainHour=" + remainHour +
                ", remainMinute=" + remainMinute +
                ", remainSecond=" + remainSecond +
                ", preVisitEnabled=" + preVisited +
                ", patientFirstEnterRoom=" + patientFirstEnterRoom +
                '}';
    }

    @Bindable
    public int getCountdownLevel() {
        return countdownLevel;
    }

    /**
     * All three timer slots switch on the level, so each one is notified when it changes.
     */
    public void setCountdownLevel(int countdownLevel) {
        this.countdownLevel = countdownLevel;
        notifyPropertyChanged(BR.countdownLevel);
        notifyPropertyChanged(BR.leftTimer);
        notifyPropertyChanged(BR.midTimer);
        notifyPropertyChanged(BR.rightTimer);
    }

    /**
     * Uses the level passed in, not the field. Any value other than the two constants gives null.
     */
    public String getLeftUnit(Context context, int countdownLevel) {
        return LEVEL_MINUTE == countdownLevel ? context.getString(R.string.unit_day) :
                LEVEL_SECOND == countdownLevel ? context.getString(R.string.unit_hour) : null;
    }

    /**
     * Shows days at LEVEL_MINUTE and hours at LEVEL_SECOND. getMidTimer and getRightTimer below
     * shift the same way, and each gives 0 before a level is set.
     */
    @Bindable
    public int getLeftTimer() {
        return LEVEL_MINUTE == countdownLevel ? getRemainDay() :
                LEVEL_SECOND == countdownLevel ? getRemainHour() : 0;
    }

    public String getMidUnit(Context context, int countdownLevel) {
        return LEVEL_MINUTE == countdownLevel ? context.getString(R.string.unit_hour) :
                LEVEL_SECOND == countdownLevel ? context.getString(R.string.unit_min) : null;
    }

    @Bindable
    public int getMidTimer() {
        return LEVEL_MINUTE == countdownLevel ? getRemainHour() :
                LEVEL_SECOND == countdownLevel ? getRemainMinute() : 0;
    }

    public String getRightUnit(Context context, int countdownLevel) {
        return LEVEL_MINUTE == countdownLevel ? context.getString(R.string.unit_min) :
                LEVEL_SECOND == countdownLevel ? context.getString(R.string.unit_sec) : null;
    }

    @Bindable
    public int getRightTimer() {
        return LEVEL_MINUTE == countdownLevel ? getRemainMinute() :
                LEVEL_SECOND == countdownLevel ? getRemainSecond() : 0;
    }

    /**
     * Pre-visited consultations show the stop button only to the triage provider, until the visit
     * ends. Other pre-visited visits show it to anyone at MEDIA_NOT_TIME or STARTED. Visits that
     * are not pre-visited show it only at STARTED.
     */
    @Bindable
    public boolean isShowProviderStopBtn() {
        return isPreVisited() ? isConsultationVisit() ?
                TextUtils.equals(loginProviderId, getTriageProviderId())
                        && !isVisitEnd()
                : (getStatus() == VisitStatusEnum.MEDIA_NOT_TIME || getStatus() == VisitStatusEnum.STARTED)
                : getStatus() == VisitStatusEnum.STARTED;
    }

    @Bindable
    public String getLoginProviderId() {
        return loginProviderId;
    }

    /**
     * Notifies the creator properties because isCreatorProvider compares this ID with the creator
     * ID.
     */
    public void setLoginProviderId(String loginProviderId) {
        this.loginProviderId = loginProviderId;
        notifyPropertyChanged(BR.loginProviderId);
        notifyPropertyChanged(BR.creatorProviderId);
        notifyPropertyChanged(BR.creatorProvider);
    }

    /**
     * Reads getStatus, not the consultation flag: it needs STARTED, and either the provider role
     * or a patient who is engaged.
     */
    @Bindable
    public boolean isConsultationCanEnterRoom() {
        return getStatus() == VisitStatusEnum.STARTED && (RoleUtils.isProvider() || !isPatientNotEngaged());
    }

    @Bindable
    public boolean isShowPatientPhone() {
        return showPatientPhone;
    }

    /**
     * Notifies patientPhone because this flag decides whether getPatientPhone masks the number.
     */
    public void setShowPatientPhone(boolean showPatientPhone) {
        this.showPatientPhone = showPatientPhone;
        notifyPropertyChanged(BR.showPatientPhone);
        notifyPropertyChanged(BR.patientPhone);
    }

    @Bindable
    public boolean isPatientFirstEnterRoom() {
        return patientFirstEnterRoom;
    }

    @Bindable
    public boolean isPatientFirstEnterVideoRoom() {
        return isPreVisited() && isPatientFirstEnterRoom();
    }

    public void setPatientFirstEnterRoom(boolean patientFirstEnterRoom) {
        this.patientFirstEnterRoom = patientFirstEnterRoom;
        notifyPropertyChanged(BR.patientFirstEnterRoom);
    }

    @Bindable
    public String getEndVisitCountingDownTime() {
        return endVisitCountingDownTime;
    }

    @Bindable
    public boolean isEndVisitCountingDown() {
        return endVisitCountingDown;
    }

    public void setEndVisitCountingDown(boolean endVisitCountingDown) {
        this.endVisitCountingDown = endVisitCountingDown;
        notifyPropertyChanged(BR.endVisitCountingDown);
    }

    public void setEndVisitCountingDownTime(String endVisitCountingDownTime) {
        this.endVisitCountingDownTime = endVisitCountingDownTime;
        notifyPropertyChanged(BR.endVisitCountingDownTime);
    }

    /**
     * Returns without a timer when the start time is empty or unparsable, when the length is not
     * positive, or when the end has already passed. The end is the started time plus
     * appointmentLength minutes, in the default time zone.
     */
    public void startEndVisitCountdown() {
        if (TextUtils.isEmpty(getAppointmentStartedTimestamp()) || getAppointmentLength() <= 0) {
            return;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date;
        try {
            date = dateFormat.parse(getAppointmentStartedTimestamp());
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        if (date == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, getAppointmentLength());

        // A visit started at 10:00:00 with a length of 30 minutes, checked at 10:05:30, gives dt =
        // 1,470,000 ms, that is 24 minutes and 30 seconds.
        long dt = calendar.getTimeInMillis() - System.currentTimeMillis();
        Log.d(TAG, "startEndVisitCountdown: dt " + dt);
        if (dt <= 0) {
            return;
        }
        endVisitCountdownTimer = new CountDownTimer(dt, Visit.LIMIT_SECOND) {

            @Override
            public void onTick(long diff) {
                // The hour field is dropped below one hour: 3,909,000 ms shows 1:05:09, and
                // 1,470,000 ms shows 24:30. Hours are taken modulo a day, so a length of 24 hours
                // or more wraps.
                int remainHour = (int) ((diff % LIMIT_DAY) / LIMIT_HOUR);
                int remainMinute = (int) ((diff % LIMIT_HOUR) / LIMIT_MINUTE);
                int remainSecond = (int) ((diff % LIMIT_MINUTE) / LIMIT_SECOND);

                String time;
                if (remainHour > 0) {
                    time = String.format(Locale.getDefault(), "%d:%02d:%02d",
                            remainHour, remainMinute, remainSecond);
                } else {
                    time = String.format(Locale.getDefault(), "%02d:%02d", remainMinute, remainSecond);
                }
                setEndVisitCountingDownTime(time);
            }

            @Override
            public void onFinish() {
                // Clears the flag and writes 00:00, so the text ends at zero instead of at the
                // last tick's value.
                setEndVisitCountingDown(false);
                setEndVisitCountingDownTime("00:00");
            }
        };
        // Set before start, so bound views already see the countdown as running when the first
        // tick writes its text.
        setEndVisitCountingDown(true);
        endVisitCountdownTimer.start();
    }

    /**
     * Cancels only the timer stored in endVisitCountdownTimer, and leaves the last time text as it
     * was.
     */
    public void stopEndVisitCountdownTimer() {
        if (endVisitCountdownTimer != null) {
            endVisitCountdownTimer.cancel();
        }
        setEndVisitCountingDown(false);
    }

    @Bindable
    public boolean isHasReminderProviderToReceiveVisit() {
        return hasReminderProviderToReceiveVisit;
    }

    public void setHasReminderProviderToReceiveVisit(boolean hasReminderProviderToReceiveVisit) {
        this.hasReminderProviderToReceiveVisit = hasReminderProviderToReceiveVisit;
        notifyPropertyChanged(BR.hasReminderProviderToReceiveVisit);
    }

}
