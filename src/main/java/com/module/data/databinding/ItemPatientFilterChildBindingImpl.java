/*
 * Binds one child filter entry: a FrameLayout whose background tint, and a name TextView, follow
 * an observable ItemPatientFilter and, for selected entries, the shared UI singleton. Bits 0x1 and
 * 0x4 come from the UI state, 0x2 and 0x8 from the filter, and 0x10 from invalidateAll.
 * executeBindings snapshots them and redraws the name, its text color and the tint. Selected
 * entries get std_white text on the UI's bgPrimaryGradient tint; the others get color_gray_99 text
 * on std_bg_color_F7F8F9.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemPatientFilter;

public class ItemPatientFilterChildBindingImpl extends ItemPatientFilterChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemPatientFilterChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are looked up: index 0 is the root FrameLayout and index 1 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPatientFilterChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the UI singleton and slot 1 the filter.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in masks 0x1f, 0x12 and 0x1a, so name, text color and tint are all
                // recomputed.
                mDirtyFlags = 0x10L;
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
        if (BR.filter == variableId) {
            setFilter((com.module.data.model.patient.ItemPatientFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.module.data.model.patient.ItemPatientFilter Filter) {
        // Re-registers slot 1 on the new filter so its selected changes reach onChangeFilter.
        updateRegistration(1, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeFilter((ItemPatientFilter) object, fieldId);
        }
        return false;
    }
    // State change

    private boolean onChangeUiState(UI object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bgPrimaryGradient) {
            // A bgPrimaryGradient change sets 0x4, which lies only inside 0x1f and so re-applies
            // just the tint.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // State change

    public final boolean onChangeFilter(ItemPatientFilter object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // selected sets 0x8, inside 0x1a and 0x1f, so text color and tint change while the
            // name is not rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.module.data.model.patient.ItemPatientFilter filter = mFilter;
        long allDirty = dirtyFlags & 0x1fL;
        java.lang.Integer backgroundTint = null;
        boolean filterSelected;
        int nameTextColor;
        java.lang.String filterName;

        if (allDirty != 0) {
            // The name is read only under 0x12, that is after a new filter, a full filter
            // notification or a full invalidate.
            filterName = (dirtyFlags & 0x12L) != 0 && filter != null ? filter.getName() : null;
            if (filter != null) {
                filterSelected = filter.isSelected();
            } else {
                filterSelected = false;
            }
            if (allDirty != 0) {
                if (filterSelected) {
                    // 0x40 marks a selected entry and is the only bit that makes the block below
                    // fetch the UI gradient; unselected entries never read the UI state.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= filterSelected ? 0x100L : 0x80L;
            }
            // Example: a selected entry resolves std_white and any other resolves color_gray_99,
            // each from nameText's context; this is recomputed only under 0x1a.
            nameTextColor = (dirtyFlags & 0x1aL) != 0
                    ? ViewDataBinding.getColorFromResource(nameText, filterSelected ? R.color.std_white : R.color.color_gray_99) : 0;
        } else {
            filterSelected = false;
            nameTextColor = 0;
            filterName = null;
        }
        java.lang.Integer uiStateBgPrimaryGradient;
        if ((dirtyFlags & 0x40L) != 0) {
            UI uiState = UI.getInstance();
            // Registering here hooks the UI singleton into slot 0 only once a selected entry has
            // been bound.
            updateRegistration(0, uiState);
            if (uiState != null) {
                uiStateBgPrimaryGradient = uiState.getBgPrimaryGradient();
            } else {
                uiStateBgPrimaryGradient = null;
            }
        } else {
            uiStateBgPrimaryGradient = null;
        }
        long tintDirty = dirtyFlags & 0x1fL;
        if (tintDirty != 0) {
            // Selected entries take the UI gradient Integer as it is; the others resolve
            // std_bg_color_F7F8F9 from the root view.
            backgroundTint = filterSelected ? uiStateBgPrimaryGradient
                    : ViewDataBinding.getColorFromResource(mboundView0, R.color.std_bg_color_F7F8F9);
        }
        // View.setBackgroundTintList exists from API 21, so on older builds no tint is applied.
        if (tintDirty != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, filterName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.nameText.setTextColor(nameTextColor);
        }
    }
}
