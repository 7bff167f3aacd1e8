/*
 * Binds one follow-up plan history row: a circle icon that shows whether the plan is selected, a
 * separator, and the patient name, apply status, reference time name and date-time texts. It also
 * binds a progress bar with its text and the task group cycle text. Two observables are watched:
 * the shared UI singleton in slot 0 and the plan in slot 1. Their change callbacks and the setter
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and refreshes only the views whose mask overlaps them, so a selection change redraws
 * the icon without resetting the texts.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.followup.plan.ItemFollowUpPlan;

import com.module.entities.BR;

public class ItemFollowUpPlanApplyHistoryDetailBindingImpl extends ItemFollowUpPlanApplyHistoryDetailBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The low bits record what changed: 0x1 the whole UI, 0x2 the plan, 0x4 UI loading, 0x8 plan
     * selection, 0x10 plan show-select and 0x20 full invalidation. Bits from 0x40 up are set only
     * on the local copy in executeBindings, to record which branch of each choice was taken. The
     * field starts with every bit set, and the constructor's invalidateAll replaces that with
     * 0x20.
     */
    public long mDirtyFlags = -1;
    
    public final FrameLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final ProgressBar mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;

    public ItemFollowUpPlanApplyHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns 10 views indexed 0 to 9. The second
        // constructor casts each slot to a fixed view type, so these indices must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpPlanApplyHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-object slots: 0 for the UI singleton and 1 for the plan.
        // bindings[1] and bindings[9] become the parent's imageView and separatorView.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (View) bindings[9]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a plan
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings contains 0x20, so
                // this bit alone forces each view to refresh, and any earlier partial bits add
                // nothing.
                mDirtyFlags = 0x20L;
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
        // Only the plan variable belongs to this layout. Any other id returns false, so the caller
        // can tell the variable was not accepted.
        if (BR.plan == variableId) {
            setPlan((ItemFollowUpPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(ItemFollowUpPlan Plan) {
        // Registers the new plan in slot 1, so its property changes come back through
        // onFieldChange with local id 1.
        updateRegistration(1, Plan);
        this.plan = Plan;
        synchronized(this) {
            // Bit 0x2 is contained in the 0x2f, 0x2a, 0x22 and 0x32 masks. Replacing the plan
            // therefore refreshes the icon, its tint, the texts, the progress and the visibility,
            // but not the progress tint guarded by 0x25.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration: 0 for UI.getInstance() and 1 for
        // the plan. The returned boolean tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
            case 1 :
                return onPlanChange((ItemFollowUpPlan) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlanChange(ItemFollowUpPlan Plan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.planSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.planShowSelect) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the same lock the setters use. A change that
        // arrives while views are being updated sets fresh bits and is bound on the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String planApplyStatus = null;
        Drawable appCompatResourcesDrawable = null;
        boolean planApplyVoided = false;
        String stringMPlanReferenceTimeName = null;
        boolean referenceTimeNameNull = false;
        String referenceTimeNameText = null;
        CharSequence completeProgress = null;
        Drawable ProgressBarProgress0 = null;
        Integer colorValue = null;
        Integer imageTint = null;
        // The plan is read once into a local so the whole pass uses the same plan. When it is
        // null, every derived value keeps its default of null, false or 0.
        ItemFollowUpPlan plan = this.plan;
        String stringMPlanPatientName = null;
        boolean planShowSelect = false;
        int viewVISIBLEViewGONE = 0;
        String stringMPlanGetPlanTaskGroupTimeCircle0 = null;
        String referenceTime = null;
        String referenceDate = null;
        String referenceDateTime = null;
        int planProgress = 0;
        boolean planSelected = false;

        // 0x25 covers full invalidation and both UI bits. Registering slot 0 here keeps the
        // singleton observed, so its later color or loading changes call onUiChange.
        if ((dirtyFlags & 0x25L) != 0) {
                UI uiValue = UI.getInstance();
                updateRegistration(0, uiValue);
                if (uiValue != null) {
                    // read UI.getColor()
                    colorValue = uiValue.getColor();
                }
        }
        // 0x3f is the union of all six change bits, so this block is skipped only when none of
        // them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x2fL) != 0) {
                        if (plan != null) {
                            // read Plan.isSelected()
                            planSelected = plan.isSelected();
                        }
                    // Bits 0x800 and 0x400 record which way the selection went. 0x800 later
                    // decides whether the UI color is read again for the tint.
                    if((dirtyFlags & 0x2fL) != 0) {
                        if(planSelected) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x2aL) != 0) {
                        if(planSelected) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read Plan.isSelected() ? @drawable/std_ic_circle_selected : @drawable/std_ic_circle_normal
                    appCompatResourcesDrawable = ((dirtyFlags & 0x2aL) != 0) ? planSelected ? AppCompatResources.getDrawable(imageView.getContext(), R.drawable.std_ic_circle_selected) : AppCompatResources.getDrawable(imageView.getContext(), R.drawable.std_ic_circle_normal) : null;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                        // All plan texts, the progress value and the voided status are read
                        // together because they share the 0x22 mask. That mask fires only for a
                        // replaced plan or a full invalidation.
                        if (plan != null) {
                            // read Plan.getPlanApplyStatusText(getRoot().getContext())
                            planApplyStatus = plan.getPlanApplyStatusText(getRoot().getContext());
                            // read Plan.planApplyVoided()
                            planApplyVoided = plan.planApplyVoided();
                            // read Plan.getReferenceTimeName()
                            stringMPlanReferenceTimeName = plan.getReferenceTimeName();
                            // read Plan.getCompleteProgressText(getRoot().getContext())
                            completeProgress = plan.getCompleteProgressText(getRoot().getContext());
                            // read Plan.getReferenceTime()
                            referenceTime = plan.getReferenceTime();
                            // read Plan.getPatientName()
                            stringMPlanPatientName = plan.getPatientName();
                            // read Plan.getReferenceDate()
                            referenceDate = plan.getReferenceDate();
                            // read Plan.progress()
                            planProgress = plan.progress();
                            // read Plan.getPlanTaskGroupTimeCircle(getRoot().getContext())
                            stringMPlanGetPlanTaskGroupTimeCircle0 = plan.getPlanTaskGroupTimeCircle(getRoot().getContext());
                        }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(planApplyVoided) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read Plan.planApplyVoided() ? @drawable/std_progress_hor_gray : @drawable/std_progress_hor_primary
                    ProgressBarProgress0 = planApplyVoided ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.std_progress_hor_gray) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.std_progress_hor_primary);
                    // A null reference time name is recorded here and turned into an empty string
                    // further down, so the text view is cleared rather than handed null.
                    referenceTimeNameNull = stringMPlanReferenceTimeName == null;
                    if ((dirtyFlags & 0x22L) != 0) {
                            if(referenceTimeNameNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                    }
                    // Joins the two values with one space; for example, date "A" and time "B" give
                    // "A B".
                    referenceDateTime = referenceDate + " " + referenceTime;
                }
                // Show-select produces one visibility value that both the circle icon and the
                // separator use, so they are shown or hidden together.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (plan != null) {
                            // read Plan.isShowSelect()
                            planShowSelect = plan.isShowSelect();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(planShowSelect) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read Plan.isShowSelect() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = planShowSelect ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read Plan.getReferenceTimeName() == null ? "" : Plan.getReferenceTimeName()
            referenceTimeNameText = referenceTimeNameNull ? "" : stringMPlanReferenceTimeName;
        }
        // a selected plan tints its circle with the UI color
        if ((dirtyFlags & 0x800L) != 0) {
                // This block is reached whenever the plan is selected under the 0x2f mask. That
                // matters for a plan change alone (0x2): it does not match 0x25, so without this
                // read colorValue would still be null for the tint.
                UI uiValue = UI.getInstance();
                updateRegistration(0, uiValue);
                if (uiValue != null) {
                    // read UI.getColor()
                    colorValue = uiValue.getColor();
                }
        }
        // A selected plan uses the UI color read above. An unselected one uses the
        // std_ic_circle_normal_color resource, looked up through imageView.
        if ((dirtyFlags & 0x2fL) != 0) {
            int selectedColor;
            if (planSelected) {
                selectedColor = colorValue;
            }
            else {
                selectedColor = getColorFromResource(imageView, R.color.std_ic_circle_normal_color);
            }
            imageTint = selectedColor;
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, appCompatResourcesDrawable);
        }
        // ImageView gained setImageTintList in API 21, so on older devices the drawable keeps its
        // own colors.
        if ((dirtyFlags & 0x2fL) != 0 && getBuildSdkInt() >= 21) {
            this.imageView.setImageTintList(Converters.convertColorToColorStateList(imageTint));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.imageView.setVisibility(viewVISIBLEViewGONE);
            this.separatorView.setVisibility(viewVISIBLEViewGONE);
        }
        // The texts, progress value and progress drawable are written only under 0x22. A selection
        // or show-select change leaves them untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stringMPlanPatientName);
            TextViewBindingAdapter.setText(this.mboundView3, planApplyStatus);
            TextViewBindingAdapter.setText(this.mboundView4, referenceTimeNameText);
            TextViewBindingAdapter.setText(this.mboundView5, referenceDateTime);
            this.mboundView6.setProgress(planProgress);
            this.mboundView6.setProgressDrawable(ProgressBarProgress0);
            TextViewBindingAdapter.setText(this.mboundView7, completeProgress);
            TextViewBindingAdapter.setText(this.mboundView8, stringMPlanGetPlanTaskGroupTimeCircle0);
        }
        if ((dirtyFlags & 0x25L) != 0 && getBuildSdkInt() >= 21) {
            // api target 21
            this.mboundView6.setProgressTintList(Converters.convertColorToColorStateList(colorValue));
        }
    }
}
