/*
 * Holds the state of a structured physical-exam report screen as LiveData fields that the UI
 * observes, and fills them from asynchronous requests to ReportRepository, PatientApi and
 * InvoiceService. loadReport is the entry point: it starts the report fetch, the access check, the
 * patient-name lookup and optionally the interpretation-status fetch side by side, and each
 * request pairs showLoading with hideLoading. The report fetch feeds distributeVitalSigns, which
 * splits the vital-sign list into one LiveData per known sign id. recommendDepartment chains two
 * requests and signals its end through providerLookupDone after writing the plain
 * recommendedDepartment field. Each callback keeps what onSuccess received in its own field and
 * publishes it in onStart.
 */
package com.module.common.ui.report.structure;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.http.request.RecommendVisitDepartment;
import com.module.data.http.request.ReportInterpretationCustomerTeamRequest;
import com.module.data.http.response.RecommendVisitDepartmentResponse;
import com.module.data.model.report.ReportInterpretationStatus;
import com.module.data.model.report.StructuredPhysicalReport;
import com.module.data.model.report.VitalSign;
import com.module.data.model.base.ItemDefinedTab;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Collections;
import java.util.List;

import app.report.ReportRepository;

import app.config.ConfigUtils;
import app.config.RoleUtils;

import api.PatientApi;

public class StructurePhysicalReportViewModel extends NavBaseViewModel {
    public final MutableLiveData<StructuredPhysicalReport> report = new MutableLiveData<>();
    public final MutableLiveData<Boolean> customerTeamSaved = new MutableLiveData<>();
    public final MutableLiveData<Boolean> interpretationSaved = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyStateVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noteVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> summaryVisible = new MutableLiveData<>();
    public final MutableLiveData<List<ItemDefinedTab>> vitalSignList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> doneEvent = new MutableLiveData<>();
    public final MutableLiveData<VitalSign> heightSign = new MutableLiveData<>();
    public final MutableLiveData<VitalSign> weightSign = new MutableLiveData<>();
    public final MutableLiveData<VitalSign> bloodPressureSign = new MutableLiveData<>();
    public final MutableLiveData<VitalSign> pulseSign = new MutableLiveData<>();
    public final MutableLiveData<VitalSign> spo2Sign = new MutableLiveData<>();
    public final MutableLiveData<VitalSign> temperatureSign = new MutableLiveData<>();
    public final MutableLiveData<Boolean> accessGranted = new MutableLiveData<>();
    public final MutableLiveData<Boolean> providerLookupDone = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pendingState = new MutableLiveData<>();
    public final MutableLiveData<ReportInterpretationStatus> interpretationStatus = new MutableLiveData<>();
    /**
     * Plain fields rather than LiveData: setting them notifies no observer, so readers pull
     * patientName through its getter and read recommendedDepartment after providerLookupDone
     * fires.
     */
    public String patientName;
    public String recommendedDepartment;

    public StructurePhysicalReportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Users with the provider role get false at once, with no request and no loading indicator;
     * everyone else gets the boolean that ConfigUtils reads from the configuration result under
     * the same key that is requested.
     */
    private void checkAccess(String reportId) {
        if (RoleUtils.isProvider()) {
            getAccessGranted().setValue(false);
            return;
        }
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(reportId, new String[]{"503800010"}, new SuccessOnlyCallback() {
            // Stays false unless onSuccess ran and found the flag set, so an unsuccessful request
            // still publishes false instead of leaving accessGranted unset.
            public boolean granted;

            @Override
            public void onSuccess(HttpResult result) {
                granted = ConfigUtils.getConfigBooleanFromResult(result, "503800010");
            }

            @Override
            public void onStart() {
                hideLoading();
                getAccessGranted().setValue(granted);
            }
        });
    }

    /**
     * Writes patientName only when the response carries a patient with a non-empty nameCN value;
     * otherwise any earlier value is kept.
     */
    private void loadPatientName(String patientId) {
        showLoading();
        PatientApi.getInstance().getPatient(patientId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() == null || TextUtils.isEmpty(((Patient) result.getData()).getNameCN())) {
                    return;
                }
                setPatientName(((Patient) result.getData()).getNameCN());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Second step of recommendDepartment: searches providers with the department name as query
     * criteria and keeps the name only when the returned list is not empty, so a department with
     * no providers ends as null.
     */
    private void findDepartment(String departmentName) {
        showLoading();
        FindProviderRequest request = new FindProviderRequest();
        request.setQueryCriteria(departmentName);
        PatientApi.getInstance().findProvider(request, new SuccessOnlyCallback() {
            public boolean found;

            @Override
            public void onSuccess(HttpResult result) {
                found = !CollectionUtils.isEmptyList((List) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                // recommendedDepartment has to be written before providerLookupDone fires, because
                // observers of that event read the field.
                setRecommendedDepartment(found ? departmentName : null);
                getProviderLookupDone().setValue(true);
            }
        });
    }

    public MutableLiveData<StructuredPhysicalReport> getReport() {
        return report;
    }

    /**
     * Null before any report load finishes, and after a load with an empty visit id or type or one
     * that returned no data.
     */
    public StructuredPhysicalReport getCurrentReport() {
        return getReport().getValue();
    }

    public MutableLiveData<Boolean> getCustomerTeamSaved() {
        return customerTeamSaved;
    }

    public MutableLiveData<Boolean> getInterpretationSaved() {
        return interpretationSaved;
    }

    public MutableLiveData<Boolean> getEmptyStateVisible() {
        return emptyStateVisible;
    }

    public MutableLiveData<Boolean> getNoteVisible() {
        return noteVisible;
    }

    public MutableLiveData<Boolean> getErrorVisible() {
        return errorVisible;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public MutableLiveData<Boolean> getSummaryVisible() {
        return summaryVisible;
    }

    public MutableLiveData<VitalSign> getPulseSign() {
        return pulseSign;
    }

    public MutableLiveData<List<ItemDefinedTab>> getVitalSignList() {
        return vitalSignList;
    }

    public MutableLiveData<VitalSign> getBloodPressureSign() {
        return bloodPressureSign;
    }

    /**
     * Example: orderId A1 with a response naming department D, and a provider search for D
     * returning two entries, ends with recommendedDepartment D and providerLookupDone true. An
     * empty orderId, a null response, an empty department name or an empty provider list each end
     * with null and the same event.
     */
    public void recommendDepartment(String orderId, String visitId) {
        if (TextUtils.isEmpty(orderId)) {
            setRecommendedDepartment(null);
            getProviderLookupDone().setValue(true);
            return;
        }
        showLoading();
        RecommendVisitDepartment request = new RecommendVisitDepartment(visitId);
        // The request takes a list of order-group result ids; this screen sends only the one
        // order.
        request.setProcedureOrderGroupResultIdList(Collections.singletonList(orderId));
        ReportRepository.getInstance().fetchRecommendedDepartment(request, true, new SuccessOnlyCallback() {
            public String departmentName;

            @Override
            public void onSuccess(HttpResult result) {
                RecommendVisitDepartmentResponse response = (RecommendVisitDepartmentResponse) result.getData();
                if (response == null) {
                    return;
                }
                departmentName = response.getDepartmentName();
            }

            @Override
            public void onStart() {
                hideLoading();
                if (TextUtils.isEmpty(departmentName)) {
                    setRecommendedDepartment(null);
                    getProviderLookupDone().setValue(true);
                    return;
                }
                // Loading was hidden just above; findDepartment shows it again for the provider
                // search.
                findDepartment(departmentName);
            }
        });
    }

    /**
     * The requests are independent and may finish in any order; only the report fetch supplies
     * vital signs. When shouldLoadStatus is false, interpretationStatus keeps whatever value it
     * had.
     */
    public void loadReport(String visitId, String type, boolean shouldLoadStatus, String reportId, String orderId, String patientId) {
        loadStructuredReport(visitId, type);
        checkAccess(type);
        loadPatientName(patientId);
        if (shouldLoadStatus) {
            loadInterpretationStatus(visitId, reportId, orderId);
        }
    }

    public final void loadStructuredReport(String visitId, String type) {
        // With an empty visitId or type no request is made and the report is cleared, but the
        // per-sign LiveData keep their earlier values because distributeVitalSigns is not called.
        if (TextUtils.isEmpty(visitId) || TextUtils.isEmpty(type)) {
            setReport(null);
        } else {
            showLoading();
            ReportRepository.getInstance().fetchPhysicalExamResults(type, visitId, new SuccessOnlyCallback() {
                public StructuredPhysicalReport report;

                @Override
                public void onSuccess(HttpResult result) {
                    report = (StructuredPhysicalReport) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    setReport(report);
                    // A null report hands null on, which leaves the earlier signs in place.
                    distributeVitalSigns(report == null ? null : report.getVitalSignList());
                }
            });
        }
    }

    /**
     * customerTeamSaved gets true only when onSuccess ran, and false when it did not.
     */
    public void saveCustomerTeam(ReportInterpretationCustomerTeamRequest request) {
        showLoading();
        ReportRepository.getInstance().requestInterpretationTeam(request, new SuccessOnlyCallback() {
            public boolean saved;

            @Override
            public void onSuccess(HttpResult result) {
                saved = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getCustomerTeamSaved().setValue(saved);
            }
        });
    }

    /**
     * Passes a fixed "2" as the third argument of fetchReportItems; a null result sets
     * interpretationStatus to null.
     */
    public void loadInterpretationStatus(String visitId, String type, String reportId) {
        showLoading();
        ReportRepository.getInstance().fetchReportItems(type, visitId, "2", reportId, new SuccessOnlyCallback() {
            public ReportInterpretationStatus status;

            @Override
            public void onSuccess(HttpResult result) {
                status = (ReportInterpretationStatus) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                setInterpretationStatus(status);
            }
        });
    }

    /**
     * Same pattern as saveCustomerTeam: interpretationSaved gets true only when onSuccess ran.
     */
    public void saveInterpretation(String reportId, String note, String status, String visitId) {
        showLoading();
        ReportRepository.getInstance().fetchInterpretationDetail(reportId, note, status, visitId, new SuccessOnlyCallback() {
            public boolean saved;

            @Override
            public void onSuccess(HttpResult result) {
                saved = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getInterpretationSaved().setValue(saved);
            }
        });
    }

    public void setInterpretationStatus(ReportInterpretationStatus status) {
        getInterpretationStatus().setValue(status);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setRecommendedDepartment(String recommendedDepartment) {
        this.recommendedDepartment = recommendedDepartment;
    }

    public void setReport(StructuredPhysicalReport report) {
        getReport().setValue(report);
    }

    public void setEmptyStateVisible(boolean emptyStateVisible) {
        getEmptyStateVisible().setValue(emptyStateVisible);
    }

    public void setErrorVisible(boolean errorVisible) {
        getErrorVisible().setValue(errorVisible);
    }

    public void setRefreshing(boolean refreshing) {
        getRefreshing().setValue(refreshing);
    }

    public void setVitalSignList(List<ItemDefinedTab> vitalSignList) {
        getVitalSignList().setValue(vitalSignList);
    }

    public void setNoteVisible(boolean noteVisible) {
        getNoteVisible().setValue(noteVisible);
    }

    public void setSummaryVisible(boolean summaryVisible) {
        getSummaryVisible().setValue(summaryVisible);
    }

    /**
     * LiveData keeps the stored true, so an observer attached later still receives it.
     */
    public void fireDoneEvent() {
        getDoneEvent().setValue(true);
    }

    /**
     * Routes each sign by its string id: "0" height, "3" weight, "4" blood pressure, "7" pulse,
     * "8" spo2, "10" temperature; any other id is dropped. A list that isEmptyList reports empty
     * changes nothing, and when two entries share an id the later one wins. Example: ids "3",
     * "10", "5" update weight and temperature, ignore "5" and leave height untouched.
     */
    public final void distributeVitalSigns(List<VitalSign> vitalSigns) {
        if (CollectionUtils.isEmptyList(vitalSigns)) {
            return;
        }
        for (VitalSign vitalSign : vitalSigns) {
            String vitalSignId = vitalSign.getVitalSignId();
            // Ids are compared as exact strings, so "03" would not match "3".
            if (TextUtils.equals(vitalSignId, String.valueOf(0))) {
                getHeightSign().setValue(vitalSign);
            } else if (TextUtils.equals(vitalSignId, String.valueOf(3))) {
                getWeightSign().setValue(vitalSign);
            } else if (TextUtils.equals(vitalSignId, String.valueOf(4))) {
                getBloodPressureSign().setValue(vitalSign);
            } else if (TextUtils.equals(vitalSignId, String.valueOf(7))) {
                getPulseSign().setValue(vitalSign);
            } else if (TextUtils.equals(vitalSignId, String.valueOf(8))) {
                getSpo2Sign().setValue(vitalSign);
            } else if (TextUtils.equals(vitalSignId, String.valueOf(10))) {
                getTemperatureSign().setValue(vitalSign);
            }
        }
    }

    /**
     * Index 0 checks the summary text, 1 the instruction text and 2 the physical-exam order result
     * list; any other index, and the case of no loaded report, count as empty. Example: a report
     * with a summary and no instruction gives false for 0 and true for 1.
     */
    public boolean isSectionEmpty(int index) {
        StructuredPhysicalReport report = getCurrentReport();
        if (report == null) {
            return true;
        }
        if (index == 0) {
            return TextUtils.isEmpty(report.getSummary());
        }
        if (index == 1) {
            return TextUtils.isEmpty(report.getInstruction());
        }
        if (index != 2) {
            return true;
        }
        return CollectionUtils.isEmptyList(report.getPhysicalExamOrderResultList());
    }

    public MutableLiveData<Boolean> getDoneEvent() {
        return doneEvent;
    }

    public MutableLiveData<VitalSign> getHeightSign() {
        return heightSign;
    }

    public MutableLiveData<VitalSign> getSpo2Sign() {
        return spo2Sign;
    }

    public MutableLiveData<Boolean> getAccessGranted() {
        return accessGranted;
    }

    public MutableLiveData<VitalSign> getTemperatureSign() {
        return temperatureSign;
    }

    public MutableLiveData<VitalSign> getWeightSign() {
        return weightSign;
    }

    public MutableLiveData<ReportInterpretationStatus> getInterpretationStatus() {
        return interpretationStatus;
    }

    public MutableLiveData<Boolean> getProviderLookupDone() {
        return providerLookupDone;
    }

    public String getPatientName() {
        return patientName;
    }
}
