/*
 * A visit list row that combines a Visit with patient, provider, report and flag fields, and
 * serves several provider and patient list types. getLayoutId and getDataId pick the row layout
 * and its binding variable from the same type codes, so the two must change together. The two
 * comparators and compareTo order rows by the Visit's creation time as text. startCountdown runs
 * an RxJava timer that lowers effectiveTime each second on the main thread and notifies bindings;
 * stopCountdown disposes it, and a row holds at most one timer.
 */
package com.module.data.model.visit;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.BR;
import com.module.entities.visit.VisitStatusEnum;
import com.module.util.NumberFormatUtils;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import countdown.CountdownListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class ItemComplexVisit extends BaseObservable implements BindingItem, Comparable<ItemComplexVisit> {
    /**
     * Latest visit first, by the visit's creation time.
     */
    public static final Comparator<ItemComplexVisit> narrativeComparator = (a, b) -> compareTime(b.getVisit(), a.getVisit());

    /**
     * Oldest visit first, by the visit's creation time.
     */
    public static final Comparator<ItemComplexVisit> historyComparator = (a, b) -> compareTime(a.getVisit(), b.getVisit());

    private String baseCancellationReasonName;
    private String createTimestamp;
    private String displayCountTimer;
    /**
     * startCountdown overwrites this on every tick. After a stop it holds the remaining seconds,
     * and a later start resumes from that value.
     */
    private long effectiveTime;
    private String itemVisitTypeName;
    private String organizationId;
    private String patientAge;
    private Object patientBill;
    private String patientGenderName;
    private String patientName;
    private String patientXID;
    private String primaryProviderName;
    private String reportId;
    private String reportTypeId;
    private Visit visit;
    private String visitChatId;
    private String visitReason;
    private String visitSubdepartmentName;
    private String visitXID;
    private boolean isAiOrPhoneReportInterpretation;
    private boolean isAudioVisit;
    private boolean isConsultationCanEnterRoom;
    private boolean isConsultationVisit;
    private boolean isCustomerTeamReportInterpretation;
    private boolean isHeadProviderReportInterpretation;
    private boolean isMedicationVisit;
    private boolean isNarrativeVisit;
    private boolean isPreVisited;
    private boolean isRefunded;
    private boolean isRemoteVisitCompleted;
    private boolean isShowCancelOrRefuseReasonPatient;
    private boolean isVideoVisit;
    private boolean isVisitCanceled;
    /**
     * loginProviderId and recentContact are only written by their setters; nothing in this class
     * reads them.
     */
    private String loginProviderId;
    private IMRecentContact recentContact;

    public String getBaseCancellationReasonName() {
        return baseCancellationReasonName;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public String getDisplayCountTimer() {
        return displayCountTimer;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public String getItemVisitTypeName() {
        return itemVisitTypeName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientAge() {
        return patientAge;
    }

    @Bindable
    public Object getPatientBill() {
        return patientBill;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public String getPrimaryProviderName() {
        return primaryProviderName;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReportTypeId() {
        return reportTypeId;
    }

    public VisitStatusEnum getStatus() {
        // Delegates to the Visit, so a visit must be set before this is called.
        return visit.getStatus();
    }

    @Bindable
    public Visit getVisit() {
        return visit;
    }

    public void setVisit(Visit visit) {
        this.visit = visit;
        // Notifies only the visit property. Other getters bound in the layout are not refreshed by
        // this call.
        notifyPropertyChanged(BR.visit);
    }

    public String getVisitChatId() {
        return visitChatId;
    }

    public String getVisitReason() {
        return visitReason;
    }

    @Bindable
    public String getVisitSubdepartmentName() {
        return visitSubdepartmentName;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public boolean isAiOrPhoneReportInterpretation() {
        return isAiOrPhoneReportInterpretation;
    }

    public boolean isAudioVisit() {
        return isAudioVisit;
    }

    public boolean isConsultationCanEnterRoom() {
        return isConsultationCanEnterRoom;
    }

    public boolean isConsultationVisit() {
        return isConsultationVisit;
    }

    public boolean isCustomerTeamReportInterpretation() {
        return isCustomerTeamReportInterpretation;
    }

    public boolean isHeadProviderReportInterpretation() {
        return isHeadProviderReportInterpretation;
    }

    public boolean isMedicationVisit() {
        return isMedicationVisit;
    }

    public boolean isNarrativeVisit() {
        return isNarrativeVisit;
    }

    public boolean isPreVisited() {
        return isPreVisited;
    }

    public boolean isRefunded() {
        return isRefunded;
    }

    public boolean isRemoteVisitCompleted() {
        return isRemoteVisitCompleted;
    }

    public boolean isShowCancelOrRefuseReasonPatient() {
        return isShowCancelOrRefuseReasonPatient;
    }

    public boolean isVideoVisit() {
        return isVideoVisit;
    }

    public boolean isVisitCanceled() {
        return isVisitCanceled;
    }

    public void setLoginProviderId(String loginProviderId) {
        this.loginProviderId = loginProviderId;
    }

    public void setRecentContact(IMRecentContact recentContact) {
        this.recentContact = recentContact;
    }

    /**
     * transient keeps the live subscription out of Java serialization. Null means no timer is
     * running.
     */
    private transient Disposable countdown;

    /**
     * Counts effectiveTime (seconds left to pay, as the server sent it) down once a second while
     * the row is shown; at zero the listener's onFinish runs. Nothing starts when no time is left.
     */
    public void startCountdown(CountdownListener listener) {
        // Disposing any earlier timer first keeps one timer per row, so a row bound twice does not
        // count down twice as fast.
        stopCountdown();
        // Each new value is computed from this fixed start, not from the field being lowered, so
        // no tick can compound on a previous one.
        final long start = effectiveTime;
        // A time of zero or less starts no timer and never calls onFinish.
        if (start <= 0) return;
        // First tick after one second, then one per second; take(start) ends the stream after
        // start ticks.
        countdown = Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(start)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Ticks count from 0. With start = 3 the values are 2, 1 and 0 at one, two and
                    // three seconds.
                    effectiveTime = start - tick - 1;
                    notifyPropertyChanged(BR.effectiveTime);
                    // The last tick brings the value to 0, and the timer is disposed before
                    // onFinish so the listener sees no running countdown.
                    if (effectiveTime <= 0) {
                        stopCountdown();
                        listener.onFinish();
                    }
                }, error -> listener.onError(String.valueOf(error)));
    }

    public void stopCountdown() {
        if (countdown != null) {
            countdown.dispose();
            // Clearing the reference makes a second stop do nothing.
            countdown = null;
        }
    }

    /**
     * Latest visit first, as narrativeComparator.
     */
    @Override
    public int compareTo(ItemComplexVisit other) {
        return narrativeComparator.compare(this, other);
    }

    /**
     * Compares creation times as text; a missing visit or time sorts last.
     */
    public static int compareTime(Visit a, Visit b) {
        // A null visit is treated the same as a missing time.
        String x = a != null ? a.getCreateTimestamp() : null;
        String y = b != null ? b.getCreateTimestamp() : null;
        if (x == null || y == null) {
            // Example: (null, "x") gives 1, so the missing time goes after; two missing times
            // compare equal.
            return x == null ? (y == null ? 0 : 1) : -1;
        }
        // Text order follows time order only when both timestamps share one fixed-width format.
        return x.compareTo(y);
    }

    /** type is the visit list's type (CommonVisitListFragment.getListType): 3 the provider's visits, 5 the provider's consultations, 6 their simple rows, 8 the provider's report interpretations. */
    @Override
    public int getLayoutId(int type) {
        // Any other type falls back to the patient report-interpretation row.
        return type == 3 ? R.layout.item_visit_provider : type == 5 ? R.layout.item_visit_provider_consultation : type == 6 ? R.layout.item_visit_provider_simple
                : type == 8 ? R.layout.item_visit_provider_report_interpretation : R.layout.item_visit_patient_report_interpretation;
    }

    @Override
    public int getDataId(int type) {
        // Must match the layouts above: the four provider layouts bind the row as visit, and the
        // fallback binds it as item.
        return type == 3 || type == 5 || type == 6 || type == 8 ? BR.visit : BR.item;
    }

    /** Paid amount of the visit's bill; empty without a bill. */
    public CharSequence getPriceText(Context context) {
        // Reads the field visit, not a parameter. A missing visit or bill gives an empty string
        // rather than null.
        if (visit == null || visit.getPatientBill() == null) {
            return "";
        }
        // Shows the bill's paid amount, formatted with NumberFormatUtils.formatTwoDecimals.
        return context.getString(R.string.pay_amount_s, NumberFormatUtils.formatTwoDecimals(visit.getPatientBill().getPaidAmount()));
    }

    /** The patient's status button is off while the visit waits, and once it has ended without a result. */
    public boolean isStatusForPatientDisabled(Visit visit) {
        // With no visit the button counts as disabled.
        if (visit == null) {
            return true;
        }
        VisitStatusEnum status = visit.getStatus();
        // Example: REFUND gives true. Any status outside these six returns false and leaves the
        // button enabled.
        return status == VisitStatusEnum.NOT_START || status == VisitStatusEnum.CANCEL || status == VisitStatusEnum.EXPIRED
                || status == VisitStatusEnum.REFUND || status == VisitStatusEnum.MEDIA_TIME_OUT || status == VisitStatusEnum.NONE;
    }

    public String getStatusStringPatient(Context context, Visit visit) {
        // The context is unused. The text comes from the passed visit, not the field, and a null
        // visit gives "".
        return visit != null ? visit.getDisplayStatusHintPatient() : "";
    }

    public String getCustomerTeamReportInterpretationProviderBtn(Context context, Visit visit) {
        // Same pattern for the provider's hint: the context is unused, and a null visit gives "".
        return visit != null ? visit.getStatusHintProvider() : "";
    }
}
