/*
 * Binds a report interpretation result from the view model's result LiveData: a formatted tip
 * line, health status and item analysis from the assessment, and nutrition and activity advice,
 * each shown with its label only when non-empty. Observed slots are 0 the health advice, 1 the
 * result LiveData, 2 the result object and 3 the health assessment. Their handlers turn
 * notifications into bits in mDirtyFlags. executeBindings copies and clears the bits, walks the
 * view model, then the result, then the advice and assessment, re-registering each level. It then
 * rewrites only views whose mask meets the dirty bits.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.visit.report_interpretation.ReportInterpretationViewModel;
import com.module.data.model.visit.report_interpretation.InterpretationHealthAdvice;
import com.module.data.model.visit.report_interpretation.InterpretationHealthAssessment;
import com.module.data.model.visit.report_interpretation.ItemInterpretationResult;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentReportInterpretationResultBindingImpl extends FragmentReportInterpretationResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id and stored at indexes 12 to 16. Per the constructor,
        // R.id.logo becomes logoImage, R.id.label logoText, R.id.ll_health_assessment
        // healthLayout, R.id.ll_abnormal leftLayout and R.id.recycler_abnormal abnormalList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.label, 13);
        sViewsWithIds.put(R.id.ll_health_assessment, 14);
        sViewsWithIds.put(R.id.ll_abnormal, 15);
        sViewsWithIds.put(R.id.recycler_abnormal, 16);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView physicalActivityLabel;
    @NonNull
    public final android.widget.TextView physicalActivityText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView healthStatusLabel;
    @NonNull
    public final android.widget.TextView healthStatusText;
    @NonNull
    public final android.widget.TextView analysisLabel;
    @NonNull
    public final android.widget.TextView analysisText;
    @NonNull
    public final android.widget.LinearLayout healthAdviceLayout;
    @NonNull
    public final android.widget.TextView nutritionLabel;
    @NonNull
    public final android.widget.TextView nutritionText;

    public FragmentReportInterpretationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentReportInterpretationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots (0 to 3); the views at 12 to 16 take no expressions,
        // and unlike the others their tags are not cleared.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[1]
                , (com.module.common.ui.view.StrokeTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                );
        this.rootFrame.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.physicalActivityLabel = (android.widget.TextView) bindings[10];
        this.physicalActivityLabel.setTag(null);
        this.physicalActivityText = (android.widget.TextView) bindings[11];
        this.physicalActivityText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[2];
        this.tipText.setTag(null);
        this.healthStatusLabel = (android.widget.TextView) bindings[3];
        this.healthStatusLabel.setTag(null);
        this.healthStatusText = (android.widget.TextView) bindings[4];
        this.healthStatusText.setTag(null);
        this.analysisLabel = (android.widget.TextView) bindings[5];
        this.analysisLabel.setTag(null);
        this.analysisText = (android.widget.TextView) bindings[6];
        this.analysisText.setTag(null);
        this.healthAdviceLayout = (android.widget.LinearLayout) bindings[7];
        this.healthAdviceLayout.setTag(null);
        this.nutritionLabel = (android.widget.TextView) bindings[8];
        this.nutritionLabel.setTag(null);
        this.nutritionText = (android.widget.TextView) bindings[9];
        this.nutritionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. It is inside every mask executeBindings tests,
                // and it alone sets the root frame's visibility and the two label texts.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.visit.report_interpretation.ReportInterpretationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.visit.report_interpretation.ReportInterpretationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside every section mask, so all texts and advice visibilities are
            // recomputed; the root frame's role-based visibility is not, since that needs 0x200.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onHealthAdviceChanged((com.module.data.model.visit.report_interpretation.InterpretationHealthAdvice) object, fieldId);
            case 1 :
                return onResultLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.visit.report_interpretation.ItemInterpretationResult>) object, fieldId);
            case 2 :
                return onResultChanged((com.module.data.model.visit.report_interpretation.ItemInterpretationResult) object, fieldId);
            case 3 :
                return onHealthAssessmentChanged((com.module.data.model.visit.report_interpretation.InterpretationHealthAssessment) object, fieldId);
        }
        return false;
    }
    public final boolean onHealthAdviceChanged(com.module.data.model.visit.report_interpretation.InterpretationHealthAdvice healthAdvice0, int fieldId) {
        // _all sets 0x1, which is in both the nutrition mask 0x237 and the activity mask 0x257;
        // nutritionAdvice (0x20) and physicalActivityAdvice (0x40) each refresh only their own
        // section.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nutritionAdvice) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.physicalActivityAdvice) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all sets 0x2, which reaches the tip, advice and assessment sections. BR.healthAdvice maps
     * to 0x8, the assessment bit, and BR.result to 0x1, the advice bit.
     */
    public final boolean onResultLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.visit.report_interpretation.ItemInterpretationResult> viewModelResultLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.healthAdvice) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.result) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all sets 0x4, reaching the tip, advice and assessment sections. Both the healthAdvice and
     * the result notifications set only 0x1, so they refresh the two advice sections but not the
     * tip or the assessment texts.
     */
    public final boolean onResultChanged(com.module.data.model.visit.report_interpretation.ItemInterpretationResult result2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.healthAdvice) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.result) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all sets 0x8, refreshing both assessment texts (mask 0x39e). healthStatus sets 0x80,
     * refreshing only the status text (0x29e). physicalExamItemAnalysis sets 0x100, refreshing
     * only the analysis text (0x31e).
     */
    public final boolean onHealthAssessmentChanged(com.module.data.model.visit.report_interpretation.InterpretationHealthAssessment healthAssessment3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.healthStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.physicalExamItemAnalysis) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and reset happen under the lock, so a notification arriving mid-bind sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReportInterpretationViewModel viewModel = mViewModel;
        boolean physicalActivityAdviceNull = false;
        boolean patientNameNull;
        boolean displayDateNull;
        String nutritionAdvice;
        boolean nutritionAdviceNull;
        String physicalExamItemAnalysis;
        boolean physicalExamItemAnalysisNull;
        String healthStatus;
        boolean healthStatusNull;
        String genderText;
        String physicalActivityAdvice;
        boolean hasHealthAdvice;
        String patientName;
        boolean nutritionAdviceVisible;
        String displayDate;
        boolean physicalActivityAdviceVisible;
        // 0x3ff covers every input bit, so any change re-reads the result and re-registers slots 1
        // and 2. A null view model or LiveData value gives a null result, and the texts below fall
        // back to empty strings.
        if ((0x3ffL & dirtyFlags) != 0L) {
            LiveData resultLiveData;
            if (viewModel != null) {
                resultLiveData = viewModel.getResult();
            } else {
                resultLiveData = null;
            }
            updateLiveDataRegistration(1, resultLiveData);
            ItemInterpretationResult result;
            if (resultLiveData != null) {
                result = (ItemInterpretationResult) resultLiveData.getValue();
            } else {
                result = null;
            }
            updateRegistration(2, result);
            // 0x216 is full refresh, view model, result object and result LiveData; only these
            // re-read name, gender, date and hasHealthAdvice. With a null result, male is false,
            // so the ladies string is chosen, and name and date become "" in the tip.
            long tipDirtyFlags = dirtyFlags & 0x216L;
            if (tipDirtyFlags != 0L) {
                boolean male;
                if (result != null) {
                    hasHealthAdvice = result.hasHealthAdvice();
                    patientName = result.getPatientName();
                    male = result.isMale();
                    displayDate = result.getDisplayDate(getRoot().getContext());
                } else {
                    hasHealthAdvice = false;
                    male = false;
                    displayDate = null;
                    patientName = null;
                }
                if (tipDirtyFlags != 0L) {
                    dirtyFlags |= male ? 0x200000L : 0x100000L;
                }
                patientNameNull = patientName == null;
                // The gender word is looked up from resources each time this branch runs:
                // R.string.gentlemen when male, R.string.ladies otherwise.
                genderText = tipText.getResources().getString(male ? R.string.gentlemen : R.string.ladies);
                displayDateNull = displayDate == null;
                if ((dirtyFlags & 0x216L) != 0L) {
                    dirtyFlags |= patientNameNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x216L) != 0L) {
                    dirtyFlags |= displayDateNull ? 0x80000L : 0x40000L;
                }
            } else {
                patientNameNull = false;
                displayDateNull = false;
                hasHealthAdvice = false;
                displayDate = null;
                genderText = null;
                patientName = null;
            }
            // 0x277 is the union of both advice masks. The advice taken from the current result is
            // registered in slot 0, so its later property notifications (0x20, 0x40) can refresh a
            // single section.
            if ((dirtyFlags & 0x277L) != 0L) {
                InterpretationHealthAdvice healthAdvice;
                if (result != null) {
                    healthAdvice = result.getHealthAdvice();
                } else {
                    healthAdvice = null;
                }
                updateRegistration(0, healthAdvice);
                // TextUtils.isEmpty treats null and "" alike, so either hides the nutrition label
                // and text. A null value also sets nutritionAdviceNull, so the text written later
                // is "".
                long nutritionDirtyFlags = dirtyFlags & 0x237L;
                if (nutritionDirtyFlags != 0L) {
                    if (healthAdvice != null) {
                        nutritionAdvice = healthAdvice.getNutritionAdvice();
                    } else {
                        nutritionAdvice = null;
                    }
                    nutritionAdviceNull = nutritionAdvice == null;
                    boolean nutritionAdviceEmpty = TextUtils.isEmpty(nutritionAdvice);
                    if (nutritionDirtyFlags != 0L) {
                        dirtyFlags |= nutritionAdviceNull ? 0x8000L : 0x4000L;
                    }
                    nutritionAdviceVisible = !nutritionAdviceEmpty;
                } else {
                    nutritionAdviceVisible = false;
                    nutritionAdviceNull = false;
                    nutritionAdvice = null;
                }
                // Same rule as nutrition: null or "" hides both activity views, and null is later
                // written as "".
                long physicalActivityDirtyFlags = dirtyFlags & 0x257L;
                if (physicalActivityDirtyFlags != 0L) {
                    if (healthAdvice != null) {
                        physicalActivityAdvice = healthAdvice.getPhysicalActivityAdvice();
                    } else {
                        physicalActivityAdvice = null;
                    }
                    boolean physicalActivityAdviceEmpty = TextUtils.isEmpty(physicalActivityAdvice);
                    physicalActivityAdviceNull = physicalActivityAdvice == null;
                    if (physicalActivityDirtyFlags != 0L) {
                        dirtyFlags |= physicalActivityAdviceNull ? 0x800L : 0x400L;
                    }
                    physicalActivityAdviceVisible = !physicalActivityAdviceEmpty;
                } else {
                    physicalActivityAdviceVisible = false;
                    physicalActivityAdviceNull = false;
                    physicalActivityAdvice = null;
                }
            } else {
                nutritionAdviceVisible = false;
                nutritionAdviceNull = false;
                physicalActivityAdviceVisible = false;
                physicalActivityAdviceNull = false;
                physicalActivityAdvice = null;
                nutritionAdvice = null;
            }
            // 0x39e is the union of the analysis and status masks; the assessment is taken from
            // the current result and registered in slot 3.
            if ((dirtyFlags & 0x39eL) != 0L) {
                InterpretationHealthAssessment healthAssessment;
                if (result != null) {
                    healthAssessment = result.getHealthAssessment();
                } else {
                    healthAssessment = null;
                }
                updateRegistration(3, healthAssessment);
                long analysisDirtyFlags = dirtyFlags & 0x31eL;
                if (analysisDirtyFlags != 0L) {
                    if (healthAssessment != null) {
                        physicalExamItemAnalysis = healthAssessment.getPhysicalExamItemAnalysis();
                    } else {
                        physicalExamItemAnalysis = null;
                    }
                    physicalExamItemAnalysisNull = physicalExamItemAnalysis == null;
                    if (analysisDirtyFlags != 0L) {
                        dirtyFlags |= physicalExamItemAnalysisNull ? 0x20000L : 0x10000L;
                    }
                } else {
                    physicalExamItemAnalysisNull = false;
                    physicalExamItemAnalysis = null;
                }
                long healthStatusDirtyFlags = dirtyFlags & 0x29eL;
                if (healthStatusDirtyFlags != 0L) {
                    if (healthAssessment != null) {
                        healthStatus = healthAssessment.getHealthStatus();
                    } else {
                        healthStatus = null;
                    }
                    healthStatusNull = healthStatus == null;
                    if (healthStatusDirtyFlags != 0L) {
                        dirtyFlags |= healthStatusNull ? 0x800000L : 0x400000L;
                    }
                } else {
                    healthStatusNull = false;
                    healthStatus = null;
                }
            } else {
                healthStatusNull = false;
                physicalExamItemAnalysisNull = false;
                healthStatus = null;
                physicalExamItemAnalysis = null;
            }
        } else {
            healthStatusNull = false;
            patientNameNull = false;
            physicalActivityAdviceVisible = false;
            hasHealthAdvice = false;
            displayDateNull = false;
            nutritionAdviceVisible = false;
            nutritionAdviceNull = false;
            physicalExamItemAnalysisNull = false;
            healthStatus = null;
            genderText = null;
            physicalActivityAdvice = null;
            displayDate = null;
            patientName = null;
            nutritionAdvice = null;
            physicalExamItemAnalysis = null;
        }
        // Inside the activity mask a null advice is written as an empty string; outside it the
        // value is null, and the activity views are not touched.
        long physicalActivityFlags = dirtyFlags & 0x257L;
        if (physicalActivityFlags != 0L) {
            if (physicalActivityAdviceNull) {
                physicalActivityAdvice = "";
            }
        } else {
            physicalActivityAdvice = null;
        }
        long tipFlags = 0x216L & dirtyFlags;
        String tip;
        if (tipFlags != 0L) {
            // Arguments follow the template's placeholders; a missing name or date becomes "". For
            // example, a female result without a name gives {"", ladies string, date}.
            Object[] formatArgs = {patientNameNull ? "" : patientName, genderText, displayDateNull ? "" : displayDate};
            tip = String.format(tipText.getResources().getString(R.string.physical_report_interpretation_tip), formatArgs);
        } else {
            tip = null;
        }
        long nutritionFlags = 0x237L & dirtyFlags;
        String nutritionAdviceDisplay;
        if (nutritionFlags != 0L) {
            nutritionAdviceDisplay = nutritionAdviceNull ? "" : nutritionAdvice;
        } else {
            nutritionAdviceDisplay = null;
        }
        long analysisFlags = 0x31eL & dirtyFlags;
        // Both texts use "" for a null value inside their mask, and null outside it, where their
        // views are not rewritten.
        String analysisDisplay = analysisFlags != 0L ? physicalExamItemAnalysisNull ? "" : physicalExamItemAnalysis : null;
        long healthStatusFlags = 0x29eL & dirtyFlags;
        String healthStatusDisplay = healthStatusFlags != 0L ? healthStatusNull ? "" : healthStatus : null;
        // Full refresh only: the root frame is visible only if RoleUtils.isPatient() is true at
        // that moment, and each label is its label string followed by the colon string.
        if ((dirtyFlags & 0x200L) != 0L) {
            ViewBindingAdapters.setVisible(this.rootFrame, RoleUtils.isPatient());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthStatusLabel, healthStatusLabel.getResources().getString(R.string.interpretation_health_status) + healthStatusLabel.getResources().getString(R.string.chinese_colon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analysisLabel, analysisLabel.getResources().getString(R.string.interpretation_project_analysis) + analysisLabel.getResources().getString(R.string.chinese_colon));
        }
        if (physicalActivityFlags != 0L) {
            ViewBindingAdapters.setVisible(this.physicalActivityLabel, physicalActivityAdviceVisible);
            ViewBindingAdapters.setVisible(this.physicalActivityText, physicalActivityAdviceVisible);
            TextViewBindingAdapter.setText(this.physicalActivityText, physicalActivityAdvice);
        }
        // The advice layout's visibility is updated with the tip, so it follows result-level bits
        // (0x216) and not advice property notifications.
        if (tipFlags != 0L) {
            TextViewBindingAdapter.setText(this.tipText, tip);
            ViewBindingAdapters.setVisible(this.healthAdviceLayout, hasHealthAdvice);
        }
        if (healthStatusFlags != 0L) {
            TextViewBindingAdapter.setText(this.healthStatusText, healthStatusDisplay);
        }
        if (analysisFlags != 0L) {
            TextViewBindingAdapter.setText(this.analysisText, analysisDisplay);
        }
        // Label and text share one visibility, so an empty advice hides both while the text is
        // still set, to "" when the advice is null.
        if (nutritionFlags != 0L) {
            ViewBindingAdapters.setVisible(this.nutritionLabel, nutritionAdviceVisible);
            ViewBindingAdapters.setVisible(this.nutritionText, nutritionAdviceVisible);
            TextViewBindingAdapter.setText(this.nutritionText, nutritionAdviceDisplay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
