/*
 * Tracks a visit's report-interpretation status id, a numeric string, and turns it into
 * role-dependent text and bindable flags. Each flag is computed from statusId on every read, and
 * setStatusId notifies all four flags along with the id. Results also depend on RoleUtils, which
 * is read at call time and never triggers a notification.
 */
package com.module.data.model.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import com.module.entities.BR;

import app.config.RoleUtils;

public class ReportInterpretationStatus extends BaseObservable {
    public static final String REPORT_INTERPRETATION_UNKNOWN = "1";
    public static final String REPORT_INTERPRETATION_UN_UPLOAD = "2";
    public static final String REPORT_INTERPRETATION_STARTED = "3";
    public static final String REPORT_INTERPRETATION_COMPLETE = "4";
    /**
     * 报告解读状态ID
     * 1 未知状态
     * 2 未上传状态
     * 3 进行中的解读报告状态
     * 4 已完成的解读报告状态
     */
    private String statusId;

    /**
     * Reads the statusId parameter, not the field. For a patient, "2" maps to
     * report_interpretation and "3" to report_interpretation_started. For anyone else, "2" gives
     * null and "3" gives report_interpretation. "4" gives report_interpretation_complete for
     * everyone, and "1", other values, null or empty give null.
     */
    public String getDisplayText(Context context, String statusId) {
        if (TextUtils.isEmpty(statusId)) {
            return null;
        }

        switch (statusId) {
            case REPORT_INTERPRETATION_UN_UPLOAD:
                if (RoleUtils.isPatient()) {
                    return context.getString(R.string.report_interpretation);
                }
                return null;
            case REPORT_INTERPRETATION_STARTED:
                if (RoleUtils.isPatient()) {
                    return context.getString(R.string.report_interpretation_started);
                }
                return context.getString(R.string.report_interpretation);
            case REPORT_INTERPRETATION_COMPLETE:
                return context.getString(R.string.report_interpretation_complete);
            default:
                break;
        }
        return null;
    }

    /**
     * Plain field with no notification.
     */
    private String visitId;

    @Bindable
    public boolean isComplete() {
        return TextUtils.equals(getStatusId(), REPORT_INTERPRETATION_COMPLETE);
    }

    @Bindable
    public boolean isOperateEnabled() {
        // Providers can act on started or completed interpretations. Everyone else can act on
        // not-uploaded (including empty or unknown) or completed ones.
        if (RoleUtils.isProvider()) {
            return isStarting() || isComplete();
        }
        return isUnUpload() || isComplete();
    }

    @Bindable
    public boolean isStarting() {
        return TextUtils.equals(getStatusId(), REPORT_INTERPRETATION_STARTED);

    }

    @Bindable
    public boolean isUnUpload() {
        // Null, empty and UNKNOWN all count as not uploaded, so a new object with no status
        // reports true.
        return TextUtils.isEmpty(getStatusId()) ||
                TextUtils.equals(getStatusId(), REPORT_INTERPRETATION_UN_UPLOAD) ||
                TextUtils.equals(getStatusId(), REPORT_INTERPRETATION_UNKNOWN);
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
        notifyPropertyChanged(BR.statusId);

        // These flags are derived from statusId, so each one must be notified here or bound views
        // keep stale values.
        notifyPropertyChanged(BR.operateEnabled);
        notifyPropertyChanged(BR.complete);
        notifyPropertyChanged(BR.starting);
        notifyPropertyChanged(BR.unUpload);
    }

    @Bindable
    public String getStatusId() {
        return statusId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
