/*
 * Backs a consultation visit screen: it holds the visit id, the signed-in provider id and a
 * phone-display flag, fetches the visit and its notes, media, reasons and configuration from
 * VisitRepository, InvoiceService and PatientApi, and publishes each result into a MutableLiveData
 * for the UI to observe. Almost every loader calls showLoading, stores the response in a field of
 * its anonymous callback in onSuccess, then in onStart hides the loading state and publishes
 * whatever that field holds, which is its default when onSuccess stored nothing. The other methods
 * derive action labels, visibility flags and step states from the RoleUtils role and the visit's
 * consultation status. initIds should run before updateVisit and the loaders, since they read
 * visitId and providerId, and loadReasonsAndPreVisit also expects a visit to be published already.
 */
package com.module.common.ui.visit.consultation;

import com.module.entities.visit.ConsultationConfirmStatusEntity;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.core.MenuCodes;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.consultation.ConsultationMedicalRecordSummary;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.entities.visit.ProviderVisitAccess;
import com.module.entities.visit.Reason;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.voice.VoiceConfig;
import com.module.util.CollectionUtils;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;

import app.config.ConfigUtils;
import app.config.RoleUtils;

import api.PatientApi;

/**
 * Several getters hand out a field under another name: getUpdateTimeLiveData returns
 * preVisitedLiveData, getPreVisitedLiveData returns updateTimeLiveData, getFlagLiveData returns
 * loadingLiveData, getSummaryTextLiveData returns statusCodeLiveData and getVisit returns
 * visitLiveData, so check the getter body before wiring an observer.
 */
public class ConsultationVisitViewModel extends NavBaseViewModel {

    /**
     * Every loader uses this as its request key; it is set by initIds, setVisitId and
     * refreshVisitAndReasons, and uploadAttachments also passes it into each media label.
     */
    public String visitId;
    /**
     * The signed-in provider's id; updateVisit stamps it onto each published visit, isParticipant
     * and updateProviderFlag compare against it, and submitReport sends it.
     */
    public String providerId;
    public final MutableLiveData visitLiveData = new MutableLiveData<>();
    public final MutableLiveData errorLiveData = new MutableLiveData<>();
    public final MutableLiveData editableLiveData = new MutableLiveData<>();
    public final MutableLiveData visitTypeLiveData = new MutableLiveData<>();
    public final MutableLiveData voiceEnabledLiveData = new MutableLiveData<>();
    public final MutableLiveData finishEnabledLiveData = new MutableLiveData<>();
    public final MutableLiveData reasonLiveData = new MutableLiveData<>();
    public final MutableLiveData hasReasonsLiveData = new MutableLiveData<>();
    public final MutableLiveData prescriptionLiveData = new MutableLiveData<>();
    public final MutableLiveData summaryLiveData = new MutableLiveData<>();
    public final MutableLiveData medicalRecordsLiveData = new MutableLiveData<>();
    public final MutableLiveData attachmentsLiveData = new MutableLiveData<>();
    public final MutableLiveData visitNotesLiveData = new MutableLiveData<>();
    /**
     * Holds the code set by setStatusCode; isFourSelected reads it and getSummaryTextLiveData
     * returns this same object.
     */
    public final MutableLiveData statusCodeLiveData = new MutableLiveData<>();
    public final MutableLiveData reportLiveData = new MutableLiveData<>();
    public final MutableLiveData extraInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData isRatedLiveData = new MutableLiveData<>();
    /**
     * loadReasonsAndPreVisit sets this FALSE before entering the room and TRUE once the reasons
     * and, for pre-visited visits, the update time are published; getFlagLiveData returns this
     * same instance.
     */
    public final MutableLiveData loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData reasonsLiveData = new MutableLiveData<>();
    public final MutableLiveData hasProviderLiveData = new MutableLiveData<>();
    public final MutableLiveData medicalRecordLiveData = new MutableLiveData<>();
    public final MutableLiveData creatorProviderLiveData = new MutableLiveData<>();
    /**
     * getPreVisitedLiveData returns this object, so it receives the display times from
     * loadUpdateTime and from setReasonsData, whereas preVisitedLiveData is what
     * getUpdateTimeLiveData returns and it receives loadVisitAccess's result.
     */
    public final MutableLiveData updateTimeLiveData = new MutableLiveData<>();
    public final MutableLiveData consultationReasonLiveData = new MutableLiveData<>();
    public final MutableLiveData visitConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData uploadSuccessLiveData = new MutableLiveData<>();
    public final MutableLiveData preVisitedLiveData = new MutableLiveData<>();
    public final MutableLiveData hasVoiceLiveData = new MutableLiveData<>();
    public final MutableLiveData voiceConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData invoiceLiveData = new MutableLiveData<>();
    public final MutableLiveData actionsLiveData = new MutableLiveData<>();
    public final MutableLiveData showPhoneLiveData = new MutableLiveData<>();
    public final MutableLiveData titleLiveData = new MutableLiveData<>();
    public final MutableLiveData popupLiveData = new MutableLiveData<>();
    public final MutableLiveData billingLiveData = new MutableLiveData<>();
    /**
     * Copied onto each published visit by updateVisit; it is set only through initIds.
     */
    public boolean showPatientPhone;
    /**
     * Lets canShowAppointmentAction also show the appointment action while the consultation is
     * STARTED, not only in APPOINTMENT.
     */
    public boolean isAppointmentEnabled = false;
    /**
     * Set by setSelectedTab and returned as-is by getVisitTabType.
     */
    public String selectedTab;

    public ConsultationVisitViewModel(@NonNull Application application) {
        super(application);

    }


    public MutableLiveData<BaseConfigMap> getVisitConfigLiveData() {
        return visitConfigLiveData;
    }



    /**
     * Requests the visit's media of type "16" and publishes whether the list is non-empty into
     * hasLabReport; loadHasMedicalRecords, loadHasSummary, loadHasReasons and loadHasPrescription
     * follow the same shape with other type ids and targets.
     */
    public final void loadHasVisitNotes() {
        showLoading();
        VisitRepository.getInstance().getVisitMedia(visitId, "16", new SuccessOnlyCallback() {
            // Starts false, so when onSuccess never stores a result the published flag is false,
            // as it is for an empty list.
            public boolean hasItems = false;

            @Override
            public void onSuccess(HttpResult response) {
                hasItems = CollectionUtils.isEmptyList((List) response.getData()) ? false : true;

            }

            // Hides the loading state and publishes what onSuccess stored; this split between
            // storing in onSuccess and publishing in onStart runs through every callback in this
            // class.
            @Override
            public void onStart() {
                hideLoading();
                getHasLabReport().setValue(hasItems);

            }
        });
    }

    /**
     * Carries the success flag that submitReport publishes.
     */
    public MutableLiveData<Boolean> getTitleLiveData() {
        return titleLiveData;
    }


    /**
     * Fetches the visit team and publishes into isRatedLiveData true only when the response data
     * is Boolean TRUE; null or any other value gives false.
     */
    public void loadCanEdit() {
        showLoading();
        VisitRepository.getInstance().getVisitTeam(visitId, new SuccessOnlyCallback() {
            public boolean flag = false;

            @Override
            public void onSuccess(HttpResult response) {
                flag = Boolean.TRUE.equals(response.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getIsRatedLiveData().setValue(flag);
            }
        });
    }


    public MutableLiveData<Map> getExtraInfoLiveData() {
        return extraInfoLiveData;
    }

    /**
     * Starts the five media-presence checks one after another without chaining them, so none waits
     * for another and each publishes its own flag.
     */
    public final void loadAllVisitData() {
        loadHasReasons();
        loadHasPrescription();
        loadHasVisitNotes();
        loadHasMedicalRecords();
        loadHasSummary();
    }

    /**
     * Null until a visit has been published through updateVisit.
     */
    public String getCreatorProviderId() {
        return getCurrentVisit() == null ? null : getCurrentVisit().getCreatorProviderId();
    }

    /**
     * Same check as loadHasVisitNotes with media type "17", publishing into hasMedicalRecord.
     */
    public final void loadHasMedicalRecords() {
        showLoading();
        VisitRepository.getInstance().getVisitMedia(visitId, "17", new SuccessOnlyCallback() {
            public boolean hasItems = false;

            @Override
            public void onSuccess(HttpResult response) {
                hasItems = CollectionUtils.isEmptyList((List) response.getData()) ? false : true;

            }

            @Override
            public void onStart() {
                hideLoading();
                getHasMedicalRecord().setValue(hasItems);

            }
        });
    }

    public String getVisitTabType() {
        return selectedTab;
    }

    /**
     * Publishes the fetched ConsultationMedicalRecordSummary into consultationReasonLiveData, not
     * into the medicalRecordSummary field; null when nothing was stored.
     */
    public void loadMedicalRecordSummary() {
        showLoading();
        VisitRepository.getInstance().fetchMedicalRecordSummary(visitId, new SuccessOnlyCallback() {
            public ConsultationMedicalRecordSummary summary = null;

            @Override
            public void onSuccess(HttpResult response) {
                summary = (ConsultationMedicalRecordSummary) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getConsultationReasonLiveData().setValue(summary);

            }
        });
    }

    public MutableLiveData<ItemConsultationVisitReason> getMedicalRecordLiveData() {
        return medicalRecordLiveData;
    }


    /**
     * Providers get null for both titles without any request. Other roles fetch the two menu
     * aliases, and an empty or missing alias falls back to a string resource; for example a
     * response with only the course alias set yields the resource shop title in actionsLiveData
     * and that alias in showPhoneLiveData.
     */
    public void loadShopAndCourseTitles(Context context, String configId) {
        if (RoleUtils.isProvider()) {
            getActionsLiveData().setValue(null);
            getShowPhoneLiveData().setValue(null);
        } else {
            showLoading();
            InvoiceService.getInstance().getMenuAliasConfiguration(configId, new String[]{"healthShopOrderColumnAlias", "knowledgeCourseAlias"}, new SuccessOnlyCallback() {
                public MenuAliasConfiguration aliases = null;

                @Override
                public void onSuccess(HttpResult response) {
                    aliases = (MenuAliasConfiguration) response.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    // aliases stays null when no response was stored, and then both titles fall
                    // back to the resources below.
                    String shopTitle = aliases == null ? null : aliases.getHealthShopColumnAlias();
                    String courseTitle = aliases == null ? null : aliases.getKnowledgeCourseAlias();
                    if (TextUtils.isEmpty(shopTitle)) {
                        getActionsLiveData().setValue(context.getString(R.string.health_shop_title));
                    } else {
                        getActionsLiveData().setValue(shopTitle);
                    }
                    if (TextUtils.isEmpty(courseTitle)) {
                        getShowPhoneLiveData().setValue(context.getString(R.string.paid_courses));
                    } else {
                        getShowPhoneLiveData().setValue(courseTitle);
                    }
                }
            });
        }
    }


    /**
     * Picks the footer action label from the role and the consultation status, returning null when
     * no action applies. For providers, a providerId equal to "4" earns the enter label when
     * STARTED just as being the creator does; when COMPLETED a non-creator with "4" gets a confirm
     * label only if isAllField is exactly FALSE, the signature variant when isTabFour is TRUE.
     * Other roles see pay, enter, rate or see-rate, and refund labels; for example a patient on an
     * unrated FINISH visit gets the rate label.
     */
    public String getConsultationActionText(Context context, Visit visit, String providerId, Boolean isAllField, Boolean isTabFour) {
        String label = null;
        if (visit == null) return label;

        VisitStatusEnum statusEnum = visit.getConsultationStatus();
        if (RoleUtils.isProvider()) {
            boolean canConfirmToReEnter = TextUtils.equals(providerId, "4");
            if (statusEnum == VisitStatusEnum.STARTED && (visit.isCreatorProvider() || canConfirmToReEnter)) {
                label = context.getString(R.string.visit_status_action_enter_room);
            } else if (statusEnum == VisitStatusEnum.COMPLETED) {
                if (visit.isCreatorProvider()) {
                    label = context.getString(R.string.consultation_visit_status_action_complete);
                } else if (canConfirmToReEnter) {
                    if (Boolean.FALSE.equals(isAllField)) {
                        label = context.getString(Boolean.TRUE.equals(isTabFour) ? R.string.confirm_and_signature : R.string.confirm);
                    }
                }
            } else if (statusEnum == VisitStatusEnum.FINISH) {
                if (visit.isRated()) {
                    label = context.getString(R.string.patient_visit_status_see_rate);
                }
            }
        } else {
            if (statusEnum == VisitStatusEnum.NOT_PAY) {
                label = context.getString(R.string.pay);
            } else if (statusEnum == VisitStatusEnum.STARTED) {
                // While STARTED, a patient whose isPatientNotEngaged is true gets no label, as in
                // canShowCompleteAction.
                if (!visit.isPatientNotEngaged()) {
                    label = context.getString(R.string.visit_status_action_enter_room);
                }
            } else if (statusEnum == VisitStatusEnum.FINISH) {
                label = visit.isRated() ? context.getString(R.string.patient_visit_status_see_rate) : context.getString(R.string.patient_visit_status_rate);
            } else if (statusEnum == VisitStatusEnum.REFUND) {
                label = context.getString(R.string.patient_visit_status_refund);
            }
        }
        return label;
    }

    /**
     * The consultation's stages (not started, started, completed, finished): stages before the
     * visit's status are done, its own is current (done once finished), later ones are to come.
     * Any other status leaves every stage to come.
     */
    public List<StepBean> buildStepText(Visit visit) {
        List<VisitStatusEnum> stages = Arrays.asList(VisitStatusEnum.NOT_START, VisitStatusEnum.STARTED, VisitStatusEnum.COMPLETED, VisitStatusEnum.FINISH);
        int[] labels = {R.string.consultation_visit_status_not_start, R.string.patient_visit_status_started, R.string.visit_status_completed, R.string.visit_status_finish};
        int current = stages.indexOf(visit.getConsultationStatus());
        List<StepBean> steps = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            // Worked through: COMPLETED has index 2, so steps 0 and 1 are completed, step 2 is
            // current and step 3 is to come; FINISH has index 3, equal to labels.length - 1, so
            // all four are completed; a status outside the list gives -1, which matches neither i
            // < current nor i == current. The stages list and labels array must keep the same
            // length and order.
            int status = i < current || current == labels.length - 1 ? StepBean.STEP_COMPLETED : i == current ? StepBean.STEP_CURRENT : StepBean.STEP_UNDO;
            steps.add(new StepBean(getApplication().getString(labels[i]), status));
        }
        return steps;
    }

    /**
     * Only non-providers fetch the invoice module config; providers get null published at once.
     * The config id and the fixed module code go to InvoiceService, and the result, or null, lands
     * in invoiceLiveData.
     */
    public void loadInvoiceConfig(String configId) {
        if (RoleUtils.isProvider()) {
            getInvoiceLiveData().setValue(null);
        } else {
            showLoading();
            InvoiceService.getInstance().getInvoiceModuleConfig(configId, "503200041", new SuccessOnlyCallback() {
                public InvoiceModuleConfig config = null;

                @Override
                public void onSuccess(HttpResult response) {
                    config = (InvoiceModuleConfig) response.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getInvoiceLiveData().setValue(config);
                }
            });
        }
    }


    /**
     * Carries the success flag that uploadImages publishes.
     */
    public MutableLiveData<Boolean> getBillingLiveData() {
        return billingLiveData;
    }

    /**
     * Same check with media type "2", publishing into hasOtherMedia; hasItems has no initializer,
     * but a boolean field starts as false.
     */
    public final void loadHasSummary() {
        showLoading();
        VisitRepository.getInstance().getVisitMedia(visitId, "2", new SuccessOnlyCallback() {
            public boolean hasItems;

            @Override
            public void onSuccess(HttpResult response) {
                hasItems = CollectionUtils.isEmptyList((List) response.getData()) ? false : true;

            }

            @Override
            public void onStart() {
                hideLoading();
                getHasOtherMedia().setValue(hasItems);
            }
        });
    }


    public MutableLiveData getPrescriptionLiveData() {
        return prescriptionLiveData;
    }

    /**
     * Same check with media type "14", publishing into hasPatientHistory rather than into
     * hasReasonsLiveData.
     */
    public final void loadHasReasons() {
        showLoading();
        VisitRepository.getInstance().getVisitMedia(visitId, "14", new SuccessOnlyCallback() {
            public boolean hasItems = false;

            @Override
            public void onSuccess(HttpResult response) {
                hasItems = CollectionUtils.isEmptyList((List) response.getData()) ? false : true;

            }

            @Override
            public void onStart() {
                hideLoading();
                getHasPatientHistory().setValue(hasItems);

            }
        });
    }

    public MutableLiveData getSummaryLiveData() {
        return summaryLiveData;
    }

    /**
     * Fetches the provider or team list keyed by the visit and its creator provider id, which is
     * null before a visit is published; the list, or null, goes to visitNotesLiveData.
     */
    public void loadVisitNotes() {
        showLoading();
        VisitRepository.getInstance().getProviderOrTeamListInfo(visitId, getCreatorProviderId(), new SuccessOnlyCallback() {
            public List infoList = null;

            @Override
            public void onSuccess(HttpResult response) {
                infoList = (List) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVisitNotesLiveData().setValue(infoList);
            }
        });
    }

    public MutableLiveData getMedicalRecordsLiveData() {
        return medicalRecordsLiveData;
    }

    /**
     * Publishes the speech configuration and, in hasVoiceLiveData, whether one came back;
     * loadVoiceEnabled calls this only when its feature flag is on.
     */
    public final void loadVoiceConfig() {
        showLoading();
        PatientApi.getInstance().getConsultationSpeechConfiguration(new SuccessOnlyCallback() {
            public VoiceConfig config = null;

            @Override
            public void onSuccess(HttpResult response) {
                config = (VoiceConfig) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVoiceConfigLiveData().setValue(config);
                getHasVoiceLiveData().setValue(config != null);
            }
        });
    }

    public MutableLiveData getAttachmentsLiveData() {
        return attachmentsLiveData;
    }

    /**
     * An empty id clears the screen: updateVisit publishes a null visit, which hides the content,
     * and a null error is posted. Otherwise the visit is fetched; a failure posts the resolved
     * message, and onStart publishes the fetched visit, or null if none was stored. Unlike
     * refreshVisitAndReasons, this leaves the visitId field unchanged.
     */
    public void refreshVisit(Context context, String visitId) {
        if (TextUtils.isEmpty(visitId)) {
            updateVisit(null);
            postError(null);
        } else {
            VisitRepository.getInstance().fetchVisitInfoStream(visitId, new SuccessOnlyCallback() {
                public Visit visit;

                @Override
                public void onSuccess(HttpResult response) {
                    visit = (Visit) response.getData();
                }

                @Override
                public boolean handleFailure(HttpResult response, Throwable throwable) {
                    postError(PatientApi.resolveErrorMessage(context, response, throwable));
                    // The interface's default still decides the return value; this override only
                    // adds the error post.
                    return SuccessOnlyCallback.super.handleFailure(response, throwable);
                }

                @Override
                public void onStart() {
                    updateVisit(visit);
                }
            });
        }
    }


    public MutableLiveData getHasReasonsLiveData() {
        return hasReasonsLiveData;
    }

    /**
     * Works like refreshVisit but keeps the visitId field in step: empty input clears it, and a
     * fetched visit replaces it with the visit's XID.
     */
    public void refreshVisitAndReasons(Context context, String visitId) {
        if (TextUtils.isEmpty(visitId)) {
            updateVisit(null);
            setVisitId(null);
            postError(null);
        } else {
            VisitRepository.getInstance().fetchVisitInfoStream(visitId, new SuccessOnlyCallback() {
                public Visit visit;

                @Override
                public void onSuccess(HttpResult response) {
                    visit = (Visit) response.getData();
                }

                @Override
                public boolean handleFailure(HttpResult response, Throwable throwable) {
                    postError(PatientApi.resolveErrorMessage(context, response, throwable));
                    return SuccessOnlyCallback.super.handleFailure(response, throwable);
                }

                @Override
                public void onStart() {
                    // The id is updated before updateVisit publishes, so observers that react to
                    // the new visit by calling loaders already read the fetched visit's id; a null
                    // visit keeps the previous id.
                    if (visit != null) {
                        setVisitId(visit.getXID());
                    }
                    updateVisit(visit);
                }
            });
        }
    }

    public MutableLiveData getHasProviderLiveData() {
        return hasProviderLiveData;
    }

    /**
     * Enters the visit room and passes the returned reasons to setReasonsData. loadingLiveData is
     * set FALSE first and becomes TRUE only at the end: at once for a visit that is not
     * pre-visited, otherwise after loadUpdateTime publishes the time. onStart calls
     * getCurrentVisit() without a null check, so a visit must be published before this runs.
     */
    public void loadReasonsAndPreVisit() {
        showLoading();
        getLoadingLiveData().setValue(Boolean.FALSE);
        VisitRepository.getInstance().enterVisitRoom(visitId, null, new SuccessOnlyCallback() {
            public List<ItemConsultationVisitReason> reasons = null;

            @Override
            public void onSuccess(HttpResult response) {
                reasons = (List<ItemConsultationVisitReason>) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                setReasonsData(reasons);
                if (getCurrentVisit().isPreVisited()) {
                    loadUpdateTime();
                } else {
                    getLoadingLiveData().setValue(Boolean.TRUE);
                }

            }
        });
    }

    public MutableLiveData getActionsLiveData() {
        return actionsLiveData;
    }

    /**
     * Publishes the first reason in the returned list, or null when the list is empty or nothing
     * was stored; later entries are ignored.
     */
    public final void loadConsultationReason() {
        showLoading();
        VisitRepository.getInstance().getVisitReasons(visitId, new SuccessOnlyCallback() {
            public Reason reason = null;

            @Override
            public void onSuccess(HttpResult response) {
                List<Reason> reasonsList = (List<Reason>) response.getData();
                if (!CollectionUtils.isEmptyList(reasonsList)) {
                    reason = reasonsList.get(0);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                getReasonLiveData().setValue(reason);
            }
        });
    }

    public MutableLiveData<InvoiceModuleConfig> getInvoiceLiveData() {
        return invoiceLiveData;
    }

    /**
     * Publishes the summary's display update time through getPreVisitedLiveData, which returns
     * updateTimeLiveData, then sets loadingLiveData TRUE; a null response leaves the time null but
     * still ends the loading phase.
     */
    public final void loadUpdateTime() {
        showLoading();
        VisitRepository.getInstance().getVisitSummary(visitId, new SuccessOnlyCallback() {
            public String updateTime = null;

            @Override
            public void onSuccess(HttpResult response) {
                if (response.getData() == null) return;
                updateTime = ((ItemVisitSummary) response.getData()).getDisplayUpdateTime();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPreVisitedLiveData().setValue(updateTime);
                getLoadingLiveData().setValue(Boolean.TRUE);
            }
        });
    }


    /**
     * Written by loadCanEdit with the visit-team result.
     */
    public MutableLiveData<Boolean> getIsRatedLiveData() {
        return isRatedLiveData;
    }

    /**
     * Checks whether speech recognition is viewable. Only a Boolean TRUE response chains into
     * loadVoiceConfig, and anything else publishes FALSE to hasVoiceLiveData directly, so that
     * flag ends true only when this flag is on and a configuration comes back.
     */
    public void loadVoiceEnabled() {
        showLoading();
        PatientApi.getInstance().isSpeechRecognitionViewable(new SuccessOnlyCallback() {
            public boolean flag = false;

            @Override
            public void onSuccess(HttpResult response) {
                flag = Boolean.TRUE.equals(response.getData());
            }

            @Override
            public void onStart() {
                hideLoading();

                if (flag) {
                    loadVoiceConfig();
                } else {
                    getHasVoiceLiveData().setValue(Boolean.FALSE);
                }
            }
        });
    }

    public MutableLiveData getStatusCodeLiveData() {
        return statusCodeLiveData;
    }

    public void setAppointmentEnabled(boolean isAppointmentEnabled) {
        this.isAppointmentEnabled = isAppointmentEnabled;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setSelectedTab(String selectedTab) {
        this.selectedTab = selectedTab;
    }

    public MutableLiveData getConsultationReasonLiveData() {
        return consultationReasonLiveData;
    }

    public void setStatusCode(String code) {
        getStatusCodeLiveData().setValue(code);
    }

    public MutableLiveData getVisitTypeLiveData() {
        return visitTypeLiveData;
    }

    public void setVoiceEnabled(boolean enabled) {
        getVoiceEnabledLiveData().setValue(enabled);
    }

    /**
     * Reads the visit type as a String; submitSignature and uploadImages send the same value as
     * their type argument.
     */
    public String getUploadType() {
        return (String) getVisitTypeLiveData().getValue();
    }

    public void setFinishEnabled(boolean enabled) {
        getFinishEnabledLiveData().setValue(enabled);
    }

    public MutableLiveData<List> getReasonsLiveData() {
        return reasonsLiveData;
    }

    /**
     * Stamps the login provider and the phone flag onto the visit before publishing, so initIds
     * must run first for observers to see them. Null is published as-is. The page's content shows
     * once a visit has loaded.
     */
    public void updateVisit(Visit visit) {
        if (visit != null) {
            visit.setLoginProviderId(providerId);
            visit.setShowPatientPhone(showPatientPhone);
        }
        getVisitLiveData().setValue(visit);
        getContentVisible().setValue(visit != null);
    }

    public MutableLiveData getShowPhoneLiveData() {
        return showPhoneLiveData;
    }

    /**
     * A null message is published as-is; both refresh methods post null when given an empty id.
     */
    public final void postError(String errorMsg) {
        getErrorLiveData().setValue(errorMsg);
    }


    public MutableLiveData<List> getVisitNotesLiveData() {
        return visitNotesLiveData;
    }

    /**
     * Changes the key for all later loads without republishing anything.
     */
    public final void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public MutableLiveData getVoiceEnabledLiveData() {
        return voiceEnabledLiveData;
    }

    /**
     * Wraps each non-null Uri in a MediaInfo with a label, title, path subtitle and a media
     * category extra, uploads them, then submits the uploaded list as images or as a signature
     * note depending on isImage. The loading state stays up across both steps and is hidden by the
     * follow-up callback, or by onFailure along with an error dialog. A null or all-null list
     * still calls upload with an empty list.
     */
    public void uploadAttachments(Context context, List<Uri> attachmentList, boolean isImage) {
        showLoading();
        List<MediaInfo> medias = new ArrayList<>();
        if (attachmentList != null) {
            for (Uri attachment : attachmentList) {
                if (attachment == null) continue;
                MediaInfo media = new MediaInfo();
                media.setUri(attachment);
                media.setLabel(MediaUploader.buildLabel(context, visitId, attachment, "consultation.jpg"));
                media.setTitle(MediaUploader.buildTitle(context, attachment, "consultation.jpg"));
                media.setSubtitle("consultationImagePathPrefix");
                Bundle extras = new Bundle();
                extras.putString("MEDIA_CATEGORY", "301200001");
                media.setExtras(extras);
                medias.add(media);
            }
        }
        MediaUploader.getInstance().upload(context, medias, new MediaUploader.UploadCallback() {
            @Override
            public void onComplete(List uploaded) {
                // Converts the uploader's result into the list form the note endpoints take.
                List ossMedias = MediaMapper.toOssMediaList(uploaded);
                if (isImage) {
                    uploadImages(context, ossMedias);
                } else {
                    submitSignature(context, ossMedias);
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
                new StdDialogBuilder(context)
                        .setContentText(context.getString(R.string.consultation_upload_fail))
                        .setShowClose(false).setShowPositive(true).show();
            }
        });
    }

    public MutableLiveData getFinishEnabledLiveData() {
        return finishEnabledLiveData;
    }

    /**
     * Adds a note of type 38 carrying the uploaded files; only a Boolean TRUE response reloads the
     * room through loadReasonsAndPreVisit, and because setReasonsData keeps entries of type "38",
     * the new note then appears in reasonsLiveData.
     */
    public final void submitSignature(Context context, List images) {
        VisitRepository.getInstance().addVisitNote(visitId, Integer.parseInt("38"), (String) getVisitTypeLiveData().getValue(), images, new BaseErrorHandler(context) {
            public boolean done = false;

            @Override
            public void onSuccess(HttpResult response) {
                done = Boolean.TRUE.equals(response.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                if (done) {
                    loadReasonsAndPreVisit();
                }


            }
        });
    }

    /**
     * Written by loadConfigMap with the provider-only flag from the configuration map.
     */
    public MutableLiveData getUploadSuccessLiveData() {
        return uploadSuccessLiveData;
    }


    /**
     * Maps the consultation status to a step code: NOT_PAY or CONSULTATION_NOT_CREATE give 1,
     * APPOINTMENT 2, NOT_START or STARTED 3, COMPLETED 4, FINISH 5. A null visit, a
     * non-consultation visit or any other status, such as REFUND, gives -1.
     */
    public int getConsultationStatusCode(Visit visit) {
        int code = -1;
        if (visit == null || !visit.isConsultationVisit()) return code;

        VisitStatusEnum statusEnum = visit.getConsultationStatus();
        if (statusEnum == VisitStatusEnum.NOT_PAY || statusEnum == VisitStatusEnum.CONSULTATION_NOT_CREATE) {
            code = 1;
        } else if (statusEnum == VisitStatusEnum.APPOINTMENT) {
            code = 2;
        } else if (statusEnum == VisitStatusEnum.NOT_START || statusEnum == VisitStatusEnum.STARTED) {
            code = 3;
        } else if (statusEnum == VisitStatusEnum.COMPLETED) {
            code = 4;
        } else if (statusEnum == VisitStatusEnum.FINISH) {
            code = 5;
        }
        return code;
    }

    /**
     * Null until updateVisit has published a visit, and again after a refresh with an empty id.
     */
    public Visit getCurrentVisit() {
        return getVisitLiveData().getValue();
    }

    /**
     * Returns preVisitedLiveData, the field that loadVisitAccess publishes its ProviderVisitAccess
     * into.
     */
    public MutableLiveData getUpdateTimeLiveData() {
        return preVisitedLiveData;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<Visit> getVisitLiveData() {
        return visitLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData getReasonLiveData() {
        return reasonLiveData;
    }

    /**
     * Returns updateTimeLiveData, the target of loadUpdateTime and of the type "39" timestamp in
     * setReasonsData.
     */
    public MutableLiveData getPreVisitedLiveData() {
        return updateTimeLiveData;
    }

    public MutableLiveData<VoiceConfig> getVoiceConfigLiveData() {
        return voiceConfigLiveData;
    }

    public MutableLiveData getHasVoiceLiveData() {
        return hasVoiceLiveData;
    }

    /**
     * Splits the room's reasons by note type id: "38" entries form the new list in
     * reasonsLiveData, a "18" entry goes to medicalRecordLiveData, and a "39" entry's display
     * timestamp goes through getPreVisitedLiveData; when a type repeats, the last entry wins. An
     * empty list resets all four targets, including hasProviderLiveData, which the non-empty path
     * leaves alone.
     */
    public final void setReasonsData(List<ItemConsultationVisitReason> reasons) {
        if (CollectionUtils.isEmptyList(reasons)) {
            getHasProviderLiveData().setValue(Boolean.FALSE);
            getReasonsLiveData().setValue(null);
            getMedicalRecordLiveData().setValue(null);
            getPreVisitedLiveData().setValue(null);
        } else { //filter
            List<ItemConsultationVisitReason> filterReasons = new ArrayList<>();
            Iterator<ItemConsultationVisitReason> iterator = reasons.iterator();
            while (iterator.hasNext()) {
                ItemConsultationVisitReason reason = iterator.next();
                if (TextUtils.equals(reason.getVisitNoteTypeId(), "38")) {
                    filterReasons.add(reason);
                } else if (TextUtils.equals(reason.getVisitNoteTypeId(), "18")) {
                    getMedicalRecordLiveData().setValue(reason);
                } else if (TextUtils.equals(reason.getVisitNoteTypeId(), "39")) {
                    getPreVisitedLiveData().setValue(reason.getDisplayReasonTimestamp());
                } else {
                    // Entries of any other type are removed from the caller's own list, so
                    // afterwards it holds only types 38, 18 and 39; for example [38, 12, 18]
                    // becomes [38, 18] while reasonsLiveData gets just [38].
                    iterator.remove();
                }
            }
            getReasonsLiveData().setValue(filterReasons);
        }
    }

    /**
     * Stores the ids and the phone flag without publishing; call it before updateVisit so the
     * visit carries them, and before the loaders so they use this visitId.
     */
    public void initIds(String visitId, String providerId, boolean showPatientPhone) {
        this.visitId = visitId;
        this.providerId = providerId;
        this.showPatientPhone = showPatientPhone;
    }

    public boolean isAppointmentEnabled() {
        return isAppointmentEnabled;
    }

    /**
     * The logged-in provider is one of the visit's providers.
     */
    public boolean isParticipant() {
        return getCurrentVisit() != null && getCurrentVisit().getProviderIDList().contains(getProviderId());
    }

    /**
     * True only when the stored status code equals "4"; a null code gives false.
     */
    public boolean isFourSelected() {
        return TextUtils.equals((CharSequence) getStatusCodeLiveData().getValue(), "4");
    }

    /**
     * Publishes whether the signed-in provider wrote any of the given reasons, unless that
     * provider is the visit's creator. Being the creator, an empty list or no matching providerId
     * all give false; for example provider "p1", not the creator, with reasons from "p2" then "p1"
     * gives true at the second entry.
     */
    public void updateProviderFlag(List<ItemConsultationVisitReason> reasonList) {
        if (!CollectionUtils.isEmptyList(reasonList) && !TextUtils.equals(getCreatorProviderId(), getProviderId())) {
            boolean isProvider = false;
            Iterator<ItemConsultationVisitReason> iterator = reasonList.iterator();
            while (iterator.hasNext()) {
                ItemConsultationVisitReason reason = iterator.next();
                if (TextUtils.equals(getProviderId(), reason.getProviderId())) {
                    isProvider = true;
                    break;
                }
            }
            getHasProviderLiveData().setValue(isProvider);
        } else {
            getHasProviderLiveData().setValue(Boolean.FALSE);
        }
    }

    /**
     * True only for a visit that is not pre-visited and not created by the current provider, with
     * providerId neither "4" nor "5"; it then holds in APPOINTMENT, and in STARTED when
     * isAppointmentEnabled is set. A null visit gives false.
     */
    public boolean canShowAppointmentAction(Visit visit, String providerId) {
        boolean canShow = false;
        if (visit != null && !visit.isPreVisited() && !visit.isCreatorProvider()
                && !TextUtils.equals(providerId, "4")) {
            if (!TextUtils.equals(providerId, "5")) {
                VisitStatusEnum statusEnum = visit.getConsultationStatus();
                canShow = statusEnum == VisitStatusEnum.APPOINTMENT
                        || (isAppointmentEnabled && statusEnum == VisitStatusEnum.STARTED);
            }
        }
        return canShow;
    }

    /**
     * Decides whether the footer action shows, following the same role and status cases as
     * getConsultationActionText. Patients return early: true for NOT_PAY, FINISH and REFUND, and
     * for STARTED only when engaged; other patient statuses reach the provider block, which sets
     * true only under RoleUtils.isProvider(). For providers, STARTED needs the creator or
     * providerId "4", COMPLETED needs the creator or "4" with isAllFilled exactly FALSE, and
     * FINISH needs a rated visit.
     */
    public boolean canShowCompleteAction(Visit visit, String providerId, Boolean isAllFilled) {
        if (visit == null) return false;

        VisitStatusEnum statusEnum = visit.getConsultationStatus();
        boolean canShow = false;

        if (RoleUtils.isPatient()) {
            if (statusEnum == VisitStatusEnum.NOT_PAY || statusEnum == VisitStatusEnum.FINISH
                    || statusEnum == VisitStatusEnum.REFUND) {
                return true;
            } else if (statusEnum == VisitStatusEnum.STARTED) {
                return !visit.isPatientNotEngaged();
            }
        }
        if (RoleUtils.isProvider()) {
            boolean canConfirm = TextUtils.equals(providerId, "4");
            if (statusEnum == VisitStatusEnum.STARTED) {
                canShow = visit.isCreatorProvider() || canConfirm;
            } else if (statusEnum == VisitStatusEnum.COMPLETED) {
                canShow = visit.isCreatorProvider() || (canConfirm && Boolean.FALSE.equals(isAllFilled));
            } else if (statusEnum == VisitStatusEnum.FINISH) {
                canShow = visit.isRated();
            }
        }

        return canShow;
    }

    /**
     * Cancels the current visit with the fixed argument "2" and the given reason text, then
     * publishes into popupLiveData whether the call succeeded; with no visit loaded it publishes
     * FALSE without a request. NOT_PAY visits are cancelled by id through cancelVisitWithReason,
     * others through cancelVisitByProvider with the visit object.
     */
    public void loadPrescriptionSigned(Context context, String reason) {
        if (getCurrentVisit() == null) {
            getPopupLiveData().setValue(Boolean.FALSE);
        } else {
            // The handler is built before the branch so both calls share it; done turns true on
            // any success, whatever the response data.
            BaseErrorHandler handler = new BaseErrorHandler(context) {
                public boolean done = false;

                @Override
                public void onSuccess(HttpResult response) {
                    done = true;
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getPopupLiveData().setValue(done);

                }
            };
            showLoading();
            if (getCurrentVisit().getConsultationStatus() == VisitStatusEnum.NOT_PAY) {
                VisitRepository.getInstance().cancelVisitWithReason(visitId, "2", reason, null, handler);
            } else {
                VisitRepository.getInstance().cancelVisitByProvider(getCurrentVisit(), "2", reason, null, handler);
            }
        }

    }

    /**
     * Patients, a null visit, a pre-visited visit or one whose consultation is not complete can
     * never edit. Otherwise the creator may edit only while no reason exists, and other providers
     * only when allFilled is exactly FALSE, so null also blocks them.
     */
    public boolean canEditReason(Visit visit, ItemConsultationVisitReason reason, Boolean allFilled) {
        boolean canEdit = false;
        if (RoleUtils.isPatient() || visit == null || visit.isPreVisited() || !visit.isConsultationVisitComplete()) {
            return false;
        }

        if (visit.isCreatorProvider()) {
            canEdit = reason == null;
        } else {
            canEdit = Boolean.FALSE.equals(allFilled);
        }
        return canEdit;
    }

    /**
     * A null value counts as false, so the first toggle publishes true.
     */
    public void toggleEditable() {
        boolean isEditable = Boolean.TRUE.equals(getEditableLiveData().getValue());
        getEditableLiveData().setValue(!isEditable);
    }

    /**
     * True for STARTED or COMPLETED visits that are not pre-visited; a null visit gives false.
     */
    public boolean isStartedOrCompleted(final Visit visit) {
        boolean can = false;
        if (visit != null && !visit.isPreVisited()) {
            VisitStatusEnum statusEnum = visit.getConsultationStatus();
            can = statusEnum == VisitStatusEnum.STARTED || statusEnum == VisitStatusEnum.COMPLETED;
        }
        return can;
    }

    /**
     * Sends the status, the signed-in provider id and the reason for confirmation, then publishes
     * into titleLiveData whether the call succeeded.
     */
    public void submitReport(Context context, String reason, String status) {
        showLoading();
        VisitRepository.getInstance().confirmVisitStatus(visitId, status, providerId, reason, new BaseErrorHandler(context) {
            public boolean done = false;

            @Override
            public void onSuccess(HttpResult response) {
                done = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getTitleLiveData().setValue(done);

            }
        });
    }

    /**
     * Starts every load for the screen at once: the reason, the five media flags, the visit notes
     * and the config map for all roles, then invoice config and shop and course titles for
     * patients, or visit access and voice settings for every other role. loadConfigMap receives
     * configId as its visitId parameter.
     */
    public void loadAllData(Context context, String configId) {
        loadConsultationReason();
        loadAllVisitData();
        loadVisitNotes();
        loadConfigMap(configId);
        if (RoleUtils.isPatient()) {
            loadInvoiceConfig(configId);
            loadShopAndCourseTitles(context, configId);
        } else {
            loadVisitAccess();
            loadVoiceEnabled();
        }
    }

    /**
     * Submits the uploaded images as a note of type "18", the same id that setReasonsData routes
     * to medicalRecordLiveData, and publishes success into billingLiveData.
     */
    public final void uploadImages(Context context, List ossMedias) {
        VisitRepository.getInstance().submitVisitNote(visitId, "18", (String) getVisitTypeLiveData().getValue(), ossMedias, new BaseErrorHandler(context) {
            public boolean done = false;

            @Override
            public void onSuccess(HttpResult response) {
                done = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getBillingLiveData().setValue(done);

            }
        });
    }

    /**
     * Fetches the provider's access to the visit for the two keys and publishes it through
     * getUpdateTimeLiveData, that is into preVisitedLiveData, not into visitAccessLiveData.
     */
    public void loadVisitAccess() {
        showLoading();
        InvoiceService.getInstance().getProviderAccessByVisitIdAndKeyList(visitId, new String[]{"visitSummary", "medicalRecordSummary"}, new SuccessOnlyCallback() {
            public ProviderVisitAccess access = null;

            @Override
            public void onSuccess(HttpResult response) {
                access = (ProviderVisitAccess) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getUpdateTimeLiveData().setValue(access);
            }
        });
    }


    /**
     * Flipped by toggleEditable.
     */
    public MutableLiveData getEditableLiveData() {
        return editableLiveData;
    }

    /**
     * Loads the configuration group for the given id, which loadAllData passes as configId despite
     * the parameter name. uploadSuccessLiveData is published first, true only for a provider whose
     * map has the "500500170" flag set, and the map itself follows.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadConfigMap(String visitId) {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(visitId, MenuCodes.codeGroup500500171, new SuccessOnlyCallback() {
            public BaseConfigMap configMap = null;

            @Override
            public void onSuccess(HttpResult response) {
                configMap = (BaseConfigMap) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getUploadSuccessLiveData().setValue(RoleUtils.isProvider() && ConfigUtils.getConfigBoolean(configMap, "500500170"));
                getVisitConfigLiveData().setValue(configMap);
            }
        });
    }

    public MutableLiveData getReportLiveData() {
        return reportLiveData;
    }

    /**
     * Copies the response map into a fresh HashMap, so extraInfoLiveData always receives a
     * non-null map, empty when no data arrived.
     */
    public void loadExtraInfo() {
        showLoading();
        VisitRepository.getInstance().fetchVisitWithType(visitId, new SuccessOnlyCallback() {
            public final Map configs = new HashMap<>();

            @Override
            public void onSuccess(HttpResult response) {
                if (response.getData() != null) {
                    configs.putAll((Map) response.getData());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                getExtraInfoLiveData().setValue(configs);
            }
        });
    }

    /**
     * Carries the outcome that loadPrescriptionSigned publishes.
     */
    public MutableLiveData<Boolean> getPopupLiveData() {
        return popupLiveData;
    }

    /**
     * Same media check with type "15", publishing into hasImageReport.
     */
    public final void loadHasPrescription() {
        showLoading();
        VisitRepository.getInstance().getVisitMedia(visitId, "15", new SuccessOnlyCallback() {
            public boolean hasItems = false;

            @Override
            public void onSuccess(HttpResult response) {
                hasItems = CollectionUtils.isEmptyList((List) response.getData()) ? false : true;

            }

            @Override
            public void onStart() {
                hideLoading();
                getHasImageReport().setValue(hasItems);

            }
        });
    }

    /**
     * In this class contentVisible is written only by updateVisit and the five has* flags only by
     * the media-presence loaders; the other fields here are only handed out by the getters below.
     */
    public final MutableLiveData<Boolean> checked = new MutableLiveData<>();
    public final MutableLiveData<ConsultationConfirmStatusEntity> confirmStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> contentVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasImageReport = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasLabReport = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasMedicalRecord = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasOtherMedia = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasPatientHistory = new MutableLiveData<>();
    public final MutableLiveData<String> healthShopTitle = new MutableLiveData<>();
    public final MutableLiveData<ConsultationMedicalRecordSummary> medicalRecordSummary = new MutableLiveData<>();
    public final MutableLiveData<List> otherProviderReasons = new MutableLiveData<>();
    public final MutableLiveData<String> paidCoursesTitle = new MutableLiveData<>();
    public final MutableLiveData<List> providers = new MutableLiveData<>();
    public final MutableLiveData<String> reasonText = new MutableLiveData<>();
    public final MutableLiveData<Reason> selectedReason = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showHealthShop = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showPaidCourses = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showReasonAction = new MutableLiveData<>();
    public final MutableLiveData<String> titleTextLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProviderVisitAccess> visitAccessLiveData = new MutableLiveData<>();
    public final MutableLiveData<ItemConsultationVisitReason> visitReasonItem = new MutableLiveData<>();

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public MutableLiveData<ConsultationConfirmStatusEntity> getConfirmStatus() {
        return confirmStatus;
    }

    public MutableLiveData<Boolean> getContentVisible() {
        return contentVisible;
    }

    public MutableLiveData<Boolean> getEditing() {
        return editing;
    }

    /**
     * The footer's frame shows once the room's reasons and pre-visit time are settled (loadingLiveData TRUE).
     */
    public MutableLiveData<Boolean> getFlagLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Boolean> getHasImageReport() {
        return hasImageReport;
    }

    public MutableLiveData<Boolean> getHasLabReport() {
        return hasLabReport;
    }

    public MutableLiveData<Boolean> getHasMedicalRecord() {
        return hasMedicalRecord;
    }

    public MutableLiveData<Boolean> getHasOtherMedia() {
        return hasOtherMedia;
    }

    public MutableLiveData<Boolean> getHasPatientHistory() {
        return hasPatientHistory;
    }

    public MutableLiveData<String> getHealthShopTitle() {
        return healthShopTitle;
    }

    public MutableLiveData<ConsultationMedicalRecordSummary> getMedicalRecordSummary() {
        return medicalRecordSummary;
    }

    public MutableLiveData<List> getOtherProviderReasons() {
        return otherProviderReasons;
    }

    public MutableLiveData<String> getPaidCoursesTitle() {
        return paidCoursesTitle;
    }

    public MutableLiveData<List> getProviders() {
        return providers;
    }

    public MutableLiveData<String> getReasonText() {
        return reasonText;
    }

    public MutableLiveData<Reason> getSelectedReason() {
        return selectedReason;
    }

    public MutableLiveData<Boolean> getShowHealthShop() {
        return showHealthShop;
    }

    public MutableLiveData<Boolean> getShowPaidCourses() {
        return showPaidCourses;
    }

    public MutableLiveData<Boolean> getShowReasonAction() {
        return showReasonAction;
    }

    /**
     * The signed-in provider's answer to the consultation (statusCodeLiveData: "4" confirmed, "5" refused), which the
     * footer's actions follow.
     */
    public MutableLiveData getSummaryTextLiveData() {
        return statusCodeLiveData;
    }

    public MutableLiveData<String> getTitleTextLiveData() {
        return titleTextLiveData;
    }

    /**
     * Returns the same instance as getVisitLiveData.
     */
    public MutableLiveData<Visit> getVisit() {
        return visitLiveData;
    }

    public MutableLiveData<ProviderVisitAccess> getVisitAccessLiveData() {
        return visitAccessLiveData;
    }

    public MutableLiveData<ItemConsultationVisitReason> getVisitReasonItem() {
        return visitReasonItem;
    }
}
