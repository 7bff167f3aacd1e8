/*
 * Loads a report summary and its interpretation status through ReportRepository and publishes both
 * in LiveData for UserUploadReportDetailFragment. The fragment also calls it to submit
 * interpretation requests. Each request keeps its outcome in fields of an anonymous
 * SuccessOnlyCallback and publishes them from that callback's onStart, together with hideLoading.
 * A 410 failure on a healthCounselIM entry records a message in pendingId, which the fragment
 * shows as the title.
 */
package com.module.common.ui.report;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.report.ReportRepository;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ReportInterpretationCustomerTeamRequest;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;
import com.module.data.model.report.ReportInterpretationStatus;

public class UserUploadReportDetailViewModel extends NavBaseViewModel {
    private final MutableLiveData<ItemHealthPhysicalExamination> examinationLiveData = new MutableLiveData<>();
    private final MutableLiveData<ReportInterpretationStatus> statusLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> uploadSuccessLiveData = new MutableLiveData<>();
    /**
     * Holds the deleted-report message after a 410 failure on a healthCounselIM entry, and each
     * completed summary load overwrites it, null otherwise.
     */
    private String pendingId;

    public UserUploadReportDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public String getPendingId() {
        return pendingId;
    }

    public MutableLiveData<ReportInterpretationStatus> getStatusLiveData() {
        return statusLiveData;
    }

    public MutableLiveData<Boolean> getUploadSuccessLiveData() {
        return uploadSuccessLiveData;
    }

    public MutableLiveData<ItemHealthPhysicalExamination> getExaminationLiveData() {
        return examinationLiveData;
    }

    public ItemHealthPhysicalExamination getExamination() {
        return getExaminationLiveData().getValue();
    }

    public MutableLiveData<Boolean> getEditableLiveData() {
        return editableLiveData;
    }

    /**
     * Runs the two loads independently, and each shows and hides loading on its own.
     */
    public void loadReportDetail(Context mHost, String startFrom, String reportType, String reportId, String providerId, String visitId) {
        loadExamination(mHost, startFrom, reportType, reportId);
        loadInterpretationStatus(reportId, providerId, visitId);
    }

    public void loadExamination(Context context, String startFrom, String reportType, String reportId) {
        showLoading();
        ReportRepository.getInstance().fetchReportSummary(reportId, new SuccessOnlyCallback() {
            String errorMessage;
            ItemHealthPhysicalExamination examination;

            @Override
            public void onSuccess(HttpResult result) {
                // The cast expects the summary payload. A null payload publishes null, and the
                // fragment then shows its no-report state.
                examination = (ItemHealthPhysicalExamination) result.getData();
                if (examination != null) {
                    examination.setDefReportType(reportType);
                }
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // Only a 410 on a healthCounselIM entry sets a message. Other failures, and 410s
                // from other entries, leave it null before the default handling runs.
                if (result.getCode() == 410) {
                    if (TextUtils.equals(startFrom, "healthCounselIM")) {
                        errorMessage = context.getString(R.string.report_deleted);
                    }
                }
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onStart() {
                hideLoading();
                // pendingId must be set before setValue, because setValue notifies active
                // observers at once and updateExamination reads getPendingId while handling the
                // item.
                setPendingId(errorMessage);
                getExaminationLiveData().setValue(examination);
            }
        });
    }

    private void setPendingId(String errorMessage) {
        this.pendingId = errorMessage;
    }

    public void submitTeamRequest(ReportInterpretationCustomerTeamRequest request) {
        showLoading();
        ReportRepository.getInstance().requestInterpretationTeam(request, new SuccessOnlyCallback() {
            // Stays false unless onSuccess runs, so a request without success publishes false.
            boolean success;

            @Override
            public void onSuccess(HttpResult result) {
                success = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getUploadSuccessLiveData().setValue(success);
            }
        });
    }

    public void loadInterpretationStatus(String reportId, String providerId, String visitId) {
        showLoading();
        // Looks the status up by visit, report and provider, passing a null visit id or provider
        // through as given.
        ReportRepository.getInstance().fetchReportItems(visitId, reportId, "1", providerId, new SuccessOnlyCallback() {
            ReportInterpretationStatus status;

            @Override
            public void onSuccess(HttpResult result) {
                status = (ReportInterpretationStatus) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // A null status makes the fragment ignore interpretation clicks and keep its
                // current visit id.
                getStatusLiveData().setValue(status);
            }
        });
    }

    public void setEditable(boolean editable) {
        getEditableLiveData().setValue(editable);
    }
}
