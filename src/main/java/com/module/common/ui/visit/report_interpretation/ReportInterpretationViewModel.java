/*
 * Holds the report-interpretation state for the result screen and the editing screen, each of
 * which gets its own instance scoped to itself. loadResult and loadPatient fetch data and publish
 * it to LiveData, and loadResult then sets the finished flag that the editing screen uses to fill
 * its form. To save, checkBeforeSave copies the assessment, advice and complete indicator rows
 * into the request body and decides whether to block; save then stamps the status, submits the
 * body and publishes whether publishing was asked and whether the server answered true.
 */
package com.module.common.ui.visit.report_interpretation;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.report_interpretation.InterpretationHealthAdvice;
import com.module.data.model.visit.report_interpretation.InterpretationHealthAssessment;
import com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator;
import com.module.data.model.visit.report_interpretation.ItemInterpretationResult;
import com.module.data.model.visit.report_interpretation.ToReportInterpretationRequestBody;
import com.module.entities.patient.Patient;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportRepository;

import api.PatientApi;

public class ReportInterpretationViewModel extends NavBaseViewModel
{
    public final MutableLiveData<ItemInterpretationResult> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /**
     * These four holders are raw types; getPatient, getAssessment and getAdvice return the same
     * objects with their element types.
     */
    public final MutableLiveData patientLiveData = new MutableLiveData();
    public final MutableLiveData requestBodyLiveData = new MutableLiveData();
    public final MutableLiveData assessmentLiveData = new MutableLiveData();
    public final MutableLiveData adviceLiveData = new MutableLiveData();
    /**
     * Edited in place by the editing screen, which also hands this same list to its adapter;
     * saving reads it through getValidIndicators.
     */
    public final List abnormalIndicators = new ArrayList();
    /**
     * Pair of (publish requested, server returned true), both Booleans.
     */
    public final MutableLiveData<Pair> saveResultLiveData = new MutableLiveData<>();

    public ReportInterpretationViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Returns null for an empty list, otherwise a new list of only the rows whose name,
     * description, review advice and guide advice are all non-empty; e.g. of three rows where the
     * second lacks guide advice, two are kept, and partly filled rows are dropped without notice.
     */
    public final List getValidIndicators()
    {
        if (CollectionUtils.isEmptyList(abnormalIndicators))
        {
            return null;
        }
        List validIndicators = new ArrayList();
        for (Object item : abnormalIndicators)
        {
            // Every element is cast, so anything other than an ItemAbnormalIndicator in the list
            // throws ClassCastException.
            ItemAbnormalIndicator indicator = (ItemAbnormalIndicator) item;
            if (indicator != null && !TextUtils.isEmpty(indicator.getName()) && !TextUtils.isEmpty(indicator.getDescription())
                    && !TextUtils.isEmpty(indicator.getReviewAdvice()) && !TextUtils.isEmpty(indicator.getGuideAdvice()))
            {
                validIndicators.add(indicator);
            }
        }
        return validIndicators;
    }

    /**
     * Returns true when the save must be stopped. With a request body present, the current
     * assessment, valid indicators and advice are always written into it first, for drafts too.
     */
    public final boolean checkBeforeSave(@NonNull Context context, boolean canSubmit)
    {
        if (getRequestBodyLiveData().getValue() == null)
        {
            // Without a body the result is just canSubmit; save then stops anyway because the body
            // is null.
            return canSubmit;
        }

        List validIndicators = getValidIndicators();
        ((ToReportInterpretationRequestBody) getRequestBodyLiveData().getValue()).setHealthAssessment((InterpretationHealthAssessment) getAssessmentLiveData().getValue());
        ((ToReportInterpretationRequestBody) getRequestBodyLiveData().getValue()).setAbnormalIndicatorList(validIndicators);
        ((ToReportInterpretationRequestBody) getRequestBodyLiveData().getValue()).setHealthAdvice((InterpretationHealthAdvice) getAdviceLiveData().getValue());

        // Drafts skip every completeness check.
        if (!canSubmit)
        {
            return false;
        }
        // Publishing needs an assessment with a health status or an exam item analysis, at least
        // one of the two.
        if (getAssessmentLiveData().getValue() == null
                || (TextUtils.isEmpty(((InterpretationHealthAssessment) getAssessmentLiveData().getValue()).getHealthStatus())
                && TextUtils.isEmpty(((InterpretationHealthAssessment) getAssessmentLiveData().getValue()).getPhysicalExamItemAnalysis())))
        {
            ToastUtils.show(context, context.getString(R.string.interpretation_save_check_msg));
            return true;
        }
        // Publishing also needs at least one complete indicator row; e.g. with the health status
        // filled but every row missing a field, validIndicators is empty and the toast below is
        // shown.
        if (!CollectionUtils.isEmptyList(validIndicators))
        {
            return false;
        }
        ToastUtils.show(context, context.getString(R.string.interpretation_save_check_msg));
        return true;
    }

    public MutableLiveData getAdviceLiveData()
    {
        return adviceLiveData;
    }

    public MutableLiveData getAssessmentLiveData()
    {
        return assessmentLiveData;
    }

    public List getAbnormalIndicators()
    {
        return abnormalIndicators;
    }

    public MutableLiveData getPatientLiveData()
    {
        return patientLiveData;
    }

    public MutableLiveData getRequestBodyLiveData()
    {
        return requestBodyLiveData;
    }

    public MutableLiveData<ItemInterpretationResult> getResultLiveData()
    {
        return resultLiveData;
    }

    public MutableLiveData<Boolean> getFinishedLiveData()
    {
        return finished;
    }

    public MutableLiveData<Pair> getSaveResultLiveData()
    {
        return saveResultLiveData;
    }

    public void loadPatient(String patientId)
    {
        showLoading();
        PatientApi.getInstance().getPatient(patientId, new SuccessOnlyCallback()
        {
            @Override
            public void onSuccess(HttpResult result)
            {
                getPatientLiveData().setValue((Patient) result.getData());
            }

            @Override
            public void onStart()
            {
                hideLoading();
            }
        });
    }

    public void loadResult(String interpretationVisitId)
    {
        showLoading();
        ReportRepository.getInstance().fetchReportByPatient(interpretationVisitId, new SuccessOnlyCallback()
        {
            @Override
            public void onSuccess(HttpResult result)
            {
                // The result fragment shows this value directly, while the editing screen waits
                // for the finished flag instead.
                setResult((ItemInterpretationResult) result.getData());
            }

            @Override
            public void onStart()
            {
                hideLoading();
                // Finished is set here independently of onSuccess, so the editing screen's
                // observers read the result value and handle null.
                getFinishedLiveData().setValue(Boolean.valueOf(true));
            }
        });
    }

    public void save(Fragment hostFragment, boolean canSubmitted)
    {
        // Stops when the check blocks the save or when no request body was set.
        if (checkBeforeSave(hostFragment.getContext(), canSubmitted) || getRequestBodyLiveData().getValue() == null)
        {
            return;
        }
        showLoading();
        // "2" marks a published interpretation, "1" a saved draft
        ((ToReportInterpretationRequestBody) getRequestBodyLiveData().getValue()).setStatusId(canSubmitted ? "2" : "1");
        ReportRepository.getInstance().submitInterpretation((ToReportInterpretationRequestBody) getRequestBodyLiveData().getValue(), new SuccessOnlyCallback()
        {
            // Stays false unless onSuccess receives exactly Boolean.TRUE; onStart reads it, so the
            // reported outcome depends on onSuccess having run first.
            public boolean saved;

            @Override
            public void onSuccess(HttpResult result)
            {
                saved = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart()
            {
                hideLoading();
                // E.g. a successful publish yields (true, true), and a draft whose response is not
                // TRUE yields (false, false).
                getSaveResultLiveData().setValue(new Pair(Boolean.valueOf(canSubmitted), Boolean.valueOf(saved)));
            }
        });
    }

    public void setResult(ItemInterpretationResult result)
    {
        // setValue is the main-thread LiveData setter, so this must be called on the main thread.
        resultLiveData.setValue(result);
    }

    public MutableLiveData<InterpretationHealthAdvice> getAdvice() {
        return adviceLiveData;
    }

    public MutableLiveData<InterpretationHealthAssessment> getAssessment() {
        return assessmentLiveData;
    }

    public MutableLiveData<Patient> getPatient() {
        return patientLiveData;
    }

    public MutableLiveData<ItemInterpretationResult> getResult() {
        return resultLiveData;
    }
}
