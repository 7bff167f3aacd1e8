/*
 * Holds the LiveData state of the report detail screen and runs its network loads. loadReport
 * fetches the report and, when it is queryable, chains the attachment and cloud-image loads; other
 * methods fetch configuration flags, a menu alias and a URL. Each callback stores its result in a
 * field in onSuccess and publishes that field in onStart, so a failure publishes null.
 * finishedData is raised once at the end of the report chain, and the fragment resets it after
 * stopping the refresh.
 */
package com.module.common.ui.report;

import android.graphics.drawable.Drawable;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.procedure.ItemCloudImage;
import com.module.data.model.report.ItemReport;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.report.ReportAttachment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.report.ReportRepository;

import api.PatientApi;
import api.ErrorToastHandler;

import app.config.ConfigUtils;

public class ReportDetailViewModel extends NavBaseViewModel {
    /**
     * Starts as the argument value and is replaced by the report's own patient id after
     * loadReport, so the chained attachment and cloud-image loads use that id.
     */
    public String patientId;

    public final MutableLiveData<ItemReport> reportData = new MutableLiveData<>();

    public final MutableLiveData<ReportAttachment> attachmentData = new MutableLiveData<>();

    public final MutableLiveData<ItemCloudImage> cloudImageData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasLabData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> copyEnabledData = new MutableLiveData<>();

    public final MutableLiveData<String> copyTextData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> abnormalData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> copyKuakeData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> kuakeEnabledData = new MutableLiveData<>();

    public final MutableLiveData<String> abnormalTextData = new MutableLiveData<>();

    public final MutableLiveData<String> errorData = new MutableLiveData<>();

    /**
     * Filled by loadConfigs from key "500400090".
     */
    public final MutableLiveData<Boolean> config500400090Data = new MutableLiveData<>();

    /**
     * Set true by notifyFinished and reset to null by the fragment once the refresh has ended.
     */
    public final MutableLiveData<Boolean> finishedData = new MutableLiveData<>();

    public final MutableLiveData<String> urlData = new MutableLiveData<>();

    public final MutableLiveData<String> promptData = new MutableLiveData<>();

    public final MutableLiveData<Drawable> titleData = new MutableLiveData<>();

    public ReportDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemReport> getReportData() {
        return reportData;
    }

    public MutableLiveData<ReportAttachment> getAttachmentData() {
        return attachmentData;
    }

    public MutableLiveData<Drawable> getTitleData() {
        return titleData;
    }

    public MutableLiveData<String> getPromptData() {
        return promptData;
    }

    public MutableLiveData<Boolean> getAbnormalData() {
        return abnormalData;
    }

    public MutableLiveData<Boolean> getHasLabData() {
        return hasLabData;
    }

    public MutableLiveData<Boolean> getCopyEnabledData() {
        return copyEnabledData;
    }

    public MutableLiveData<Boolean> getCopyKuakeData() {
        return copyKuakeData;
    }

    public MutableLiveData<Boolean> getKuakeEnabledData() {
        return kuakeEnabledData;
    }

    /**
     * A type of -1 or an empty order id publishes a null report and finishes without any network
     * call. Otherwise the fetched report is published; a queryable report chains the attachment
     * and cloud-image loads and the attachment load signals the finish, while any other result
     * finishes at once. Failures put a message into errorData, which the fragment shows as the
     * title.
     */
    public void loadReport(Context context, String visitId, int reportType, String reportOrderId) {
        if (reportType == -1 || TextUtils.isEmpty(reportOrderId)) {

            getReportData().setValue(null);
            notifyFinished();
            return;
        }

        ReportRepository.getInstance().fetchReportsPage(reportType, reportOrderId, getPatientId(), visitId, new SuccessOnlyCallback() {
            public ItemReport report;

            @Override
            public void onSuccess(HttpResult result) {
                report = (ItemReport) result.getData();
                if (report != null) {
                    // The report is tagged with the type it was requested as.
                    report.setPatientReportType(reportType);
                    // Only a non-empty id replaces the current one, so an empty value keeps the id
                    // from the arguments.
                    if (!TextUtils.isEmpty(report.getPatientId())) {
                        setPatientId(report.getPatientId());
                    }
                }
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                getErrorData().setValue(PatientApi.resolveErrorMessage(context, result, t));

                // After recording the message, failure handling falls back to the interface's
                // default.
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onStart() {
                // Publishes null when onSuccess stored no report; the fragment then clears
                // attachment and cloud image.
                getReportData().setValue(report);

                if (report != null && report.isReportQueryable()) {
                    loadAttachment(context, visitId, reportType, reportOrderId);
                    loadCloudImage(report.getProcedureOrderId(), visitId);
                } else {
                    notifyFinished();
                }
            }
        });
    }

    /**
     * The published attachment is null after a failure, and notifyFinished runs in onStart in both
     * cases, so the refresh stops even when the attachment cannot be loaded.
     */
    public void loadAttachment(Context context, String visitId, int reportType, String reportOrderId) {
        ReportRepository.getInstance().fetchReportsForVisit(reportType, reportOrderId, getPatientId(), visitId, new ErrorToastHandler(context) {
            public ReportAttachment attachment;

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // only error code 605 is shown as abnormal text
                if (result != null && result.getCode() == 605) {
                    getAbnormalTextData().setValue(PatientApi.resolveErrorMessage(context, result, t));
                }
                return false;
            }

            @Override
            public void onSuccess(HttpResult result) {
                attachment = (ReportAttachment) result.getData();
            }

            @Override
            public void onStart() {
                getAttachmentData().setValue(attachment);
                notifyFinished();
            }
        });
    }

    /**
     * The loading indicator stays up until onStart, which publishes the cloud image or null.
     */
    public void loadCloudImage(String reportIdentityId, String visitId) {
        showLoading();
        ReportRepository.getInstance().fetchVisitReports(reportIdentityId, getPatientId(), visitId, new SuccessOnlyCallback() {
            public ItemCloudImage cloudImage;

            @Override
            public void onSuccess(HttpResult result) {
                cloudImage = (ItemCloudImage) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getCloudImageData().setValue(cloudImage);
            }
        });
    }

    /**
     * Requests four configuration keys in one call and turns each into a boolean from the same
     * map; copyKuake and kuakeEnabled later decide the copy button's visibility and label in the
     * fragment.
     */
    public void loadConfigs(String visitId) {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(visitId, new String[]{
                        "500400088",
                        "500400090",
                        "501800034",
                        "501800035"
                },
                new SuccessOnlyCallback() {
                    public BaseConfigMap configMap;

                    @Override
                    public void onSuccess(HttpResult result) {
                        configMap = (BaseConfigMap) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getConfig500400090Data().setValue(ConfigUtils.getConfigBoolean(configMap, "500400090"));
                        getCopyEnabledData().setValue(ConfigUtils.getConfigBoolean(configMap, "500400088"));
                        getCopyKuakeData().setValue(ConfigUtils.getConfigBoolean(configMap, "501800034"));
                        getKuakeEnabledData().setValue(ConfigUtils.getConfigBoolean(configMap, "501800035"));
                    }
                });
    }

    /**
     * Requests one menu alias; a null result gives a null alias, which is published to
     * copyTextData.
     */
    public void loadAliasConfig(String visitId) {
        showLoading();
        InvoiceService.getInstance().getMenuAliasConfiguration(visitId, new String[]{"cloudImagingFilmAlias"}, new SuccessOnlyCallback() {
            public String alias;

            @Override
            public void onSuccess(HttpResult result) {
                alias = result.getData() == null ? null : ((MenuAliasConfiguration) result.getData()).getCloudImagingFilmAlias();
            }

            @Override
            public void onStart() {
                hideLoading();
                getCopyTextData().setValue(alias);
            }
        });
    }

    /**
     * Re-reads only key "501800035" and writes it to kuakeEnabledData, the same field loadConfigs
     * fills from that key.
     */
    public void loadKuakeConfig(String visitId) {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(visitId, new String[]{
                        "501800035"
                },
                new SuccessOnlyCallback() {
                    public BaseConfigMap configMap;

                    @Override
                    public void onSuccess(HttpResult result) {
                        configMap = (BaseConfigMap) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getKuakeEnabledData().setValue(ConfigUtils.getConfigBoolean(configMap, "501800035"));
                    }
                });
    }

    /**
     * Publishes the returned string, or null when none was stored; the fragment opens it and
     * resets the value.
     */
    public void fetchUrl() {
        showLoading();
        ReportRepository.getInstance().fetchReportTypes(new SuccessOnlyCallback() {
            public String url;

            @Override
            public void onSuccess(HttpResult result) {
                url = (String) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getUrlData().setValue(url);
            }
        });
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Each branch of loadReport leads here, either directly or through loadAttachment's onStart.
     */
    public void notifyFinished() {
        getFinishedData().setValue(true);
    }

    public MutableLiveData<ItemCloudImage> getCloudImageData() {
        return cloudImageData;
    }

    public MutableLiveData<String> getCopyTextData() {
        return copyTextData;
    }

    public MutableLiveData<String> getErrorData() {
        return errorData;
    }

    public MutableLiveData<String> getAbnormalTextData() {
        return abnormalTextData;
    }

    public MutableLiveData<Boolean> getFinishedData() {
        return finishedData;
    }

    public MutableLiveData<Boolean> getConfig500400090Data() {
        return config500400090Data;
    }

    public MutableLiveData<String> getUrlData() {
        return urlData;
    }

    public String getPatientId() {
        return patientId;
    }

    public final MutableLiveData<Boolean> safeFlag = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSafeFlag() {
        return safeFlag;
    }
}
