/*
 * Backs an appointment detail and confirmation screen. It loads organization configuration flags,
 * warm prompt text, the schedule and external patient info into LiveData, then builds a
 * CreateAppointmentRegisterRequest and submits it through AppointmentPresenter. The patientInfo
 * field is shared between the loaders and submitAppointment. The AppointmentSession singleton
 * supplies the survey request, identifier texts, survey id and source tag. Building a request
 * consumes the session's survey request, so callers that may retry must keep their own copy. Most
 * loaders call showLoading and rely on the callback's onStart to call hideLoading.
 */
package com.module.common.ui.appointment;

import com.module.entities.appointment.AppointmentPriceInfo;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.AddPatientConfigRequest;
import com.module.data.http.request.CreateAppointmentRegisterRequest;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.model.appointment.WarmPrompt;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.patient.family.ItemFamilyMemberForm;
import com.module.entities.appointment.AppointmentSchedule;
import com.module.entities.patient.AddPatientConfig;
import com.module.entities.patient.ExternalPatientInfo;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import appointment.AppointmentPresenter;

import api.PatientApi;

import app.patient.PatientRepository;

import app.config.ConfigUtils;

public class DetailViewModel extends NavBaseViewModel {
    /**
     * Filled from config 502500019 by handleConfig; together with insuranceChecked it decides
     * setMedicalInsuranceUsed in buildRequestFull.
     */
    public final MutableLiveData insuranceEnabled = new MutableLiveData();
    public final MutableLiveData insuranceText = new MutableLiveData();
    public final MutableLiveData<AppointmentSchedule> schedule = new MutableLiveData<>();
    public final MutableLiveData<Boolean> option6Enabled = new MutableLiveData<>();
    public final MutableLiveData option68Enabled = new MutableLiveData();
    public final MutableLiveData familyMemberForm = new MutableLiveData();
    public final MutableLiveData warmPromptText = new MutableLiveData();
    public final MutableLiveData<AddPatientConfig> patientConfig = new MutableLiveData<>();
    public final MutableLiveData<AppointmentPriceInfo> appointmentFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    /**
     * Nothing here writes it; buildRequestFull compares it with Boolean.TRUE, so null counts as
     * unchecked.
     */
    public final MutableLiveData insuranceChecked = new MutableLiveData();
    public final MutableLiveData pendingFlag = new MutableLiveData();
    /**
     * Written by loadPatientInfo only when the returned identifier text is non-empty, by
     * prefillFamilyForm even when the result is null, and by setPatientInfo. submitAppointment
     * passes it to buildRequestFull, which dereferences it, so it must be non-null by then.
     */
    public ExternalPatientInfo patientInfo;

    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getWarmPromptText() {
        return warmPromptText;
    }

    public MutableLiveData getInsuranceEnabled() {
        return insuranceEnabled;
    }

    public MutableLiveData getInsuranceText() {
        return insuranceText;
    }

    public MutableLiveData getFamilyMemberForm() {
        return familyMemberForm;
    }

    public MutableLiveData<AddPatientConfig> getPatientConfig() {
        return patientConfig;
    }

    public MutableLiveData getInsuranceChecked() {
        return insuranceChecked;
    }

    public MutableLiveData<Boolean> getOption6Enabled() {
        return option6Enabled;
    }

    public MutableLiveData getOption68Enabled() {
        return option68Enabled;
    }

    public MutableLiveData<AppointmentPriceInfo> getAppointmentFlag() {
        return appointmentFlag;
    }

    public MutableLiveData getPendingFlag() {
        return pendingFlag;
    }

    public MutableLiveData<AppointmentSchedule> getSchedule() {
        return schedule;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public void loadConfig(String organizationUnitId) {
        // These are the two ids that handleConfig reads back; keep both places in step.
        String [] configIds = new String[] {
                "502500019",
                "502500020"
        };
        InvoiceService.getInstance().getConfigurationListByIds(organizationUnitId, configIds, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                handleConfig(result);
            }
        });
    }

    public final void handleConfig(HttpResult result) {
        // A response without data leaves both LiveData values as they were.
        if (result.getData() == null) {
            return;
        }
        BaseConfigMap baseConfigMap = (BaseConfigMap) result.getData();
        getInsuranceEnabled().setValue(ConfigUtils.getConfigBoolean((BaseConfigMap) result.getData(), "502500019"));
        getInsuranceText().setValue(baseConfigMap.getTextValue("502500020"));
    }

    public void loadWarmPrompt(Context context, String xidOrganizationUnit) {
        // The second argument is passed as null; the response is turned into text by
        // buildWarmPrompt on the callback.
        AppointmentPresenter.getInstance().getWarmPrompt(xidOrganizationUnit, null, result -> buildWarmPrompt(context, result));
    }

    /**
     * Chooses among four cases. A null prompt shows empty_here. A new-model prompt shows its HTML
     * rich text. An old-model prompt with an empty list also shows empty_here. Otherwise every
     * non-null entry is appended as a line, with its isStrong flag passed on. Example: a list of
     * three entries with one null yields two lines.
     */
    public final void buildWarmPrompt(Context context, HttpResult result) {
        WarmPrompt prompted = (WarmPrompt) result.getData();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (prompted == null) {
            stringBuilder.append(context.getString(R.string.empty_here));
        } else {
            if (prompted.isNewModel()) {
                stringBuilder.append(Html.fromHtml(prompted.getRichText(), Html.FROM_HTML_MODE_LEGACY));
            } else if (CollectionUtils.isEmptyList(prompted.getExternalSchedulingWarmPromptConfigList())) {
                stringBuilder.append(context.getString(R.string.empty_here));
            } else {
                for (WarmPrompt.Prompt prompt : prompted.getExternalSchedulingWarmPromptConfigList()) {
                    if (prompt == null) {
                        continue;
                    }
                    SpannableUtils.appendLine(stringBuilder, prompt.getText(), prompt.isStrong());
                }
            }
        }
        // Always publishes, so observers also receive the placeholder text.
        getWarmPromptText().setValue(stringBuilder);
    }

    /**
     * The callback's fields start as false, so any flag not set by onSuccess is published as
     * false. onStart publishes both flags and hides the loading indicator.
     */
    public void loadFlags(String xidOrganizationUnit) {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(xidOrganizationUnit, new String[]{"502500006", "502500068"}, new SuccessOnlyCallback() {
            public boolean option6Flag;
            public boolean option68Flag;

            @Override
            public void onSuccess(HttpResult result) {
                option6Flag = ConfigUtils.getConfigBoolean((BaseConfigMap) result.getData(), "502500006");
                option68Flag = ConfigUtils.getConfigBoolean((BaseConfigMap) result.getData(), "502500068");
            }

            @Override
            public void onStart() {
                getOption6Enabled().setValue(option6Flag);
                getOption68Enabled().setValue(option68Flag);
                hideLoading();
            }
        });
    }

    public void loadSchedule(String scheduleId, String organizationUnitId) {
        showLoading();
        // The loaded schedule supplies the department id that bookAppointment sends.
        AppointmentPresenter.getInstance().getScheduleById(scheduleId, organizationUnitId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                getSchedule().setValue((AppointmentSchedule) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * With no patient, or an empty identifier text, it fetches the add-patient config when none is
     * cached. Otherwise it re-sets the cached value so that observers are notified again. A found
     * patient is only stored in patientInfo, and no LiveData changes. identifierTypeId is not
     * passed on.
     */
    public void loadPatientInfo(String identifierText, String identifierTypeId, String organizationUnitId) {
        showLoading();
        PatientApi.getInstance().getExternalPatientInfo(identifierText, organizationUnitId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {ExternalPatientInfo patientInfo1 = (ExternalPatientInfo) result.getData();
                if (patientInfo1 == null || TextUtils.isEmpty(patientInfo1.getIdentifierText())) {
                    if (getPatientConfig().getValue() == null) {
                        addPatientConfig(identifierText, organizationUnitId);
                    } else {
                        // LiveData.setValue dispatches even when the value is the same object,
                        // which is what re-notifies observers here.
                        getPatientConfig().setValue(getPatientConfig().getValue());
                    }
                } else {
                    patientInfo = patientInfo1;
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Uses the identifier text as the patient id; the returned config lands in patientConfig.
     */
    public final void addPatientConfig(String identifierText, String organizationUnitId) {
        showLoading();
        AddPatientConfigRequest addPatientConfigRequest = new AddPatientConfigRequest();
        addPatientConfigRequest.setXidOrganizationUnit(organizationUnitId);
        addPatientConfigRequest.setPatientId(identifierText);
        PatientRepository.getInstance().getAddPatientConfig(addPatientConfigRequest, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                getPatientConfig().setValue((AddPatientConfig) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Looks up the patient by the session's primary text, with providerAccountId in the
     * organization position. A hit is published as a pre-selected family member form with name and
     * identifier. A miss shows the no-card tip; failures go to BaseErrorHandler.
     */
    public void prefillFamilyForm(Context context, String providerAccountId) {
        PatientApi.getInstance().getExternalPatientInfo(AppointmentSession.getInstance().getPrimaryText(),
                providerAccountId, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        patientInfo = (ExternalPatientInfo) result.getData();
                        if (patientInfo != null) {
                            ItemFamilyMemberForm itemFamilyMemberForm = new ItemFamilyMemberForm();
                            itemFamilyMemberForm.setSelected(true);
                            itemFamilyMemberForm.setFullName(patientInfo.getPatientName());
                            itemFamilyMemberForm.setPatientResidentIDNormal(patientInfo.getIdentifierText());
                            getFamilyMemberForm().setValue(itemFamilyMemberForm);
                        } else {
                            showMessage(context.getString(R.string.tip_provider_with_no_card));
                        }
                    }
                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    public void bookAppointment(Context context, String organizationUnitId, String identifierText) {
        showLoading();
        // Falls back to an empty department id when no schedule has been loaded yet.
        String departmentId = getSchedule().getValue() != null ? getSchedule().getValue().getDepartmentId() : "";
        AppointmentPresenter.getInstance().bookAppointmentFlow(identifierText, "502500017", departmentId, organizationUnitId, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                getSaveSuccess().setValue((Boolean) result.getData());
            }

            @Override
            public void onStart() {
                // super.onStart keeps BaseErrorHandler's own start handling before the loading
                // indicator is hidden.
                super.onStart();
                hideLoading();
            }
        });
    }

    public ExternalPatientInfo getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(ExternalPatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void submitRegister(Context context, String providerAccountId, ExternalPatientInfo patientInfo, String doctorId, String storeId, String scheduleId, Callback callback) {
        // Snapshot taken before buildRequest, because building clears the session copy and a
        // failure without a result needs this copy to restore it.
        CreateSurveyRequest surveyRequest = AppointmentSession.getInstance().getSurveyRequest();
        CreateAppointmentRegisterRequest request = buildRequest(patientInfo, scheduleId);
        Analytics.onEvent(context, "appointment_register_confirm_btn");
        showLoading();
        AppointmentPresenter.getInstance().createAppointmentForPatient(providerAccountId, request, doctorId, storeId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                AppointmentSession.getInstance().setSurveyRequest(null);
                // Message.obtain takes a Message from the platform pool instead of allocating one.
                Message message = Message.obtain();
                // 16001 is posted on EventBus so other listeners learn a booking was created.
                message.what = 16001;
                EventBus.getDefault().post(message);
                if (callback != null) {
                    callback.onSuccess((String) result.getData());
                }
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // A non-null result means a reply came back, so the survey is dropped rather than
                // kept for retry.
                if (result != null) {
                    AppointmentSession.getInstance().setSurveyRequest(null);
                } else {
                    AppointmentSession.getInstance().setSurveyRequest(surveyRequest);
                }
                // callback.onError's return value is ignored and false is returned, unlike
                // submitAppointment, which passes that value through.
                if (callback != null) {
                    callback.onError(result, t);
                }
                return false;
            }

            @Override
            public void onStart() {
                hideLoading();
            }

        });
    }

    public void submitAppointment(String appointmentId, String scheduleId, String answerId, Callback callback) {
        // By position, the survey id becomes providerAccountId, the source tag becomes chatId, the
        // primary text becomes patientXID, and answerId becomes visitXID. Any session survey
        // request is consumed here and not restored on failure.
        CreateAppointmentRegisterRequest request = buildRequestFull(patientInfo, scheduleId,
                AppointmentSession.getInstance().getSurveyId(),
                AppointmentSession.getInstance().getSourceTag(),
                AppointmentSession.getInstance().getPrimaryText(),
                answerId);
        showLoading();
        AppointmentPresenter.getInstance().createAppointment(request, appointmentId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (callback != null) {
                    callback.onSuccess((String) result.getData());
                }
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                if (callback != null) {
                    return callback.onError(result, t);
                }
                return false;
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Passing nulls skips the provider block in buildRequestFull and leaves visitXID null.
     */
    public final CreateAppointmentRegisterRequest buildRequest(ExternalPatientInfo patientInfo, String scheduleId) {
       return buildRequestFull(patientInfo, scheduleId, null, null, null, null);
    }

    public final CreateAppointmentRegisterRequest buildRequestFull(ExternalPatientInfo patientInfo, String scheduleId,
                                                              String providerAccountId, String chatId, String patientXID, String visitXID) {
        CreateAppointmentRegisterRequest appointmentRegisterRequest = new CreateAppointmentRegisterRequest();
        // patientInfo must be non-null; each patient field is read from it directly.
        appointmentRegisterRequest.setPatientId(patientInfo.getIdentifierText());
        appointmentRegisterRequest.setPatientIdTypeId(patientInfo.getIdentifierTypeId());
        appointmentRegisterRequest.setPatientFullName(patientInfo.getPatientName());
        appointmentRegisterRequest.setScheduleId(scheduleId);
        // The mobile number comes from the session's secondary text rather than from patientInfo.
        appointmentRegisterRequest.setPatientMobileNumber(AppointmentSession.getInstance().getSecondaryText());
        appointmentRegisterRequest.setCreateSourceTypeId("4");
        appointmentRegisterRequest.setVisitXID(visitXID);
        // chatId and patientXID are sent only alongside a non-empty providerAccountId.
        if (!TextUtils.isEmpty(providerAccountId)) {
            appointmentRegisterRequest.setProviderAccountId(providerAccountId);
            appointmentRegisterRequest.setChatId(chatId);
            appointmentRegisterRequest.setPatientXID(patientXID);
        }
        //set insurance data
        Object enabL = getInsuranceEnabled().getValue();
        Object checked = getInsuranceChecked().getValue();
        // Both values must be exactly Boolean.TRUE. Example: enabled true with checked null gives
        // false.
        appointmentRegisterRequest.setMedicalInsuranceUsed(Boolean.TRUE.equals(enabL) && Boolean.TRUE.equals(checked));
        CreateSurveyRequest surveyRequest = AppointmentSession.getInstance().getSurveyRequest();
        if (surveyRequest != null) {
            appointmentRegisterRequest.setGeneralSurvey(surveyRequest);
            // Attaching consumes the session survey. submitRegister puts it back when a failure
            // brings no result, so its retry still carries it.
            AppointmentSession.getInstance().setSurveyRequest(null);
        }
        return appointmentRegisterRequest;
    }

    /**
     * submitAppointment returns onError's result to HttpCallback.handleFailure, while
     * submitRegister discards it; onSuccess receives the response data cast to String.
     */
    public interface Callback {
        void onSuccess(String msg);
        boolean onError(HttpResult result, Throwable t);
    }

    /**
     * Nothing in this class reads or writes it apart from its getter.
     */
    public final MutableLiveData<Boolean> insurance = new MutableLiveData<>();

    public MutableLiveData<Boolean> getInsurance() {
        return insurance;
    }
}
