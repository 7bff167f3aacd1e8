/*
 * Binds the follow-up creation screen. Each of the five setters stores its value, sets one dirty
 * bit and requests a rebind, and executeBindings turns the values into visibilities and a reason
 * text. timeVisible drives rlStatus, statusVisible drives ivIcon, completeVisible drives llReason,
 * and surveyVisible drives llFollowUp, llTips and tvTips. A null reason is replaced by the
 * no_reason string. The empty layout's color and text are written only on a full invalidate, which
 * the constructor starts once.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;

public class FragmentCreateFollowUpBindingImpl extends FragmentCreateFollowUpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. The empty layout included inside the FrameLayout at slot 1 goes to slot
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {9},
            new int[] {R.layout.layout_empty});
        // Views found by id take slots 10 to 18. The constructor untags the views held in slots 0
        // to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 10);
        sViewsWithIds.put(R.id.rlFollowUpTime, 11);
        sViewsWithIds.put(R.id.tvFollowUpOperateStatus, 12);
        sViewsWithIds.put(R.id.tvFollowUpTime, 13);
        sViewsWithIds.put(R.id.recyclerSurvey, 14);
        sViewsWithIds.put(R.id.switch_status, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.btnNoComplete, 17);
        sViewsWithIds.put(R.id.btnComplete, 18);
    }

    /**
     * Bits: 0x1 means the empty layout changed, 0x2 timeVisible, 0x4 statusVisible, 0x8 reason,
     * 0x10 completeVisible, 0x20 surveyVisible and 0x40 full invalidate. Higher bits appear only
     * on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views kept only in this subclass, taken from slots 2, 3, 4 and 7.
     */
    @NonNull
    public final LinearLayout llReason;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final TextView tvTips;

    public FragmentCreateFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentCreateFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included empty layout at index 0. The casts follow the parent's
        // parameter order, so btnComplete comes from slot 18 and btnNoComplete from slot 17.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.containerLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.llFollowUp.setTag(null);
        this.llReason = (android.widget.LinearLayout) bindings[2];
        this.llReason.setTag(null);
        this.tvReason = (android.widget.TextView) bindings[3];
        this.tvReason.setTag(null);
        this.llTips = (android.widget.LinearLayout) bindings[4];
        this.llTips.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[7];
        this.tvTips.setTag(null);
        this.rlStatus.setTag(null);
        this.nestedScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is the full-invalidate bit, and every mask in executeBindings includes it.
                // All views are written, along with the empty layout's color and text.
                mDirtyFlags = 64L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The boolean casts unbox the argument, so a null value for any of the four boolean ids
        // throws NullPointerException.
        if (BR.timeVisible == variableId) {
            setTimeVisible((boolean) variable);
        }
        else if (BR.statusVisible == variableId) {
            setStatusVisible((boolean) variable);
        }
        else if (BR.reason == variableId) {
            setReason((String) variable);
        }
        else if (BR.completeVisible == variableId) {
            setCompleteVisible((boolean) variable);
        }
        else if (BR.surveyVisible == variableId) {
            setSurveyVisible((boolean) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers of this property, then request a rebind. The next executeBindings then sees both
     * the value and the bit.
     */
    @Override
    public void setSurveyVisible(boolean SurveyVisible) {
        this.mSurveyVisible = SurveyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.surveyVisible);
        super.requestRebind();
    }
    @Override
    public void setStatusVisible(boolean StatusVisible) {
        this.mStatusVisible = StatusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statusVisible);
        super.requestRebind();
    }
    @Override
    public void setTimeVisible(boolean TimeVisible) {
        this.mTimeVisible = TimeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeVisible);
        super.requestRebind();
    }
    @Override
    public void setCompleteVisible(boolean CompleteVisible) {
        this.mCompleteVisible = CompleteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.completeVisible);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the empty layout, is handled here.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only a whole-object change marks 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copied and cleared under the lock, so values set during this pass mark bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once, so each pass works from one consistent snapshot.
        boolean timeVisible = mTimeVisible;
        boolean statusVisible = mStatusVisible;
        java.lang.String reason = mReason;
        java.lang.String tvReasonRootResourcesGetStringRIdNoReason = null;
        boolean completeVisible = mCompleteVisible;
        boolean surveyVisible = mSurveyVisible;
        int tvTipsAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int tvReasonAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int rlStatusAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int ivIconAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean reasonIsEmpty = false;

        // Mask 0x42 is timeVisible set or full invalidate. True gives VISIBLE and false gives GONE
        // for rlStatus.
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (timeVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            rlStatusAndroidViewViewVISIBLEAndroidViewViewGONE = timeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x44 is statusVisible or full invalidate, and the result controls ivIcon.
        if ((dirtyFlags & 0x44L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (statusVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            ivIconAndroidViewViewVISIBLEAndroidViewViewGONE = statusVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x48 is reason or full invalidate. Only null counts as missing, so an empty reason
        // string is shown as given.
        if ((dirtyFlags & 0x48L) != 0) {
            reasonIsEmpty = reason == null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (reasonIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x50 is completeVisible or full invalidate. The result controls the visibility of
        // llReason, while tvReason only gets its text.
        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (completeVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            tvReasonAndroidViewViewVISIBLEAndroidViewViewGONE = completeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x60: one value drives three views. Example: setSurveyVisible(false) sets 0x20,
        // which matches 0x60, so llFollowUp, llTips and tvTips all become GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (surveyVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            tvTipsAndroidViewViewGONEAndroidViewViewVISIBLE = surveyVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The fallback string is read from tvReason's resources.
            tvReasonRootResourcesGetStringRIdNoReason = reasonIsEmpty ? this.tvReason.getResources().getString(R.string.no_reason) : reason;
        }
        // Mask 0x40 alone: the empty layout's color and text never change, so they are written
        // only on a full invalidate such as the constructor's.
        if ((dirtyFlags & 0x40L) != 0) {
            this.emptyLayout.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.color_white_FF));
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.empty_common_hint));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.ivIcon.setVisibility(ivIconAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.llFollowUp.setVisibility(tvTipsAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.llTips.setVisibility(tvTipsAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tvTips.setVisibility(tvTipsAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.llReason.setVisibility(tvReasonAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, tvReasonRootResourcesGetStringRIdNoReason);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.rlStatus.setVisibility(rlStatusAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The empty layout's bindings run last, so the color and text set above take effect in
        // this pass.
        executeBindingsOn(emptyLayout);
    }
}
