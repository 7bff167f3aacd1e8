/*
 * Implements the medication binding. The checked state and background of the two radio buttons
 * follow mChecked, and the text of the included empty layout is set from a string resource.
 * setChecked sets bit 0x10 and requests a rebind, and invalidateAll sets bit 0x20; executeBindings
 * acts on mask 0x30 for the radios and on 0x20 alone for the empty text, then runs both included
 * bindings. onFieldChange maps local fields 0, 1 and 2 to bits 0x1, 0x2 and 0x4.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.data_platform.ItemHisVisit;

public class FragmentDataPlatformMedicationBindingImpl extends FragmentDataPlatformMedicationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots; the root in slot 0 hosts layout_empty in slot 3 and loading_layout in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty", "loading_layout"},
            new int[] {3, 4},
            new int[] {R.layout.layout_empty, R.layout.loading_layout});
        // The radio group and the recycler view have ids only and take slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.fragment_data_platform_medication_recycler_view, 6);
    }
    // Pending-change bits; -1 forces a full first binding.
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentDataPlatformMedicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public void setVisit(@Nullable ItemHisVisit visit) {
        this.mVisit = visit;
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
        this.mLoading = loading;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The radios are an exclusive pair: firstRadio shows !mChecked and secondRadio shows
        // mChecked.
        boolean checked = mChecked;
        long checkedDirty = dirtyFlags & 0x30L;
        boolean unchecked = false;
        Drawable firstRadioBackground = null;
        Drawable secondRadioBackground;
        if (checkedDirty != 0L) {
            if (checkedDirty != 0L) {
                dirtyFlags |= checked ? 512L : 256L;
            }
            if (!checked) {
                unchecked = true;
            }
            // Example: with mChecked true, secondRadio is checked with the right-side checked
            // drawable and firstRadio is unchecked with a null background. With false, firstRadio
            // gets the left-side drawable and secondRadio a null background.
            secondRadioBackground = checked ? ViewDataBinding.getDrawableFromResource(secondRadio, R.drawable.bg_data_platform_radio_right_checked) : null;
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= unchecked ? 128L : 64L;
            }
            if (unchecked) {
                firstRadioBackground = ViewDataBinding.getDrawableFromResource(firstRadio, R.drawable.bg_data_platform_radio_left_checked);
            }
        } else {
            secondRadioBackground = null;
        }
        // The string depends on no variable, so it is set only on a full invalidation.
        if ((0x20L & dirtyFlags) != 0L) {
            emptyLayout.setText(getRoot().getResources().getString(R.string.fragment_data_platform_inspection_detail_title_0262));
        }
        // Backgrounds are written with the checked state, so the null drawable clears the
        // background of whichever radio is not checked.
        if ((dirtyFlags & 0x30L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstRadio, unchecked);
            ViewBindingAdapter.setBackground(firstRadio, firstRadioBackground);
            CompoundButtonBindingAdapter.setChecked(secondRadio, checked);
            ViewBindingAdapter.setBackground(secondRadio, secondRadioBackground);
        }
        // Each pass ends by running the pending work of both includes.
        ViewDataBinding.executeBindingsOn(emptyLayout);
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has unprocessed changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x20 lies inside the radio mask 0x30, so the first pass after construction binds both
        // radios and the empty text.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeVisit((ItemHisVisit) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (693 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (611 == variableId) {
            setVisit((ItemHisVisit) variable);
        }
        else if (657 == variableId) {
            setChecked(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentDataPlatformMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent constructor's parameter order, firstRadio comes from slot 2 and
        // secondRadio from slot 1. The count 3 covers local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutEmptyBinding) bindings[3]
            , (LoadingLayoutBinding) bindings[4]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (RecyclerView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }

    public final boolean onChangeLoading(LoadingLayoutBinding loading, int fieldId) {
        // Only fieldId 0 sets bit 0x1. No mask in executeBindings contains 0x1, and the same holds
        // for 0x2 and 0x4 below, so these bits only keep hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmpty(LayoutEmptyBinding empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVisit(ItemHisVisit visit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * The config, short-medication and text setters store their value only; they set no dirty bit,
     * so calling them never schedules executeBindings.
     */
    public void setStartConfig(boolean startConfig) {
        this.mStartConfig = startConfig;
    }

    public void setChangeConfig(boolean changeConfig) {
        this.mChangeConfig = changeConfig;
    }

    public void setStopConfig(boolean stopConfig) {
        this.mStopConfig = stopConfig;
    }

    public void setShortMedication(boolean shortMedication) {
        this.mShortMedication = shortMedication;
    }

    public void setFirstText(String firstText) {
        this.mFirstText = firstText;
    }

    public void setSecondText(String secondText) {
        this.mSecondText = secondText;
    }

    public void setThirdText(String thirdText) {
        this.mThirdText = thirdText;
    }
}
