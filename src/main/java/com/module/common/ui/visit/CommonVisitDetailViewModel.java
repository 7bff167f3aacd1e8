/*
 * Backs a visit detail screen. It holds the current visit ID and session ID, fetches visit data
 * from repositories and presenters, and exposes each result on its own LiveData for the UI to
 * observe. Most requests follow one shape: call showLoading, then pass the repository an anonymous
 * callback that keeps the payload in a field during onSuccess and, in onStart, hides loading and
 * publishes that field. applyComplexDetail fans one narrative detail out to the visit, reason,
 * diagnosis, record, order, admission and summary holders, and setVisit keeps visitXID in step
 * with the loaded visit for later requests. applyAccessEntry turns a permission entry into boolean
 * flags, and the label helpers map status and role to display strings.
 */
package com.module.common.ui.visit;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;
import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.util.NumberFormatUtils;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.model.base.ItemImage;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.data.model.visit.ComplexNarrativeVisitDetail;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.consultation.ConsultationMedicalRecordSummary;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.entities.visit.AccessEntry;
import com.module.entities.visit.VisitStatusEnum;
import com.module.util.CollectionUtils;

import app.ui.ImageConfig;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.config.RoleUtils;

import app.prescription.MedicationOrderRepository;

import api.ErrorToastHandler;

import app.procedure.ProcedureRepository;

import app.medicalrecord.MedicalRecordPresenter;

public class CommonVisitDetailViewModel extends NavBaseViewModel {

    public static final String TAG = CommonVisitDetailViewModel.class.getSimpleName();

    /**
     * Raw MutableLiveData holders; the typed getters below hand them out with generic types, so
     * the values set here are only checked where an observer casts them.
     */
    public final MutableLiveData complexDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData visitLiveData = new MutableLiveData<>();
    public final MutableLiveData reasonLiveData = new MutableLiveData<>();
    public final MutableLiveData westernDiagnosisLiveData = new MutableLiveData<>();
    public final MutableLiveData chineseDiagnosisLiveData = new MutableLiveData<>();
    public final MutableLiveData medicationOrdersLiveData = new MutableLiveData<>();
    public final MutableLiveData medicalRecordLiveData = new MutableLiveData<>();
    public final MutableLiveData labOrdersLiveData = new MutableLiveData<>();
    public final MutableLiveData imageOrdersLiveData = new MutableLiveData<>();
    public final MutableLiveData admissionRequestsLiveData = new MutableLiveData<>();
    public final MutableLiveData visitSummaryLiveData = new MutableLiveData<>();
    public final MutableLiveData consultationSummaryLiveData = new MutableLiveData<>();
    public final MutableLiveData procedureOrdersLiveData = new MutableLiveData<>();
    public final MutableLiveData imageChangedLiveData = new MutableLiveData<>();
    public final MutableLiveData offlineRecommendedLiveData = new MutableLiveData<>();
    public final MutableLiveData admissionLiveData = new MutableLiveData<>();
    public final MutableLiveData visitListLiveData = new MutableLiveData<>();
    public final MutableLiveData paymentLiveData = new MutableLiveData<>();
    public final MutableLiveData flag16LiveData = new MutableLiveData<>();
    public final MutableLiveData flag19LiveData = new MutableLiveData<>();
    public final MutableLiveData flag20LiveData = new MutableLiveData<>();
    public final MutableLiveData invoiceLiveData = new MutableLiveData<>();
    public final MutableLiveData imagesLiveData = new MutableLiveData<>();
    public final MutableLiveData imageIndexLiveData = new MutableLiveData<>();
    public final MutableLiveData visitDetailListLiveData = new MutableLiveData<>();
    public final MutableLiveData paymentStateLiveData = new MutableLiveData<>();
    public final MutableLiveData offlineFlagLiveData = new MutableLiveData<>();
    public final MutableLiveData tokenLiveData = new MutableLiveData<>();
    /**
     * Visit ID that most requests read through getVisitXID. setVisitIds sets it, and setVisit
     * overwrites it whenever the loaded visit carries a non-empty XID.
     */
    public String visitXID;
    /**
     * Session ID that requestComplexDetailBySessionId looks the detail up by; uploadImages takes
     * its own sessionId argument instead of this field.
     */
    public String sessionId;
    /**
     * Image chosen by selectImage; only its index is published, so observers read this field after
     * the index changes.
     */
    public ItemImage selectedImage;
    /**
     * Raw access flags "21", "22" and "24" kept from the last non-null entry applyAccessEntry
     * received; a null entry leaves them as they were.
     */
    public boolean flag21;
    public boolean flag22;
    public boolean flag24;

    public CommonVisitDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Current complex detail, or null before the first applyComplexDetail call or after one made
     * with null.
     */
    public ComplexNarrativeVisitDetail getComplexDetailValue(){
        return getComplexDetailLiveData().getValue();
    }

    public MutableLiveData<ComplexNarrativeVisitDetail> getComplexDetailLiveData(){
        return complexDetailLiveData;
    }

    public MutableLiveData<List> getImagesLiveData(){
        return offlineRecommendedLiveData;
    }

    public MutableLiveData getInvoiceLiveData() {
        return invoiceLiveData;
    }

    public MutableLiveData<ItemVisitMedicRecord> getMedicalRecordLiveData() {
        return medicalRecordLiveData;
    }

    public MutableLiveData getConsultationSummaryLiveData() {
        return consultationSummaryLiveData;
    }

    public MutableLiveData getFlag20LiveData() {
        return flag20LiveData;
    }

    public MutableLiveData getFlag21LiveData() {
        return admissionLiveData;
    }

    public MutableLiveData<List> getMedicationOrdersLiveData() {
        return medicationOrdersLiveData;
    }

    public MutableLiveData<Boolean> getOfflineFlagLiveData() {
        return offlineFlagLiveData;
    }

    public MutableLiveData getOfflineRecommendedLiveData() {
        return imagesLiveData;
    }

    /**
     *
     * 获取 就诊操作 按钮文本
     * 1. 如果是远程问诊、药品或会诊 返回 NULL
     * 2. 根据状态判断
     */
    public String getVisitActionLabel(Context context, Visit visitEntity){
        // A null visit, or a remote narrative, medication or consultation visit, gets no action
        // text; a null result means the caller shows no button.
        if (visitEntity == null) {
            return null;
        }
        if(visitEntity.isRemoteNarrativeVisit() || visitEntity.isMedicationVisit()
                || visitEntity.isConsultationVisit()){
            return null;
        }

        String actionName = null;
        VisitStatusEnum status = visitEntity.getStatus();
        // APPOINTMENT, EXPIRED, MEDIA_TIME_OUT and MEDIA_NOT_TIME break with actionName still
        // null, so they end with the same null result that NOT_START returns directly.
        switch (status) {
            case NOT_PAY://待支付
                // Only patients get a pay action; other roles get null for an unpaid visit.
                if (RoleUtils.isPatient()) {
                    actionName = context.getString(R.string.pay);
                }
                break;
            case STARTED://进行中
                actionName = context.getString(R.string.visit_status_action_enter_room);
                break;
            // For example, a patient on a COMPLETED visit that is not an AI or phone report
            // interpretation and is already rated gets patient_visit_status_see_rate, and unrated
            // gets patient_visit_status_rate. A provider on the same visit gets
            // visit_status_action_finish.
            case COMPLETED://已完成
                if (RoleUtils.isPatient()) {//用户端人
                    if(visitEntity.isAiOrPhoneReportInterpretation()){
                        actionName = context.getString(R.string.visit_status_finish);
                    }else {
                        if (visitEntity.isRated()) {//已评价
                            actionName = context.getString(R.string.patient_visit_status_see_rate);
                        } else {
                            actionName = context.getString(R.string.patient_visit_status_rate);
                        }
                    }

                } else {//服务人员看到已完成
                    actionName = context.getString(R.string.visit_status_action_finish);
                }
                break;
            // FINISH gives patients the same text as COMPLETED, but other roles stay at null here,
            // unlike COMPLETED.
            case FINISH:
                if (RoleUtils.isPatient()) {//用户端人
                    if(visitEntity.isAiOrPhoneReportInterpretation()){
                        actionName = context.getString(R.string.visit_status_finish);
                    }else {
                        if (visitEntity.isRated()) {//已评价
                            actionName = context.getString(R.string.patient_visit_status_see_rate);
                        } else {
                            actionName = context.getString(R.string.patient_visit_status_rate);
                        }
                    }
                }
                break;
            // Patients get a follow-up action on a cancelled visit; the explicit null keeps other
            // roles without a button.
            case CANCEL://已取消
                if (RoleUtils.isPatient()) {//用户端人
                    actionName = context.getString(R.string.patient_visit_status_cancelled_operate);
                }else{
                    actionName = null;
                }
                break;
            case REFUND://已退款
                if (RoleUtils.isPatient()) {//用户端人
                    actionName = context.getString(R.string.patient_visit_status_refund);
                }
                break;
            case APPOINTMENT://预约
                break;
            case EXPIRED://过期
                break;
            case MEDIA_TIME_OUT:
                break;
            case MEDIA_NOT_TIME://还未到就诊时间
                break;
            case NOT_START:
                return null;
        }

        return actionName;
    }

    /**
     * Patient ID of the visit held in visitLiveData; null before a visit is set, and
     * loadMedicalRecord passes that null on as is.
     */
    public String getPatientId() {
        Visit visitEntity = getVisit();
        return (visitEntity==null) ? null: visitEntity.getPatientID();
    }

    public MutableLiveData getProcedureOrdersLiveData() {
        return procedureOrdersLiveData;
    }

    public MutableLiveData<List> getImageOrdersLiveData() {
        return imageOrdersLiveData;
    }

    public MutableLiveData getFlag11LiveData() {
        return visitListLiveData;
    }

    public MutableLiveData getFlag12LiveData() {
        return paymentLiveData;
    }

    public MutableLiveData<List> getLabOrdersLiveData() {
        return labOrdersLiveData;
    }

    public MutableLiveData getImageChangedLiveData() {
        return imageChangedLiveData;
    }

    public ItemImage getSelectedImage() {
        return selectedImage;
    }

    public MutableLiveData<Integer> getImageIndexLiveData() {
        return imageIndexLiveData;
    }

    /** Paid amount of the visit's bill; null without a bill. */
    public String getPriceText(Context context, Visit visitEntity) {
        if (visitEntity == null || visitEntity.getPatientBill() == null) {
            return null;
        }
        return context.getString(R.string.pay_amount_s, NumberFormatUtils.formatTwoDecimals(visitEntity.getPatientBill().getPaidAmount()));
    }

    /**
     * Patients get a fixed string for each status, and NOT_START is split into consultation and
     * ordinary wording. Every other role gets the Chinese name of the visit's composite status, or
     * null when the visit has none.
     */
    public String getVisitStatusText(Context context, Visit visitEntity){
        if (visitEntity == null) {
            return null;
        }
        String status = null;
        if (RoleUtils.isPatient()){
            VisitStatusEnum statusEnum = visitEntity.getStatus();
            switch (statusEnum){
                case FINISH:
                    status = context.getString(R.string.visit_status_finish);
                    break;
                case NOT_PAY:
                    status = context.getString(R.string.patient_visit_status_unpaid);
                    break;
                case APPOINTMENT:
                    status = context.getString(R.string.patient_visit_status_consultation_appointment);
                    break;
                case MEDIA_TIME_OUT:
                    status = context.getString(R.string.patient_visit_status_time_out);
                    break;
                case NOT_START:
                    status = visitEntity.isConsultationVisit()?
                            context.getString(R.string.consultation_visit_status_not_start) :
                            context.getString(R.string.patient_visit_status_un_started);
                    break;
                case STARTED:
                    status = context.getString(R.string.patient_visit_status_started);
                    break;
                case MEDIA_NOT_TIME:
                    status =  context.getString(R.string.patient_visit_status_un_started);

                    break;
                case COMPLETED:

                    status =  context.getString(R.string.visit_status_completed);
                    break;
                case EXPIRED:
                    status =  context.getString(R.string.patient_visit_status_expired);

                    break;
                case CANCEL:
                    status = context.getString(R.string.visit_status_cancel);

                    break;
                case NONE:
                    status = context.getString(R.string.unknown);

                    break;
                case REFUND:  //已退款
                    status = context.getString(R.string.visit_status_refunded);
                    break;
                // Catches enum constants not listed above, so patients always receive some text
                // for a non-null status.
                default:
                    status = context.getString(R.string.visit_status_default);

                    break;
            }
        }else{
            // Non-patients never see the per-status strings above; the text comes entirely from
            // the composite status sent with the visit.
            if(visitEntity.getVisitCompositeStatus()!=null){
                status=visitEntity.getVisitCompositeStatus().getNameCN();
            }
        }

        return status;
    }

    public MutableLiveData getFlag19LiveData() {
        return flag19LiveData;
    }

    /**
     * Reads the held visit; null until setVisit or applyComplexDetail supplies one.
     */
    public Visit getVisit() {
        return getVisitLiveData().getValue();
    }

    public String getVisitXID() {
        return visitXID;
    }

    public MutableLiveData<Visit> getVisitLiveData() {
        return visitLiveData;
    }

    public MutableLiveData getReasonLiveData() {
        return reasonLiveData;
    }

    public MutableLiveData getVisitSummaryLiveData() {
        return visitSummaryLiveData;
    }

    public MutableLiveData<List> getWesternDiagnosisLiveData() {
        return westernDiagnosisLiveData;
    }
    /**
     * The combined flag is true only when key "1" is true and at least one of "21", "22" or "24"
     * is true. For example, "1" true, "21" false and "22" true gives true, while "1" false gives
     * false whatever the others are. Keys "11", "12", "16", "19" and "20" pass straight through to
     * their holders.
     */
    public final void applyAccessEntry(AccessEntry accessEntry){
        if (accessEntry != null) {
            boolean flag1 = accessEntry.getValue("1");
            flag21 = accessEntry.getValue("21");
            flag22 = accessEntry.getValue("22");
            flag24 = accessEntry.getValue("24");
            getFlag21LiveData().setValue(flag1&&(flag21||flag22||flag24));
            getFlag11LiveData().setValue(accessEntry.getValue("11"));
            getFlag12LiveData().setValue(accessEntry.getValue("12"));
            getFlag16LiveData().setValue(accessEntry.getValue("16"));
            getFlag19LiveData().setValue(accessEntry.getValue("19"));
            getFlag20LiveData().setValue(accessEntry.getValue("20"));
        } else {
            Log.e(TAG, "handleAccessEntry: entryMap is null");
            getFlag21LiveData().setValue(Boolean.FALSE);
            getFlag11LiveData().setValue(Boolean.FALSE);
            getFlag12LiveData().setValue(Boolean.FALSE);
            getFlag16LiveData().setValue(Boolean.FALSE);
            getFlag19LiveData().setValue(Boolean.FALSE);
            getFlag20LiveData().setValue(Boolean.FALSE);
        }
    }
    /**
     * Call before requestComplexDetail or requestComplexDetailBySessionId; each returns early with
     * every holder cleared when its ID is empty.
     */
    public void setVisitIds(String visitXID, String sessionId) {
        this.visitXID = visitXID;
        this.sessionId = sessionId;
    }

    public boolean isFlag22() {
        return flag22;
    }

    public boolean isFlag24() {
        return flag24;
    }

    public boolean isFlag21() {
        return flag21;
    }

    /**
     * Uses the visitXID argument rather than the field.
     */
    public void loadVisitItems(String visitXID){
        showLoading();

        // The callback keeps the list in a field during onSuccess and publishes it in onStart, so
        // a null payload or a missing onSuccess is replaced by an empty list and observers of
        // getVisitListLiveData never receive null.
        VisitRepository.getInstance().getCancellationReasonList(visitXID, new SuccessOnlyCallback(){
            List appointmentSlots = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                appointmentSlots = (List) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVisitListLiveData().setValue(appointmentSlots == null? new ArrayList():appointmentSlots);
            }
        });
    }

    /**
     * Without a visit ID this clears every detail holder through applyComplexDetail(null) instead
     * of calling the repository. Unlike the loaders it never calls showLoading. Whatever onSuccess
     * stored is applied in onStart, so a null payload also clears everything.
     */
    public void requestComplexDetail(Context context){
        if (TextUtils.isEmpty(getVisitXID())) {
            Log.e(TAG, "requestComplexDetail: visitXID is null");
            applyComplexDetail(null);
            return;
        }
        VisitRepository.getInstance().getNarrativeVisitDetail("Consulation", getVisitXID(), new BaseErrorHandler(context){
            ComplexNarrativeVisitDetail complexNarrativeVisitDetail = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                complexNarrativeVisitDetail = (ComplexNarrativeVisitDetail) httpResult.getData();
            }


            @Override
            public void onStart() {
                applyComplexDetail(complexNarrativeVisitDetail);
            }
        });
    }

    /**
     * Same flow keyed by sessionId instead of visitXID. The returned detail still updates visitXID
     * through applyComplexDetail and setVisit when its basic info has an XID.
     */
    public void requestComplexDetailBySessionId(Context context){
        if (TextUtils.isEmpty(sessionId)) {
            Log.e(TAG, "requestComplexDetailBySessionId: sessionId is null");
            applyComplexDetail(null);
            return;
        }
        VisitRepository.getInstance().getNarrativeVisitDetail("Consulation", sessionId, new BaseErrorHandler(context){
            ComplexNarrativeVisitDetail complexNarrativeVisitDetail = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                complexNarrativeVisitDetail = (ComplexNarrativeVisitDetail) httpResult.getData();
            }


            @Override
            public void onStart() {
                applyComplexDetail(complexNarrativeVisitDetail);
            }
        });
    }

    /**
     * The type is also passed to the presenter with the visit ID and a fixed false.
     */
    public void loadDiagnosisList(String type){
        showLoading();

        MedicalRecordPresenter.getInstance().loadDiagnosesByType(getVisitXID(), false, type, new SuccessOnlyCallback(){
            List diagnosisList = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                diagnosisList = (List) httpResult.getData();
            }

            @Override
            public void onStart() {
                // Routes the result by type: "4" fills the Chinese diagnosis holder, and any other
                // value, such as the "3" loadMedicalRecord sends, fills the Western one.
                hideLoading();
                // type = "4" 切换到中医诊断
                if(TextUtils.equals(type,"4"))
                    getChineseDiagnosisLiveData().setValue(diagnosisList);
                else
                    getWesternDiagnosisLiveData().setValue(diagnosisList);

            }
        });
    }

    /**
     * Returns silently, without loading, when no visit ID is set. The role decides whether
     * "patient" or "provider" is sent with the ID.
     */
    public final void requestImages(){
        if (TextUtils.isEmpty(getVisitXID())) {
            Log.e(TAG, "requestImages: visitXID is null");
            return;
        }
        showLoading();

        String patientProvider = RoleUtils.isPatient() ? "patient" : "provider";
        VisitRepository.getInstance().listVisitImages(patientProvider, getVisitXID(), new SuccessOnlyCallback(){
            List<ItemImage> itemImages = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                itemImages = (List<ItemImage>) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getImagesLiveData().setValue(itemImages);
            }
        });
    }

    /**
     * The patient ID may be null when no visit is held yet; it is passed to the presenter
     * unchecked.
     */
    public void loadMedicalRecord(boolean loadDiagnoses){
        showLoading();
        MedicalRecordPresenter.getInstance().loadVisitMedicRecord(getPatientId(), getVisitXID(),
                false, new SuccessOnlyCallback(){
                    ItemVisitMedicRecord itemVisitMedicRecord;
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        itemVisitMedicRecord = (ItemVisitMedicRecord) httpResult.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        // With loadDiagnoses true, the Western list ("3") is always requested, and
                        // the Chinese list ("4") only for a non-null record marked as Chinese
                        // medicine. Each of these calls shows loading again, and the record itself
                        // is published after they are started.
                        if (loadDiagnoses) {
                            loadDiagnosisList("3");
                            if(itemVisitMedicRecord!= null && itemVisitMedicRecord.isChineseMedicalRecord())
                                loadDiagnosisList("4");
                        }
                        getMedicalRecordLiveData().setValue(itemVisitMedicRecord);
                    }
                });
    }

    /**
     * Does nothing without a loaded visit.
     */
    public void checkPaymentStatus(Context context){
        Visit complexNarrativeVisitDetail = getVisit();
        if (complexNarrativeVisitDetail == null) {
            return;
        }
        showLoading();
        // The flag sent to finishVisit is true only for a NOT_PAY visit. The published result is
        // true when the response carried any data and false otherwise.
        VisitRepository.getInstance().finishVisit(getVisit(), getVisit().getStatus()==VisitStatusEnum.NOT_PAY, new BaseErrorHandler(context){
            boolean isPaid = false;
            @Override
            public void onSuccess(HttpResult httpResult) {
                Object data = httpResult.getData();
                isPaid = data!=null;
            }

            @Override
            public void onStart() {
                hideLoading();
                getPaymentStateLiveData().setValue(isPaid);
            }
        });
    }

    /**
     * Publishes the summary, or null when onSuccess did not store one, on the consultation summary
     * holder.
     */
    public void loadConsultationSummary(){
        showLoading();
        VisitRepository.getInstance().fetchMedicalRecordSummary(getVisitXID(), new SuccessOnlyCallback(){
            ConsultationMedicalRecordSummary consultationMedicalRecordSummary = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                consultationMedicalRecordSummary = (ConsultationMedicalRecordSummary) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getConsultationSummaryLiveData().setValue(consultationMedicalRecordSummary);
            }
        });
    }

    /**
     * Cancels the held visit through cancelVisitByProvider with the selector's XID, its comment
     * and the fixed value "2".
     */
    public void submitComment(Context context, ItemRecyclerSelector itemRecyclerSelector){
        showLoading();
        VisitRepository.getInstance().cancelVisitByProvider(getVisit(), itemRecyclerSelector.getXID(), itemRecyclerSelector.getComment(), "2", new BaseErrorHandler(context){
            boolean isCancel = false;
            @Override
            public void onSuccess(HttpResult httpResult) {
                Object data = httpResult.getData();
                isCancel = data!=null;
            }

            @Override
            public void onStart() {
                hideLoading();
                // Publishes whether data came back on the same payment-state holder
                // checkPaymentStatus uses, so observers see one Boolean for either call.
                getPaymentStateLiveData().setValue(isCancel);
            }
        });
    }

    /**
     * legalCaseEntryXID goes straight to the repository alongside the visit ID; the list, or null,
     * lands on the medication-orders holder.
     */
    public void loadMedicationOrders(String legalCaseEntryXID){
        showLoading();
        MedicationOrderRepository.getInstance().loadCurrentOrderGroups(getVisitXID(), legalCaseEntryXID, new SuccessOnlyCallback(){

            List medicationOrderGroupList= null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                List data = (List) httpResult.getData();
                medicationOrderGroupList = data;
            }

            @Override
            public void onStart() {
                hideLoading();
                getMedicationOrdersLiveData().setValue(medicationOrderGroupList);
            }
        });
    }

    /**
     * isOffline is sent as the new flag for the current visit ID.
     */
    public void requestOfflineVisit(Context context, boolean isOffline){
        showLoading();
        VisitRepository.getInstance().setVisitFlag(getVisitXID(), isOffline, new ErrorToastHandler(context){
            boolean isSuccess = false;
            @Override
            public void onSuccess(HttpResult httpResult) {
                isSuccess = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                // Publishes the requested isOffline value whether or not the call succeeded. The
                // next holder tells whether onSuccess ran, so read it to know if the change was
                // accepted.
                getOfflineRecommendedLiveData().setValue(isOffline);
                getOfflineFlagLiveData().setValue(isSuccess);
            }
        });
    }

    /**
     * Sends moduleKey with a fixed second argument and publishes the config, or null, on
     * invoiceLiveData.
     */
    public void loadInvoiceConfig(String moduleKey){
        showLoading();
        InvoiceService.getInstance().getInvoiceModuleConfig(moduleKey, "503200041", new SuccessOnlyCallback(){
            InvoiceModuleConfig invoiceModuleConfig = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                InvoiceModuleConfig data = (InvoiceModuleConfig) httpResult.getData();
                invoiceModuleConfig = data;
            }

            @Override
            public void onStart() {
                hideLoading();
                getInvoiceLiveData().setValue(invoiceModuleConfig);
            }
        });
    }

    /**
     * itemImage must be non-null because its XID is read before the request starts.
     */
    public void deleteImage(ItemImage itemImage, final int position){
        showLoading();
        VisitRepository.getInstance().deleteVisitImage(itemImage.getXID(), new SuccessOnlyCallback(){
            boolean isInWhiteList = false;
            @Override
            public void onSuccess(HttpResult httpResult) {
                isInWhiteList = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                // When onSuccess ran, the same image and position are selected again; otherwise
                // the selection and the published index both become null.
                if(isInWhiteList){
                    selectImage(itemImage, position);
                }else {
                    selectImage(null, null);
                }
            }
        });
    }

    /**
     * visitType is sent as the provider XID of the request, together with the current visit ID.
     */
    public void loadSaleOrders(String visitType, boolean isLab){
        showLoading();
        ProcedureOrderRequest orderRequest = new ProcedureOrderRequest();
        // isLab selects type "5", otherwise "4"; the same flag later picks which order holder
        // receives the list.
        orderRequest.setTypeXID(isLab? "5" : "4");
        orderRequest.setProviderXID(visitType);
        orderRequest.setVisitXID(getVisitXID());
        ProcedureRepository.getInstance().loadCurrentVisitOrderGroups(orderRequest, new SuccessOnlyCallback(){

            List procedureOrderGroups = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                List data = (List) httpResult.getData();
                procedureOrderGroups = data;
            }

            @Override
            public void onStart() {
                hideLoading();
                if(isLab)
                    getImageOrdersLiveData().setValue(procedureOrderGroups);
                else
                    getLabOrdersLiveData().setValue(procedureOrderGroups);
            }
        });
    }

    public void requestCheckState(Context context){
        // Sends "4" as the type only for a loaded remote narrative visit, otherwise null.
        String ntype = (getVisit()!=null && getVisit().isRemoteNarrativeVisit())? "4" : null;
        showLoading();
        VisitRepository.getInstance().completeVisit(getVisitXID(), ntype, new BaseErrorHandler(context){
            boolean isCheck = false;
            @Override
            public void onSuccess(HttpResult httpResult) {
                isCheck = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                // Publishes on the token holder whether onSuccess ran.
                getTokenLiveData().setValue(isCheck);
            }
        });
    }

    /**
     * Publishes the visit summary, or null, for the current visit ID.
     */
    public void loadVisitSummary(){
        showLoading();
        VisitRepository.getInstance().getVisitSummary(getVisitXID(), new SuccessOnlyCallback(){
            ItemVisitSummary itemVisitSummary;
            @Override
            public void onSuccess(HttpResult httpResult) {
                itemVisitSummary = (ItemVisitSummary) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVisitSummaryLiveData().setValue(itemVisitSummary);
            }
        });
    }

    public MutableLiveData getFlag16LiveData() {
        return flag16LiveData;
    }

    /**
     * Fetches the permission entry for this visit and account.
     */
    public void loadAccessEntry(String accountID){
        showLoading();
        VisitRepository.getInstance().getVisitProviderDetail(getVisitXID(), accountID, new SuccessOnlyCallback(){
            AccessEntry accessEntry = null;
            @Override
            public void onSuccess(HttpResult httpResult) {
                accessEntry = (AccessEntry) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // A null entry goes through applyAccessEntry's null branch, setting every flag
                // holder to FALSE.
                handleAccessEntryOf(CommonVisitDetailViewModel.this, accessEntry);
            }
        });
    }

    public MutableLiveData<List> getAdmissionRequestsLiveData() {
        return admissionRequestsLiveData;
    }

    /**
     * The detail itself is published first, then each section is set from it; setVisit also moves
     * visitXID to the basic info's XID.
     */
    public void applyComplexDetail(ComplexNarrativeVisitDetail complexNarrativeVisitDetail){
        getComplexDetailLiveData().setValue(complexNarrativeVisitDetail);
        if(complexNarrativeVisitDetail!=null) {
            setVisit(complexNarrativeVisitDetail.getVisitBasicInfo());

            // The reason holder receives only the first entry of the reason list, or null when the
            // list is empty.
            if (!CollectionUtils.isEmptyList(complexNarrativeVisitDetail.getVisitReason()))
                getReasonLiveData().setValue(complexNarrativeVisitDetail.getVisitReason().get(0));
            else
                getReasonLiveData().setValue(null);

            getWesternDiagnosisLiveData().setValue(complexNarrativeVisitDetail.getWesternMedicineDiagnosisList());
            getChineseDiagnosisLiveData().setValue(complexNarrativeVisitDetail.getChineseMedicineDiagnosisList());
            getMedicalRecordLiveData().setValue(complexNarrativeVisitDetail.getMedicalRecord());
            getMedicationOrdersLiveData().setValue(complexNarrativeVisitDetail.getMedicationOrderGroupList());
            getImageOrdersLiveData().setValue(complexNarrativeVisitDetail.getProcedureImageSaleOrderGroupList());
            getLabOrdersLiveData().setValue(complexNarrativeVisitDetail.getProcedureLabSaleOrderGroupList());
            getAdmissionRequestsLiveData().setValue(complexNarrativeVisitDetail.getAdmissionRequestList());
            getVisitSummaryLiveData().setValue(complexNarrativeVisitDetail.getVisitSummary());

            // True only when basic info exists and marks the visit as recommended for offline
            // care.
            boolean officeRecommended = complexNarrativeVisitDetail.getVisitBasicInfo()!= null&& complexNarrativeVisitDetail.getVisitBasicInfo().isOfflineVisitRecommended();
            getOfflineRecommendedLiveData().setValue(officeRecommended);
        }else{
            // A null detail clears each holder and sets the offline holder to FALSE.
            // setVisit(null) leaves visitXID unchanged, so later requests still use the previous
            // ID.
            setVisit(null);
            getReasonLiveData().setValue(null);
            getWesternDiagnosisLiveData().setValue(null);
            getChineseDiagnosisLiveData().setValue(null);
            getMedicalRecordLiveData().setValue(null);
            getMedicationOrdersLiveData().setValue(null);
            getImageOrdersLiveData().setValue(null);
            getLabOrdersLiveData().setValue(null);
            getAdmissionRequestsLiveData().setValue(null);
            getVisitSummaryLiveData().setValue(null);

            getOfflineRecommendedLiveData().setValue(Boolean.FALSE);
        }
    }

    public MutableLiveData<List> getVisitListLiveData() {
        return visitDetailListLiveData;
    }

    public void setImageChanged(boolean isChanged){
        getImageChangedLiveData().setValue(isChanged);
    }

    public MutableLiveData<Boolean> getPaymentStateLiveData() {
        return paymentStateLiveData;
    }

    /**
     * index is an Integer so deleteImage can pass null; observers of the index read the image from
     * selectedImage.
     */
    public void selectImage(ItemImage itemImage, Integer index){
        selectedImage = itemImage;
        getImageIndexLiveData().setValue(index);
    }

    public MutableLiveData<List> getChineseDiagnosisLiveData() {
        return chineseDiagnosisLiveData;
    }

    /**
     * visitXID follows the visit only when the visit has a non-empty XID. A null or ID-less visit
     * is still published but keeps the old ID.
     */
    public void setVisit(Visit visit) {
        if (visit != null && !TextUtils.isEmpty(visit.getXID())) {
            visitXID = visit.getXID();
        }
        getVisitLiveData().setValue(visit);
    }

    public MutableLiveData<Boolean> getTokenLiveData() {
        return tokenLiveData;
    }

    /**
     * Checks the visit ID, the sessionId argument, the picture list and the converted items, in
     * that order. Any empty one is logged and ends the call before loading is shown.
     */
    public void uploadImages(Context context, String sessionId, List data){
        if (TextUtils.isEmpty(getVisitXID())) {
            Log.e(TAG, "uploadImage: visitXID is null");
            return;
        }
        if (TextUtils.isEmpty(sessionId)) {
            Log.e(TAG, "uploadImage: userID is null");
            return;
        }
        if (CollectionUtils.isEmptyList(data)) {
            Log.e(TAG, "uploadImage: pictureResult list  is null");
            return;
        }

        // ImageConfig.toDisplayItems turns the picked data into the items that are uploaded; an
        // empty result stops the upload as well.
        List uriList = ImageConfig.toDisplayItems(data);
        if (CollectionUtils.isEmptyList(uriList)) {
            Log.e(TAG, "uploadImage: uriList is empty");
            return;
        }

        showLoading();
        VisitRepository.getInstance().uploadVisitPictures(
                context,
                getVisitXID(),
                sessionId,
                uriList,
                new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // After a successful upload the image list is fetched again, and that
                        // request shows its own loading state.
                        requestImagesOf(CommonVisitDetailViewModel.this);
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                },
                (uploadedBytes, totalBytes, totalDownloadedBytes) -> {
                    // Progress only goes to the log; no LiveData is updated during the upload.
                    CommonVisitDetailViewModel.onUploadProgress(uploadedBytes, totalBytes, totalDownloadedBytes);
                }
        );
    }

    /**
     * Logs the uploaded, total and total-transferred byte counts at debug level and changes no
     * state.
     */
    public static void onUploadProgress(long uploadedBytes, long totalBytes, long totalDownloadedBytes) {
        Log.d(TAG, "onProgress: upls "+uploadedBytes+" us "+totalBytes+" t "+ totalDownloadedBytes);
    }
    /**
     * Static bridge that lets the anonymous upload callback run requestImages on the given model.
     */
    public static void requestImagesOf(CommonVisitDetailViewModel model) {
        model.requestImages();
    }

    /**
     * Static bridge used from loadAccessEntry's callback to run applyAccessEntry on the given
     * model.
     */
    public static void handleAccessEntryOf(CommonVisitDetailViewModel model, AccessEntry accessEntry) {
        model.applyAccessEntry(accessEntry);
    }

    /**
     * Distinct from invoiceLiveData, which is the holder loadInvoiceConfig publishes to.
     */
    public final MutableLiveData<InvoiceModuleConfig> invoiceConfig = new MutableLiveData<>();

    public MutableLiveData<InvoiceModuleConfig> getInvoiceConfig() {
        return invoiceConfig;
    }
}
