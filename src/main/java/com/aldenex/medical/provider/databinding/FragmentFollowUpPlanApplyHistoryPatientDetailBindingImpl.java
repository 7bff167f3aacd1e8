/*
 * Fills a follow-up plan detail screen from an ItemFollowUpPlan and the shared UI singleton.
 * setPlan stores the plan, subscribes to its changes and sets dirty bit 0x2. Changes reported by
 * the plan or the UI object arrive through onFieldChange and set their own bits, while
 * invalidateAll sets 0x8 to force everything. These steps only record bits and request a rebind.
 * executeBindings later takes a snapshot of the bits under the lock, clears them and rewrites only
 * the views whose mask matches.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.aldenex.medical.provider.R;

public class FragmentFollowUpPlanApplyHistoryPatientDetailBindingImpl extends FragmentFollowUpPlanApplyHistoryPatientDetailBinding {

    /**
     * There are no included layouts, and only the recycler view is looked up by id, into slot 11
     * of the bindings array. Slots 0 to 10 hold the views the constructor casts below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    public final android.widget.FrameLayout mboundView0;
    public final TextView patientNameText;
    public final TextView planApplyStatusText;
    public final TextView titleText;
    public final TextView referenceTimeNameText;
    public final TextView referenceDateTimeText;
    public final ProgressBar progressBar;
    public final TextView completeProgressText;
    public final TextView taskGroupTimeCircleText;
    public final FrameLayout stopContainer;

    /**
     * Collects the 12 views under root into an array indexed the way the second constructor
     * expects, then delegates to it.
     */
    public FragmentFollowUpPlanApplyHistoryPatientDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpPlanApplyHistoryPatientDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the UI object and slot 1 for the plan, matching
        // the ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.stopButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientNameText = (TextView) bindings[1];
        this.patientNameText.setTag(null);
        this.planApplyStatusText = (TextView) bindings[2];
        this.planApplyStatusText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.referenceTimeNameText = (TextView) bindings[4];
        this.referenceTimeNameText.setTag(null);
        this.referenceDateTimeText = (TextView) bindings[5];
        this.referenceDateTimeText.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.completeProgressText = (TextView) bindings[7];
        this.completeProgressText.setTag(null);
        this.taskGroupTimeCircleText = (TextView) bindings[8];
        this.taskGroupTimeCircleText.setTag(null);
        this.stopContainer = (FrameLayout) bindings[9];
        this.stopContainer.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first executeBindings passes both the 0xd and the 0xa masks
        // and fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing it in; since 0x8 is in both masks used by
     * executeBindings, that one bit stands for a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit set by a setter, a field change or invalidateAll has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 487, the same id setPlan announces, to setPlan. Any other id returns
     * false so the caller knows this binding has no such variable, and a value of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (487 == variableId) {
            setPlan((ItemFollowUpPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(ItemFollowUpPlan Plan) {
        // Registers the new plan in local slot 1 so its change notifications reach onFieldChange;
        // a different plan or null replaces the earlier registration.
        updateRegistration(1, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            // Bit 0x2 alone misses mask 0xd, so a new plan redraws the plan views but does not
            // reread the UI color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    /**
     * Returning true means the change needs a rebind; slot 0 is the UI object and slot 1 the plan,
     * as registered with updateRegistration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiUI((UI) object, fieldId);
            case 1 :
                return onChangePlanItemFollowUpPlan((ItemFollowUpPlan) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiUI(UI Ui, int fieldId) {
        // Field id 0 is the data-binding library's id for a change to the whole object. It and
        // property 159 each set their own bit, and both bits lie inside mask 0xd, so either one
        // refreshes the tint color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanItemFollowUpPlan(ItemFollowUpPlan Plan, int fieldId) {
        // Only a whole-object change of the plan causes a rebind; a notification for any single
        // property returns false and leaves the views as they are.
        if (fieldId == 0) {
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and causes a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planApplyStatusTextPlanGetPlanApplyStatusTextGetRootGetContext = null;
        boolean planPlanApplyVoided = false;
        java.lang.String referenceTimeName = null;
        java.lang.String referenceTimeNamePlanApplyVoidedAndroidStringFollowUpPlanAlreadyStopAndroidStringStopFollowUpPlan = null;
        java.lang.Integer uiButtonColor = null;
        java.lang.CharSequence planGetCompleteProgressTextGetRootGetContext = null;
        int referenceTimeNameInt = 0;
        // Reading mPlan once keeps every view in this pass on the same object even if setPlan runs
        // meanwhile.
        com.module.data.model.followup.plan.ItemFollowUpPlan plan = mPlan;
        java.lang.String planPatientName = null;
        java.lang.String referenceDateTimeStringValueOfPlanReferenceDatePlanGetReferenceTime = null;
        int planProgress = 0;
        java.lang.String planTitle = null;
        java.lang.String planReferenceTime = null;
        java.lang.String planGetPlanTaskGroupTimeCircleGetRootGetContext = null;
        android.graphics.drawable.Drawable progressBarProgressDrawable = null;
        int planApplyCompletedInt8Int0Int1Int2 = 0;
        java.lang.String referenceDatePlan = null;
        java.lang.String referenceDateTime = null;
        boolean planApplyVoided = false;
        boolean planApplyCompleted = false;
        boolean planApplyVoidedNot = false;
        java.lang.String referenceTimeNamePlan = null;

        // Mask 0xd covers a UI change (0x1 or 0x4) and a full refresh (0x8). The singleton is
        // fetched anew and re-registered in slot 0 so later changes to it are observed, and a null
        // instance leaves the color null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read UI.getInstance()
                com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    // read UI.getInstance().getButtonColor()
                    uiButtonColor = ui.getButtonColor();
                }
        }
        // Mask 0xa covers a new or changed plan (0x2) and a full refresh (0x8). With a null plan
        // the reads are skipped, so texts stay null, progress stays 0 and both states count as
        // false, which keeps the stop button enabled and its container shown.
        if ((dirtyFlags & 0xaL) != 0) {

                if (plan != null) {
                    // read plan.getPlanApplyStatusText(getRoot().getContext())
                    planApplyStatusTextPlanGetPlanApplyStatusTextGetRootGetContext = plan.getPlanApplyStatusText(getRoot().getContext());
                    // read plan.planApplyVoided()
                    planPlanApplyVoided = plan.planApplyVoided();
                    // read plan.getReferenceTimeName()
                    referenceTimeNamePlan = plan.getReferenceTimeName();
                    // read plan.getCompleteProgressText(getRoot().getContext())
                    planGetCompleteProgressTextGetRootGetContext = plan.getCompleteProgressText(getRoot().getContext());
                    // read plan.getReferenceTime()
                    planReferenceTime = plan.getReferenceTime();
                    // read plan.planApplyCompleted()
                    planApplyCompleted = plan.planApplyCompleted();
                    // read plan.getPatientName()
                    planPatientName = plan.getPatientName();
                    // read plan.getTitle()
                    planTitle = plan.getTitle();
                    // read plan.getReferenceDate()
                    referenceDatePlan = plan.getReferenceDate();
                    // read plan.progress()
                    planProgress = plan.progress();
                    // read plan.planApplyVoided()
                    planApplyVoided = plan.planApplyVoided();
                    // read plan.getPlanTaskGroupTimeCircle(getRoot().getContext())
                    planGetPlanTaskGroupTimeCircleGetRootGetContext = plan.getPlanTaskGroupTimeCircle(getRoot().getContext());
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(planPlanApplyVoided) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(planApplyCompleted) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(planApplyVoided) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read AppCompatResources.getDrawable(progressBar.getContext(), planApplyVoided ? R.drawable.std_progress_hor_gray : R.drawable.std_progress_hor_primary)
                progressBarProgressDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar.getContext(), planPlanApplyVoided ? R.drawable.std_progress_hor_gray : R.drawable.std_progress_hor_primary);
                // read referenceTimeName == null
                referenceTimeNameInt = ((referenceTimeNamePlan) == (null)) ? 1 : 0;
                // read planApplyCompleted ? View.GONE : View.VISIBLE
                planApplyCompletedInt8Int0Int1Int2 = ((planApplyCompleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read String.valueOf(plan.getReferenceDate()) + " "
                referenceDateTimeStringValueOfPlanReferenceDatePlanGetReferenceTime = java.lang.String.valueOf(referenceDatePlan) + " ";
                // read !planApplyVoided
                planApplyVoidedNot = !planApplyVoided;
                // read stopButton.getResources()
                referenceTimeNamePlanApplyVoidedAndroidStringFollowUpPlanAlreadyStopAndroidStringStopFollowUpPlan = stopButton.getResources().getString(planApplyVoided ? R.string.follow_up_plan_already_stop : R.string.stop_follow_up_plan);
            // Below, the reference date and time are joined with one space: date D and time T give
            // "D T", which goes into referenceDateTimeText.
            if((dirtyFlags & 0xaL) != 0) {
                if(referenceTimeNameInt != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(plan.getReferenceDate()) + " " + plan.getReferenceTime()
                referenceDateTime = referenceDateTimeStringValueOfPlanReferenceDatePlanGetReferenceTime + planReferenceTime;
        }
        // A missing reference time name is shown as an empty string rather than passed on as null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read referenceTimeName == null ? "" : referenceTimeName
                referenceTimeName = ((referenceTimeNameInt != 0) ? ("") : (referenceTimeNamePlan));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Tint lists exist on views only from API 21, so older devices keep the default button
            // and progress colors.
            if (getBuildSdkInt() >= 21) {
                this.stopButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiButtonColor));
                this.progressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiButtonColor));
            }
        }
        // All plan views are written together whenever mask 0xa matches. A voided plan disables
        // the stop button, switches its label to the already-stopped string and uses the gray
        // progress drawable; otherwise the button stays enabled with the stop label and the
        // primary drawable.
        if ((dirtyFlags & 0xaL) != 0) {

            this.stopButton.setEnabled(planApplyVoidedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopButton, referenceTimeNamePlanApplyVoidedAndroidStringFollowUpPlanAlreadyStopAndroidStringStopFollowUpPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameText, planPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planApplyStatusText, planApplyStatusTextPlanGetPlanApplyStatusTextGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, planTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceTimeNameText, referenceTimeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceDateTimeText, referenceDateTime);
            this.progressBar.setProgress(planProgress);
            this.progressBar.setProgressDrawable(progressBarProgressDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeProgressText, planGetCompleteProgressTextGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskGroupTimeCircleText, planGetPlanTaskGroupTimeCircleGetRootGetContext);
            // A completed plan hides the stop container with GONE, so it takes no space; any other
            // plan, a null one included, keeps it VISIBLE.
            this.stopContainer.setVisibility(planApplyCompletedInt8Int0Int1Int2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
