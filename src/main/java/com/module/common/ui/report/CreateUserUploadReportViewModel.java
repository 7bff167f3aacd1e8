/*
 * A view model holding the observable state of a report upload or edit screen and running three
 * repository calls: loading a report summary, submitting a report by URL, and uploading a report
 * with images and a file URI. Each request shows the loading indicator first, then hides it and
 * publishes into one LiveData field when the callback's onStart runs. Each callback keeps its
 * result in its own field, so the value published is whatever that field holds when onStart is
 * invoked. The remaining members are plain getters and setters that a data-bound layout reads and
 * writes on the main thread through setValue.
 */
package com.module.common.ui.report;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.common.UI;
import com.module.data.http.request.UploadReportRequestBody;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;

import api.ErrorToastHandler;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.report.ReportRepository;

import java.util.List;

public class CreateUserUploadReportViewModel extends NavBaseViewModel {

    public final MutableLiveData<String> reportId = new MutableLiveData<>();
    public final MutableLiveData<String> reportNote = new MutableLiveData<>();
    public final MutableLiveData<String> reportUrl = new MutableLiveData<>();
    public final MutableLiveData<String> reportDate = new MutableLiveData<>();
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> description = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> score = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public final MutableLiveData<ItemHealthPhysicalExamination> detail = new MutableLiveData<>();
    public final MutableLiveData<Boolean> uploadResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> uploadSuccess = new MutableLiveData<>();

    public CreateUserUploadReportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the summary for reportIndex and publishes it to detail. The value is null unless
     * onSuccess stored data before onStart runs.
     */
    public void loadReportDetail(String reportIndex) {
        showLoading();
        ReportRepository.getInstance().fetchReportSummary(reportIndex, new SuccessOnlyCallback() {
            // Carries the response data from onSuccess to onStart inside this one callback
            // instance, so concurrent calls never share it.
            public ItemHealthPhysicalExamination detail;

            @Override
            public void onSuccess(HttpResult result) {
                // An unchecked cast, so the repository must deliver an
                // ItemHealthPhysicalExamination or null for this request.
                detail = (ItemHealthPhysicalExamination) result.getData();
            }

            @Override
            public void onStart() {
                // The loading indicator is hidden on this path whatever the outcome, so every
                // showLoading in this class is paired with a hideLoading here.
                hideLoading();
                getDetail().setValue(detail);
            }
        });
    }

    public MutableLiveData<Boolean> getUploadSuccess() {
        return uploadSuccess;
    }

    /**
     * Publishes true to uploadSuccess only if onSuccess ran before onStart, otherwise false.
     * Failure toasts come from ErrorToastHandler, which needs the context.
     */
    public void submitReport(Context context, String reportUrl) {
        showLoading();
        ReportRepository.getInstance().fetchReportById(reportUrl, new ErrorToastHandler(context) {
            // A primitive boolean defaulting to false, so the LiveData never receives null from
            // this call.
            public boolean result;

            @Override
            public void onSuccess(HttpResult result) {
                this.result = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getUploadSuccess().setValue(result);
            }
        });
    }

    public MutableLiveData<Boolean> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    public MutableLiveData<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        getKeyword().setValue(keyword);
    }

    public MutableLiveData<CharSequence> getScore() {
        return score;
    }

    /**
     * Builds text such as "850/1000" for a score of 850. Only "850" gets the theme color, because
     * the span covers 0 to 3 and is exclusive at both ends, so the later "/1000" is not colored.
     */
    public void setScore(int score) {
        SpannableStringBuilder scoreText = new SpannableStringBuilder(String.valueOf(score));
        scoreText.setSpan(new ForegroundColorSpan(UI.getInstance().getThemeColor()), 0, scoreText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        scoreText.append("/1000");
        getScore().setValue(scoreText);
    }

    public MutableLiveData<String> getReportId() {
        return reportId;
    }

    public MutableLiveData<String> getReportNote() {
        return reportNote;
    }

    public MutableLiveData<CharSequence> getDescription() {
        return description;
    }

    /**
     * Returns null rather than "null" when no description has been set, since the CharSequence is
     * converted only when present.
     */
    public String getDescriptionText() {
        return getDescription().getValue() == null ? null : getDescription().getValue().toString();
    }

    public MutableLiveData<String> getReportUrl() {
        return reportUrl;
    }

    public MutableLiveData<ItemHealthPhysicalExamination> getDetail() {
        return detail;
    }

    public ItemHealthPhysicalExamination getDetailValue() {
        return getDetail().getValue();
    }

    public MutableLiveData<String> getReportDate() {
        return reportDate;
    }

    public void setReportId(String reportId) {
        getReportId().setValue(reportId);
    }

    public void setReportNote(String reportNote) {
        getReportNote().setValue(reportNote);
    }

    public void setDescription(CharSequence description) {
        getDescription().setValue(description);
    }

    public void setReportUrl(String reportUrl) {
        getReportUrl().setValue(reportUrl);
    }

    public void setReportDate(String reportDate) {
        getReportDate().setValue(reportDate);
    }

    public void setEnabled(boolean enabled) {
        getEnabled().setValue(enabled);
    }

    /**
     * Passes the raw list of images and the file URI straight to the repository. Success is
     * reported as true on uploadResult, separately from uploadSuccess used by submitReport.
     */
    public void uploadReport(Context context, UploadReportRequestBody requestBody, List images,
                             Uri physicalUri) {
        showLoading();
        ReportRepository.getInstance().uploadReport(context, requestBody, images, physicalUri,
                new ErrorToastHandler(context) {
                    // Defaults to false, so a failed upload publishes false once onStart runs.
                    public boolean result;

                    @Override
                    public void onSuccess(HttpResult result) {
                        this.result = true;
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getUploadResult().setValue(result);
                    }
                });
    }

    /** The procedure name (etContent, shown for procedure reports); name is the comment (etName). */
    public final MutableLiveData<String> content = new MutableLiveData<>();
    /**
     * Further fields for the same screen. showContent and typeName have no setters here, so
     * callers write them through setValue on the exposed LiveData.
     */
    public final MutableLiveData<String> date = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> organization = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> reason = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showContent = new MutableLiveData<>();
    public final MutableLiveData<String> typeName = new MutableLiveData<>();

    public MutableLiveData<String> getContent() {
        return content;
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<String> getOrganization() {
        return organization;
    }

    public MutableLiveData<CharSequence> getReason() {
        return reason;
    }

    public MutableLiveData<Boolean> getShowContent() {
        return showContent;
    }

    public MutableLiveData<String> getTypeName() {
        return typeName;
    }
}
