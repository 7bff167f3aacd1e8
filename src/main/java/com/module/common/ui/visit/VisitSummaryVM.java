/*
 * Loads and saves one visit summary through remote callbacks and exposes the results as LiveData
 * for the summary screen. loadAll starts four independent requests, for the visit, its first
 * reason, the information flag and the summary, so they can finish in any order. Each request
 * shows loading and keeps what onSuccess returns in a callback field. In onStart it hides loading
 * and publishes that field, which is still null or false if onSuccess has not run. saveSummary
 * reports its outcome in saveResult.
 */
package com.module.common.ui.visit;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.data.model.visit.Visit;
import com.module.entities.base.Information;
import com.module.entities.patient.Patient;
import com.module.entities.visit.Reason;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import app.core.BaseErrorHandler;
import app.visit.VisitRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.config.ConfigUtils;
import app.config.RoleUtils;

import api.PatientApi;

import java.util.List;

public class VisitSummaryVM extends NavBaseViewModel {

    public final MutableLiveData<Visit> visit = new MutableLiveData<>();
    /**
     * Whether the title's left text may show; null until loadInformation publishes a value.
     */
    public final MutableLiveData<Boolean> information = new MutableLiveData<>();
    public final MutableLiveData<ItemVisitSummary> summary = new MutableLiveData<>();
    public final MutableLiveData<Reason> reason = new MutableLiveData<>();
    public final MutableLiveData<String> patientInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();
    public final MutableLiveData<String> timestamp = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public VisitSummaryVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getFlag() {
        return flag;
    }

    public MutableLiveData<String> getPatientInfo() {
        return patientInfo;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<Boolean> getInformation() {
        return information;
    }

    public MutableLiveData<Visit> getVisit() {
        return visit;
    }

    public MutableLiveData<Reason> getReason() {
        return reason;
    }

    public MutableLiveData<ItemVisitSummary> getSummary() {
        return summary;
    }

    public MutableLiveData<String> getTimestamp() {
        return timestamp;
    }

    public void loadAll(String visitId, boolean editable) {
        loadVisit(visitId);
        loadReason(visitId);
        loadInformation(editable);
        loadSummary(visitId);
    }

    public void loadInformation(boolean editable) {
        // Only a non-patient viewing a read-only summary asks the server; every other case sets
        // false at once without a request.
        if (!RoleUtils.isPatient() && !editable) {
            showLoading();
            PatientApi.getInstance().getAccessElement("visitSummary", new SuccessOnlyCallback() {

                public Information information;

                @Override
                public void onSuccess(HttpResult result) {
                    information = (Information) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    // isXidAtLeastFour receives whatever onSuccess stored, which is null if
                    // onSuccess has not run.
                    getInformation().setValue(ConfigUtils.isXidAtLeastFour(information));
                }
            });
        } else {
            getInformation().setValue(Boolean.FALSE);
        }
    }

    public void loadVisit(String visitId) {
        // An empty or null id clears the visit and the patient text without making a request.
        if (TextUtils.isEmpty(visitId)) {
            getVisit().setValue(null);
            getPatientInfo().setValue(null);
            return;
        }
        showLoading();
        VisitRepository.getInstance().fetchVisitInfoStream(visitId, new SuccessOnlyCallback() {

            public Visit visit;

            @Override
            public void onSuccess(HttpResult result) {
                visit = (Visit) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVisit().setValue(visit);
                if (visit == null) {
                    getPatientInfo().setValue(null);
                    getTimestamp().setValue(null);
                } else {
                    // The patient text is built by formatPatient from the visit's display patient,
                    // and is null when that patient is null.
                    getPatientInfo().setValue(formatPatient(visit.getDisplayPatientInfo()));
                    // Consultations with an appointment length of 0 use the creation timestamp,
                    // and all other visits use the visit timestamp. The value is then reformatted
                    // to drop the seconds, so a time of 09:30:15 becomes 09:30.
                    String visitTimestamp = visit.isConsultationVisit() && visit.getAppointmentLength() == 0 ?
                            visit.getCreateTimestamp() : visit.getVisitTimestamp();
                    getTimestamp().setValue(DateUtils.convertDateFormat(visitTimestamp, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                }
            }
        });
    }

    public void loadReason(String visitId) {
        if (TextUtils.isEmpty(visitId)) {
            getReason().setValue(null);
            return;
        }
        showLoading();
        VisitRepository.getInstance().getVisitReasons(visitId, new SuccessOnlyCallback() {

            public Reason reason;

            @Override
            public void onSuccess(HttpResult result) {
                // An empty result list leaves reason null; otherwise only the first entry is used
                // and any others are dropped.
                if (CollectionUtils.isEmptyList((List) result.getData())) {
                    return;
                }
                reason = (Reason) ((List) result.getData()).get(0);
            }

            @Override
            public void onStart() {
                hideLoading();
                getReason().setValue(reason);
            }
        });
    }

    public void loadSummary(String visitId) {
        if (TextUtils.isEmpty(visitId)) {
            getSummary().setValue(null);
            return;
        }
        showLoading();
        VisitRepository.getInstance().getVisitSummary(visitId, new SuccessOnlyCallback() {

            public ItemVisitSummary summary;

            @Override
            public void onSuccess(HttpResult result) {
                summary = (ItemVisitSummary) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // If onSuccess did not run, null is published, and the fragment's save then starts
                // from a new ItemVisitSummary.
                getSummary().setValue(summary);
            }
        });
    }

    public void saveSummary(Context context, ItemVisitSummary itemVisitSummary) {
        // success stays false unless onSuccess runs before onStart publishes it; the fragment
        // leaves the screen only on true.
        showLoading();
        VisitRepository.getInstance().saveVisitSummary(itemVisitSummary, new BaseErrorHandler(context) {

            public boolean success;

            @Override
            public void onSuccess(HttpResult result) {
                success = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getSaveResult().setValue(success);
            }
        });
    }

    /**
     * Joins the name, displayed age and gender name, keeping only the non-empty parts, with an
     * ideographic space after the name and after the age. For example, a name and an age of 30
     * with no gender give the name, a space, 30 and a trailing space. A null patient gives null,
     * and a patient with no parts gives an empty string.
     */
    public final String formatPatient(Patient patient) {
        if (patient == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(patient.getNameCN())) {
            builder.append(patient.getNameCN()).append("\u3000");
        }
        if (!TextUtils.isEmpty(patient.getDisplayedAge())) {
            builder.append(patient.getDisplayedAge()).append("\u3000");
        }
        if (patient.getGender() != null && !TextUtils.isEmpty(patient.getGender().getNameCN())) {
            builder.append(patient.getGender().getNameCN());
        }
        return builder.toString();
    }

    public final MutableLiveData suggestionText = new MutableLiveData();
    public final MutableLiveData titleText = new MutableLiveData();

    public MutableLiveData getSuggestionText() {
        return suggestionText;
    }

    public MutableLiveData getTitleText() {
        return titleText;
    }
}
