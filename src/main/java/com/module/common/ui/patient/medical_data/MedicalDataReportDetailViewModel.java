/*
 * Loads image or lab report details through the shared ReportRepository and publishes them on two
 * LiveData fields that detail screens observe. Each load shows the loading state and hands the
 * repository an anonymous callback that keeps the result in its own gData field. In onStart the
 * callback hides loading, posts gData and raises the content flag when there is nothing to show.
 * handleFailure clears gData before deferring to the default handling, so gData is null after a
 * failure.
 */
package com.module.common.ui.patient.medical_data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.report.ReportRepository;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileLabReportDetail;
import com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail;
import com.module.util.CollectionUtils;

public class MedicalDataReportDetailViewModel extends NavBaseViewModel {
    public final MutableLiveData<UnionHealthFileImageReportDetail> imageReport = new MutableLiveData<>();
    public final MutableLiveData<ItemUnionHealthFileLabReportDetail> labReport = new MutableLiveData<>();

    public MedicalDataReportDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UnionHealthFileImageReportDetail> getImageReport() {
        return imageReport;
    }

    public MutableLiveData<ItemUnionHealthFileLabReportDetail> getLabReport() {
        return labReport;
    }

    public void loadImageReport(String patientId, String procedureCode, String insureCode, String organizationCode) {
        showLoading();
        // gData lives in each callback instance, so two overlapping loads each keep their own
        // result.
        ReportRepository.getInstance().fetchReportHistory(patientId, procedureCode, insureCode, organizationCode, new SuccessOnlyCallback() {
            public UnionHealthFileImageReportDetail gData;

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                gData = null;
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                gData = (UnionHealthFileImageReportDetail) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Publishes whatever gData holds when onStart runs: the stored result after
                // onSuccess, or null after handleFailure or before any result has been stored.
                getImageReport().setValue(gData);
                // For image reports the content flag is raised only for a null report.
                setContentFlag(gData == null);
            }
        });
    }

    public void loadLabReport(String patientId, String procedureCode, String insureCode, String organizationCode) {
        showLoading();
        ReportRepository.getInstance().fetchReportComments(patientId, procedureCode, insureCode, organizationCode, new SuccessOnlyCallback() {
            public ItemUnionHealthFileLabReportDetail gData;

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                gData = null;
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                gData = (ItemUnionHealthFileLabReportDetail) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getLabReport().setValue(gData);
                // Unlike the image report, a lab report that exists but has an empty result list
                // also raises the content flag; such a report is still published to observers.
                setContentFlag(gData == null || CollectionUtils.isEmptyList(gData.getLabResultItemList()));
            }
        });
    }
}
