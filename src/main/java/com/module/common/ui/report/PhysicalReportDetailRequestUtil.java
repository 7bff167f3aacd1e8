/*
 * Decides how a physical report is opened and loads the report record needed to decide.
 * openReportDetail asks the nested view model to fetch the report. It then observes the result and
 * passes the media type and URL to openReport, which chooses between the empty-data page, the
 * PDF/PNG media fragment and the web fragment. A load counter in the view model tells a fresh
 * result apart from one left over from an earlier call, since the view model is shared per
 * fragment.
 */
package com.module.common.ui.report;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.data.model.report.ItemPhysicalReport;

import app.bundle.OrganizationInfo;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.report.ReportRepository;

public abstract class PhysicalReportDetailRequestUtil {


    /**
     * 查看报告详情
     *
     * @param currentFragment      current fragment
     * @param findProviderBundle   arguments
     * @param mediaType            report type
     * @param mediaUrl             report url
     */
    public static void openReport(NavFragment currentFragment,
                                  int reportType,
                                  String physicalReportTypeId,
                                  boolean findProviderEnabled,
                                  String shareTitle,
                                  Bundle findProviderBundle,
                                  String mediaType,
                                  String mediaUrl) {
        // The routing order matters: an empty URL wins over any type. A known file type goes to
        // the media view, an empty type with a URL goes to the web view, and any other type gets
        // the empty page. For example, a type "PDF" with a URL opens the media fragment.
        if (TextUtils.isEmpty(mediaUrl)) {
            EmptyDataFragment.navigateEmptyDataSimple(currentFragment.getNavController(), currentFragment.getString(R.string.main_tab_medical_report_title));
        } else if ("pdf".equalsIgnoreCase(mediaType) || "png".equalsIgnoreCase(mediaType)) {
            // Passes physicalReportTypeId as the id the footer reads as physicalReportId.
            PhysicalReportDetailMediaFragment.start(currentFragment.getNavController(), physicalReportTypeId, reportType, mediaType, mediaUrl, findProviderEnabled, shareTitle, findProviderBundle);
        } else if (TextUtils.isEmpty(mediaType)) {
            PhysicalReportDetailWebFragment.startWebReport(currentFragment.getNavController(), mediaUrl, physicalReportTypeId, findProviderEnabled, findProviderBundle);
        } else {
            EmptyDataFragment.navigateEmptyDataSimple(currentFragment.getNavController(), currentFragment.getString(R.string.main_tab_medical_report_title));
        }
    }

    /**
     * 查看报告详情
     *
     * @param currentFragment      current fragment
     * @param physicalReportTypeId report group id
     * @param userId               report user id
     * @param startTime            开始时间
     * @param endTime              结束时间
     * @param physicalId           体检id
     * @param findProviderBundle   arguments
     */
    public static void openReportDetail(NavFragment currentFragment,
                                        int reportType,
                                        String physicalId,
                                        String physicalReportTypeId,
                                        String userId,
                                        String startTime,
                                        String endTime,
                                        boolean findProviderEnable,
                                        String shareTitle,
                                        Bundle findProviderBundle) {
        // The organization id comes from the same bundle later merged into the target fragment's
        // arguments.
        final String organizationId = OrganizationInfo.getOrganizationId(findProviderBundle);
        // Scoped to currentFragment, so repeated calls from the same fragment reuse one view model
        // whose reportData may still hold an older report.
        final PhysicalReportDetailVm viewModel = new ViewModelProvider(currentFragment).get(PhysicalReportDetailVm.class);
        // Recorded before loadReport so the observer can tell whether the value it receives was
        // published after this call started.
        final int startLoadCount = viewModel.loadCount;
        viewModel.loadReport(physicalId, physicalReportTypeId, userId, startTime, endTime, organizationId);
        // Observing LiveData that already holds a value delivers that value at once. The counter
        // check in onChanged makes sure such a stale value is skipped.
        viewModel.getReportData().observe(currentFragment, new Observer<ItemPhysicalReport>() {

            public void handleReport(ItemPhysicalReport hpr) {
                // A null report means no successful data reached onStart, and the observer stays
                // registered in that case.
                if (hpr == null) {
                    EmptyDataFragment.navigateEmptyDataSimple(currentFragment.getNavController(), currentFragment.getString(R.string.main_tab_medical_report_title));
                } else {
                    final String mediaType = hpr.getReportMediaType();
                    final String mediaUrl = hpr.getReportUrl();
                    openReport(currentFragment, reportType, physicalId, findProviderEnable, shareTitle, findProviderBundle, mediaType, mediaUrl);
                    // Removed after the first real report so later publishes on the shared
                    // LiveData do not navigate again.
                    viewModel.getReportData().removeObserver(this);
                }
            }

            @Override
            public void onChanged(ItemPhysicalReport hpr) {
                // Skip a value held from an earlier call until this call's result is published.
                if (viewModel.loadCount == startLoadCount) {
                    return;
                }
                handleReport(hpr);
            }
        });
    }

    /**
     * 体检报告详情api调用
     */
    public static class PhysicalReportDetailVm extends NavBaseViewModel {

        public final MutableLiveData<ItemPhysicalReport> reportData = new MutableLiveData<>();

        /**
         * Read by openReportDetail through the outer class, which Java allows for private members
         * of a nested class.
         */
        private int loadCount;

        public PhysicalReportDetailVm(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<ItemPhysicalReport> getReportData() {
            return reportData;
        }

        /**
         * The result is published to reportData when onStart runs, and it is null unless onSuccess
         * stored data first.
         */
        public void loadReport(String physicalId,
                               String physicalReportTypeId,
                               String userId,
                               String startTime,
                               String endTime,
                               String organizationId) {
            showLoading();
            ReportRepository.getInstance().fetchReportPhotos(physicalId, physicalReportTypeId, userId, startTime, endTime, organizationId, new SuccessOnlyCallback() {
                public ItemPhysicalReport itemPhysicalReports;

                @Override
                public void onSuccess(HttpResult result) {
                    itemPhysicalReports = (ItemPhysicalReport) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    // Incremented before setValue so observers already see the new count when
                    // onChanged runs synchronously.
                    loadCount++;
                    getReportData().setValue(itemPhysicalReports);
                }
            });
        }

    }
}
