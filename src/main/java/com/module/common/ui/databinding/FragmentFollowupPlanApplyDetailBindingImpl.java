/*
 * Binds a follow-up plan application detail screen to three observed sources: the plan LiveData
 * from a FollowupPlanViewModel, the plan value inside it, and the UI colour singleton, plus the
 * user's role from RoleUtils. setViewModel, invalidateAll and changes in those sources set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and refreshes only
 * the view groups they mark. Plan data sets texts, visibility, the stop button and the progress
 * bar; role picks patient name or title and the role-specific views; the primary colour tints
 * buttons and progress bar.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.follow_up.plan.FollowupPlanViewModel;
import com.module.customview.std.KeyValueLayout;
import com.module.data.common.UI;
import com.module.data.model.followup.plan.ItemFollowUpPlan;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentFollowupPlanApplyDetailBindingImpl extends FragmentFollowupPlanApplyDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; refuseButton (18 is recyclerView, 19 is refuseButton)
        // carry no binding expression and are found by id, after the bound views at 0 to 17, which
        // is why mapBindings allocates 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.btn_refuse, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout statusFrame;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat reviewLayout;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView departmentText;
    @NonNull
    public final android.widget.FrameLayout voidFrame;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat fulfilledLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat reviewLayout2;
    @NonNull
    public final android.widget.TextView referenceNameText;
    @NonNull
    public final android.widget.TextView referenceTimeText;
    @NonNull
    public final android.widget.LinearLayout progressContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public FragmentFollowupPlanApplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 20-slot array and hands it to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentFollowupPlanApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the UI singleton, 1 the plan item, 2 the plan
        // LiveData; base-class views come from slots 17 (confirm), 19 (refuse), 15 (stop), 4
        // (planLayout) and 18 (recycler).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[15]
            , (com.module.customview.std.KeyValueLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Tags are cleared on the views that carry binding expressions; refuseButton and
        // recyclerView are looked up by id and keep theirs.
        this.confirmButton.setTag(null);
        this.stopButton.setTag(null);
        this.planLayout.setTag(null);
        this.statusFrame = (android.widget.FrameLayout) bindings[0];
        this.statusFrame.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[10];
        this.timeText.setTag(null);
        this.reviewLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.reviewLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[12];
        this.dateText.setTag(null);
        this.departmentText = (android.widget.TextView) bindings[13];
        this.departmentText.setTag(null);
        this.voidFrame = (android.widget.FrameLayout) bindings[14];
        this.voidFrame.setTag(null);
        this.fulfilledLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.fulfilledLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.reviewLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.reviewLayout2.setTag(null);
        this.referenceNameText = (android.widget.TextView) bindings[6];
        this.referenceNameText.setTag(null);
        this.referenceTimeText = (android.widget.TextView) bindings[7];
        this.referenceTimeText.setTag(null);
        this.progressContainer = (android.widget.LinearLayout) bindings[8];
        this.progressContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        // Marks root as owned by this binding, then invalidateAll schedules the first pass with
        // only the full-rebind bit set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because the plan mask 0x2e and the
                // colour mask 0x31 both contain it, and the role block at the end tests it
                // directly.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and change handlers use for mDirtyFlags.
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
        // Only the viewModel id is accepted; any other id, including one for a plan, returns false
        // and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.follow_up.plan.FollowupPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.follow_up.plan.FollowupPlanViewModel ViewModel) {
        // The field is written before the lock; the 0x8 bit then pulls the next pass into the plan
        // mask 0x2e, notifyPropertyChanged tells listeners of this binding, and requestRebind
        // schedules executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots registered in executeBindings; returning true makes
        // ViewDataBinding schedule a rebind, false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangePlan((com.module.data.model.followup.plan.ItemFollowUpPlan) object, fieldId);
            case 2 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<com.module.data.model.followup.plan.ItemFollowUpPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // A whole-object change sets 0x1 and a ColorPrimary change sets 0x10; both fall in the
        // colour mask 0x31, so either one re-reads the colour and re-tints. Other property ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ColorPrimary) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlan(com.module.data.model.followup.plan.ItemFollowUpPlan Plan, int fieldId) {
        // Only a whole-object notification (BR._all) marks the plan; a change reported for a
        // single property id returns false and does not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<com.module.data.model.followup.plan.ItemFollowUpPlan> LiveData, int fieldId) {
        // Same rule for the LiveData: a new value is reported as BR._all and sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.common.ui.follow_up.plan.FollowupPlanViewModel viewModel = this.viewModel;
        boolean isPatient;
        // The patient role is read only on a full rebind, the one case in which the block at the
        // end uses it.
        if ((dirtyFlags & 0x20L) != 0) {
            isPatient = RoleUtils.isPatient();
        } else {
            isPatient = false;
        }
        // 0x2e covers plan item, plan LiveData, viewModel and full rebind; any of them recomputes
        // every plan-derived value below.
        long planDirty = dirtyFlags & 0x2eL;
        java.lang.String planTemplateName;
        java.lang.String referenceTime;
        boolean planApplyVoided;
        java.lang.String referenceDate;
        java.lang.String planDepartmentStr;
        java.lang.String planTaskGroupApplyCircleStr;
        java.lang.CharSequence completeProgressText;
        boolean hasPlan;
        boolean referenceTimeNameMissing;
        boolean referenceTimeMissing;
        java.lang.String stopText;
        boolean notInReview;
        boolean referenceDateMissing;
        boolean departmentMissing;
        boolean planApplyReview;
        java.lang.String planApplyCreateTimeStr;
        android.graphics.drawable.Drawable progressDrawable;
        int progressNumber;
        java.lang.String title;
        java.lang.String planApplyStatusText;
        boolean planApplyReview2;
        androidx.lifecycle.LiveData<com.module.data.model.followup.plan.ItemFollowUpPlan> planGetPlan;
        com.module.data.model.followup.plan.ItemFollowUpPlan planGetPlanGetValue;
        boolean planApplyFulfilled;
        boolean isProvider;
        if (planDirty != 0) {
            isProvider = RoleUtils.isProvider();
            if (planDirty != 0) {
                // Records the role's branch: a provider adds 0x200 (patient name) and 0x80
                // (voided-or-fulfilled check), any other role adds 0x100 and 0x40.
                dirtyFlags |= isProvider ? 0x280L : 0x140L;
            }
            if (viewModel != null) {
                // read viewModel.plan
                planGetPlan = viewModel.getPlan();
            } else {
                planGetPlan = null;
            }
            // Re-registers slot 2 with the current LiveData, replacing any earlier one, so a new
            // value calls onChangeLiveData; a null view model leaves the slot empty.
            updateLiveDataRegistration(2, planGetPlan);
            if (planGetPlan != null) {
                // read viewModel.plan.value
                planGetPlanGetValue = planGetPlan.getValue();
            } else {
                planGetPlanGetValue = null;
            }
            // The plan value itself goes in slot 1, so its whole-object notifications reach
            // onChangePlan.
            updateRegistration(1, planGetPlanGetValue);
            boolean planApplyVoided2;
            if (planGetPlanGetValue != null) {
                planTemplateName = planGetPlanGetValue.getReferenceTimeName();
                planApplyReview = planGetPlanGetValue.planApplyReview();
                referenceTime = planGetPlanGetValue.getReferenceTime();
                planApplyVoided = planGetPlanGetValue.planApplyVoided();
                progressNumber = planGetPlanGetValue.progress();
                planApplyFulfilled = planGetPlanGetValue.planApplyFulfilled();
                planApplyReview2 = planGetPlanGetValue.planApplyReview();
                title = planGetPlanGetValue.getTitle();
                referenceDate = planGetPlanGetValue.getReferenceDate();
                planApplyCreateTimeStr = planGetPlanGetValue.getCreateTimestamp();
                planDepartmentStr = planGetPlanGetValue.getHospitalDepartmentName();
                planApplyVoided2 = planGetPlanGetValue.planApplyVoided();
                // These three texts are built with the root view's Context.
                planApplyStatusText = planGetPlanGetValue.getPlanApplyStatusText(getRoot().getContext());
                planTaskGroupApplyCircleStr = planGetPlanGetValue.getPlanTaskGroupTimeCircle(getRoot().getContext());
                completeProgressText = planGetPlanGetValue.getCompleteProgressText(getRoot().getContext());
            } else {
                // With no plan every text is null and every flag false, and progress is 0.
                planApplyStatusText = null;
                planTaskGroupApplyCircleStr = null;
                completeProgressText = null;
                planTemplateName = null;
                referenceTime = null;
                title = null;
                referenceDate = null;
                planApplyCreateTimeStr = null;
                planDepartmentStr = null;
                planApplyReview = false;
                planApplyVoided = false;
                progressNumber = 0;
                planApplyFulfilled = false;
                planApplyReview2 = false;
                planApplyVoided2 = false;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= planApplyVoided ? 0x800L : 0x400L;
            }
            // For a provider (0x80), a plan that is not voided adds 0x10000, which later triggers
            // the re-read of planApplyFulfilled.
            if ((dirtyFlags & 0x80L) != 0) {
                if (planApplyVoided) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= planApplyVoided2 ? 0x80000L : 0x40000L;
            }
            // hasPlan is false when the view model, the LiveData or its value is null, and it
            // drives statusFrame through bindIsVisible.
            hasPlan = planGetPlanGetValue != null;
            // These null checks feed the empty-string substitutions when the texts are assembled.
            referenceTimeNameMissing = planTemplateName == null;
            referenceTimeMissing = referenceTime == null;
            // The stop text follows voided state, while the button's enabled state follows
            // fulfilled state (below): a voided, unfulfilled plan shows the already-stopped string
            // on a disabled button.
            stopText = planApplyVoided ? stopButton.getResources().getString(R.string.follow_up_plan_already_stop)
                    : stopButton.getResources().getString(R.string.stop_follow_up_plan);
            notInReview = !planApplyReview2;
            referenceDateMissing = referenceDate == null;
            departmentMissing = planDepartmentStr == null;
            // A voided plan gets the gray horizontal progress drawable, and any other plan gets
            // the primary one.
            progressDrawable = AppCompatResources.getDrawable(progressBar.getContext(),
                    planApplyVoided2 ? R.drawable.std_progress_hor_gray : R.drawable.std_progress_hor_primary);
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= referenceTimeNameMissing ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= referenceTimeMissing ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= referenceDateMissing ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= departmentMissing ? 0x200000L : 0x100000L;
            }
        } else {
            stopText = null;
            planApplyStatusText = null;
            planTaskGroupApplyCircleStr = null;
            title = null;
            planApplyCreateTimeStr = null;
            completeProgressText = null;
            planGetPlanGetValue = null;
            planTemplateName = null;
            planGetPlan = null;
            referenceTime = null;
            progressDrawable = null;
            referenceDate = null;
            planDepartmentStr = null;
            notInReview = false;
            planApplyReview = false;
            planApplyReview2 = false;
            isProvider = false;
            hasPlan = false;
            referenceDateMissing = false;
            departmentMissing = false;
            planApplyVoided = false;
            planApplyFulfilled = false;
            progressNumber = 0;
            referenceTimeNameMissing = false;
            referenceTimeMissing = false;
        }
        // 0x31 covers the UI object, its ColorPrimary property and full rebind.
        long uiDirty = dirtyFlags & 0x31L;
        java.lang.Integer ColorPrimary;
        if (uiDirty != 0) {
            com.module.data.common.UI Ui = UI.getInstance();
            // Registers the singleton in slot 0 so its colour changes reach onChangeUi.
            updateRegistration(0, Ui);
            if (Ui != null) {
                ColorPrimary = Ui.getColorPrimary();
            } else {
                ColorPrimary = null;
            }
        } else {
            ColorPrimary = null;
        }
        long planBindDirty = dirtyFlags & 0x2eL;
        java.lang.String referenceNameStr;
        java.lang.String departmentStr;
        java.lang.String referenceDateTimeStr;
        if (planBindDirty != 0) {
            // Missing parts become empty strings and the date is always followed by a space: date
            // D and time T give "D T", no date gives " T", and neither gives " ".
            referenceNameStr = referenceTimeNameMissing ? "" : planTemplateName;
            departmentStr = departmentMissing ? "" : planDepartmentStr;
            java.lang.String timeStr = referenceTimeMissing ? "" : referenceTime;
            java.lang.String dateStr = (referenceDateMissing ? "" : referenceDate) + " ";
            referenceDateTimeStr = dateStr + timeStr;
        } else {
            referenceDateTimeStr = null;
            referenceNameStr = null;
            departmentStr = null;
        }
        java.lang.String patientName;
        // Runs for every provider, since 0x200 is set together with 0x80: the plan is fetched and
        // re-registered again before the patient name is read.
        if ((dirtyFlags & 0x10200L) != 0) {
            if (viewModel != null) {
                planGetPlan = viewModel.getPlan();
            }
            updateLiveDataRegistration(2, planGetPlan);
            if (planGetPlan != null) {
                planGetPlanGetValue = planGetPlan.getValue();
            }
            updateRegistration(1, planGetPlanGetValue);
            if ((dirtyFlags & 0x10000L) != 0 && planGetPlanGetValue != null) {
                planApplyFulfilled = planGetPlanGetValue.planApplyFulfilled();
            }
            if ((dirtyFlags & 0x200L) != 0 && planGetPlanGetValue != null) {
                // read viewModel.plan.value.patientName
                patientName = planGetPlanGetValue.getPatientName();
            } else {
                patientName = null;
            }
        } else {
            patientName = null;
        }
        // nameText shows the patient name to a provider and the plan title to any other role.
        java.lang.String nameStr = planBindDirty != 0 ? (isProvider ? patientName : title) : null;
        // Only a provider evaluates this; for example, voided false and fulfilled true gives true,
        // so voidFrame is shown, while a non-provider never sees it.
        boolean voidedOrFulfilled = (dirtyFlags & 0x80L) != 0 ? (planApplyVoided || planApplyFulfilled) : false;
        boolean showVoidFrame;
        if (planBindDirty != 0) {
            showVoidFrame = isProvider ? voidedOrFulfilled : false;
        } else {
            showVoidFrame = false;
        }
        // Tint lists need API 21; below that, the primary colour is not applied to these views.
        if (uiDirty != 0 && getBuildSdkInt() >= 21) {
            confirmButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ColorPrimary));
            stopButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ColorPrimary));
            progressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ColorPrimary));
        }
        if (planBindDirty != 0) {
            // The stop button is enabled only for a fulfilled plan, and it is disabled when there
            // is no plan.
            this.stopButton.setEnabled(planApplyFulfilled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopButton, stopText);
            // planLayout appears only for a plan in review and shows the plan's create timestamp
            // as its value.
            colorbinding.ViewBindingAdapters.bindIsShow(this.planLayout, planApplyReview);
            com.module.customview.std.KeyValueLayout.bindValueText(this.planLayout, planApplyCreateTimeStr);
            colorbinding.ViewBindingAdapters.bindIsVisible(this.statusFrame, hasPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, completeProgressText);
            // reviewLayout, reviewLayout2 and progressContainer appear when the plan is not in
            // review, and fulfilledLayout appears when it is.
            colorbinding.ViewBindingAdapters.bindIsShow(this.reviewLayout, notInReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, planTaskGroupApplyCircleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, departmentStr);
            colorbinding.ViewBindingAdapters.bindIsShow(this.voidFrame, showVoidFrame);
            colorbinding.ViewBindingAdapters.bindIsShow(this.fulfilledLayout, planApplyReview2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, planApplyStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            colorbinding.ViewBindingAdapters.bindIsShow(this.reviewLayout2, notInReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNameText, referenceNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceTimeText, referenceDateTimeStr);
            colorbinding.ViewBindingAdapters.bindIsShow(this.progressContainer, notInReview);
            // Progress comes from the plan's progress(), 0 when there is none; the drawable chosen
            // above is applied after it.
            this.progressBar.setProgress(progressNumber);
            this.progressBar.setProgressDrawable(progressDrawable);
        }
        // Role visibility is applied only on a full rebind: departmentText for patients, titleText
        // for providers; a role change is not picked up by plan or colour updates.
        if ((dirtyFlags & 0x20L) != 0) {
            colorbinding.ViewBindingAdapters.bindIsShow(this.departmentText, isPatient);
            colorbinding.ViewBindingAdapters.bindIsShow(this.titleText, isProvider);
        }
    }
    // dirty flags: 0x1 UI, 0x2 plan item, 0x4 plan LiveData, 0x8 viewModel, 0x10 UI colour,
    // 0x20 full rebind; higher bits record which branch of a condition was taken
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only stores mPlan: it sets no dirty bit and requests no rebind, and the views read their
     * plan from viewModel.getPlan(), so they update when that LiveData changes.
     */
    public void setPlan(com.module.data.model.followup.plan.ItemFollowUpPlan plan) {
        this.mPlan = plan;
    }
}
