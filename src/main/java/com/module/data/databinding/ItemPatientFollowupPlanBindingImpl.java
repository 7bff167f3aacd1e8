/*
 * Binds one follow-up plan item to a row of views. setPlan stores the plan and marks it dirty, the
 * shared UI singleton supplies a tint color, and executeBindings later reads both and pushes text,
 * visibility, progress and drawables into the thirteen mapped views. Change notices arrive through
 * onFieldChange, which routes registration slot 0 to the UI object and slot 1 to the plan, and
 * each handler sets dirty bits. Bits 0x1 and 0x4 mean the UI object or its color changed, 0x2
 * means the plan changed, and 0x8 means everything must be redone. The methods read and write
 * mDirtyFlags only inside synchronized(this).
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.data.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPatientFollowupPlanBindingImpl extends ItemPatientFollowupPlanBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views located by id alone, and
     * mapBindings finds every view through its layout tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], with index 0 as the row root. Index 11 has no field here
     * because that view is handed to the base class as planView.
     */
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView2;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.LinearLayout mboundView6;
    public final android.widget.ProgressBar mboundView7;
    public final android.widget.TextView mboundView8;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView9;

    public ItemPatientFollowupPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the number of mapped views, indices 0 to 12, which matches the largest index cast
        // in the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemPatientFollowupPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots: slot 0 for UI and slot 1 for the
        // plan, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.module.customview.std.KeyValueLayout) bindings[11]
            );
        // Tags are cleared after mapping so the views no longer carry the markers that were used
        // to find them. setRootTag then attaches this binding to the root view.
        this.planView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, so the first executeBindings passes both the 0xd and 0xa
        // masks and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((com.module.data.model.followup.plan.ItemFollowUpPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves the slot 1 listener to the new plan, so later notices from
     * it reach onChangePlan. The rebind is requested only after bit 0x2 is set, so the pending
     * pass sees it.
     */
    public void setPlan(com.module.data.model.followup.plan.ItemFollowUpPlan Plan) {
        updateRegistration(1, Plan);
        this.mFollowupPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangePlan((com.module.data.model.followup.plan.ItemFollowUpPlan) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notice sets 0x1 and a color notice sets 0x4. Both fall inside mask 0xd, so
     * either one re-reads the color, and any other property id returns false.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice counts. A change to a single plan property returns false and does
     * not refresh the row.
     */
    private boolean onChangePlan(com.module.data.model.followup.plan.ItemFollowUpPlan Plan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0. With a null plan every text stays null, the review
        // flag stays false and the progress stays 0.
        com.module.data.model.followup.plan.ItemFollowUpPlan plan = mFollowupPlan;
        com.module.data.common.UI ui = null;
        java.lang.Integer uiColor = null;
        java.lang.String planPlanApplyStatusText = null;
        java.lang.String planHospitalDepartmentName = null;
        java.lang.String planReferenceTime = null;
        boolean planPlanApplyVoided = false;
        java.lang.String planReferenceTimeName = null;
        android.graphics.drawable.Drawable progressBarAndroidDrawableStdProgressHorGrayProgressBarContextDrawableR0 = null;
        java.lang.CharSequence planGetCompleteProgressText = null;
        int progressProgressPlan = 0;
        java.lang.String planReferenceDate = null;
        java.lang.String planCreateTimestamp = null;
        boolean planPlanApplyReview = false;
        boolean planPlanApplyNotReviewed = false;
        boolean planHospitalDepartmentNameIsNull = false;
        boolean planReferenceTimeNameIsNull = false;
        java.lang.String planReferenceDateWithSpace = null;
        java.lang.String planReferenceDateTime = null;
        java.lang.String planTaskGroupTimeCircle = null;
        java.lang.String planTitle = null;
        java.lang.String hospitalDepartmentNameText = null;
        java.lang.String referenceTimeNameText = null;

        // Mask 0xd covers 0x1, 0x4 and 0x8: a UI object change, a color change or a full
        // invalidate. UI is fetched and re-registered in slot 0 on each such pass, so the listener
        // follows whatever instance getInstance currently returns.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read UI.getInstance()
                    ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                // read UI.getInstance().getColor()
                uiColor = ui.getColor();
            }
        }
        // Mask 0xa covers 0x2 and 0x8, the plan-changed and full-invalidate bits.
        if ((dirtyFlags & 0xaL) != 0) {

                if (plan != null) {
                    // read plan.getPlanApplyStatusText(getRoot().getContext())
                    planPlanApplyStatusText = plan.getPlanApplyStatusText(getRoot().getContext());
                    // read plan.hospitalDepartmentName
                    planHospitalDepartmentName = plan.getHospitalDepartmentName();
                    // read plan.planApplyVoided
                    planPlanApplyVoided = plan.planApplyVoided();
                    // read plan.referenceTimeName
                    planReferenceTimeName = plan.getReferenceTimeName();
                    // read plan.getCompleteProgressText(getRoot().getContext())
                    planGetCompleteProgressText = plan.getCompleteProgressText(getRoot().getContext());
                    // read plan.referenceTime
                    planReferenceTime = plan.getReferenceTime();
                    // read plan.createTimestamp
                    planCreateTimestamp = plan.getCreateTimestamp();
                    // read plan.title
                    planTitle = plan.getTitle();
                    // read plan.referenceDate
                    planReferenceDate = plan.getReferenceDate();
                    // read plan.planApplyReview
                    planPlanApplyReview = plan.planApplyReview();
                    // read plan.progress
                    progressProgressPlan = plan.progress();
                    // read plan.getPlanTaskGroupTimeCircle(getRoot().getContext())
                    planTaskGroupTimeCircle = plan.getPlanTaskGroupTimeCircle(getRoot().getContext());
                }
            // The bits set here and in the two checks below change only the local copy, so they do
            // not carry over into mDirtyFlags after this pass.
            if((dirtyFlags & 0xaL) != 0) {
                if(planPlanApplyVoided) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                planHospitalDepartmentNameIsNull = planHospitalDepartmentName == null;
                // voided plans show a gray progress bar
                progressBarAndroidDrawableStdProgressHorGrayProgressBarContextDrawableR0 = planPlanApplyVoided ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.std_progress_hor_gray) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.std_progress_hor_primary);
                planReferenceTimeNameIsNull = planReferenceTimeName == null;
                // read planReferenceDate + " "
                planReferenceDateWithSpace = planReferenceDate + " ";
                // The three unreviewed containers take the negated review flag, so they are shown
                // for a null plan too. planView takes the flag itself.
                planPlanApplyNotReviewed = !planPlanApplyReview;
            if((dirtyFlags & 0xaL) != 0) {
                if(planHospitalDepartmentNameIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(planReferenceTimeNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                planReferenceDateTime = planReferenceDateWithSpace + planReferenceTime;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // missing names are shown as empty text
                hospitalDepartmentNameText = planHospitalDepartmentNameIsNull ? "" : planHospitalDepartmentName;
                referenceTimeNameText = planReferenceTimeNameIsNull ? "" : planReferenceTimeName;
        }
        // All plan-driven views are written together under one mask, so a UI-only change leaves
        // their texts, visibility and progress untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapters.setVisible(this.planView, planPlanApplyReview);
            com.module.customview.std.KeyValueLayout.bindValueText(this.planView, planCreateTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, planTaskGroupTimeCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, hospitalDepartmentNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planPlanApplyStatusText);
            ViewBindingAdapters.setVisible(this.mboundView3, planPlanApplyNotReviewed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, referenceTimeNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, planReferenceDateTime);
            ViewBindingAdapters.setVisible(this.mboundView6, planPlanApplyNotReviewed);
            // The progress value comes from plan.progress() and is 0 when the plan is null.
            this.mboundView7.setProgress(progressProgressPlan);
            this.mboundView7.setProgressDrawable(progressBarAndroidDrawableStdProgressHorGrayProgressBarContextDrawableR0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, planGetCompleteProgressText);
            ViewBindingAdapters.setVisible(this.mboundView9, planPlanApplyNotReviewed);
        }
        // setProgressTintList exists only from API 21, so lower build levels skip the tint. The
        // level is the one reported by ViewDataBinding.getBuildSdkInt.
        if ((dirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // api target 21

            this.mboundView7.setProgressTintList(Converters.convertColorToColorStateList(uiColor));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
