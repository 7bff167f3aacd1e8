/*
 * Shows an ItemFilter's display name in a text view inside a frame, with the text colour and the
 * frame tint switching on whether the filter is selected. setFilter registers the filter in local
 * slot 1, and the UI singleton is registered in slot 0 during executeBindings. Their callbacks map
 * changes to dirty bits, which executeBindings snapshots and applies through three masks: 0x12 for
 * the text, 0x1a for the tint and 0x1f for the text colour, with 0x10 as full refresh. Bits 0x20
 * to 0x400 are set only on the local copy, to record which branch of each conditional was taken.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;

import com.module.entities.BR;

public class ItemWeightTrendDateBindingImpl extends ItemWeightTrendDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view ids are mapped; both slots are filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    public ItemWeightTrendDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemWeightTrendDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields and no view arguments; the frame and the text view are taken
        // from slots 0 and 1 below.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside all three masks 0x12, 0x1a and
                // 0x1f.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(ItemFilter Filter) {
        // Slot 1 holds the filter; the listener moves from the old filter to the new one before
        // the field is stored.
        updateRegistration(1, Filter);
        this.filter = Filter;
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
                return onUiDirty((UI) object, fieldId);
            case 1 :
                return onFilterDirty((ItemFilter) object, fieldId);
        }
        return false;
    }
    /**
     * Filter changes: BR._all gives 0x2 and selected 0x8. 0x8 is outside the text mask 0x12, so a
     * selection change recolours and retints but keeps the text.
     */
    private boolean onFilterDirty(ItemFilter Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * UI changes: BR._all gives 0x1 and primaryColor 0x4, which fall only in 0x1f and so refresh
     * the text colour alone.
     */
    private boolean onUiDirty(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so changes during the view updates set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        boolean filterDisplayNameIsNull = false;
        int backgroundTint = 0;
        UI Ui = null;
        java.lang.Integer uiPrimaryColor = null;
        boolean filterIsSelected = false;
        java.lang.String filterDisplayName = null;
        ItemFilter Filter = filter;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {

                if(Filter != null) {
                    // read Filter.displayName
                    filterDisplayName = Filter.getDisplayName();
                }

                    // The null test lets the text fall back to an empty string further down.
                    filterDisplayNameIsNull = filterDisplayName == null;
                if((dirtyFlags & 0x12L) != 0) {
                    if(filterDisplayNameIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // isSelected is read on any dirty bit because the colour and the tint both depend on
            // it; a null filter counts as unselected.
            if(Filter != null) {
                // read Filter.isSelected
                filterIsSelected = Filter.isSelected();
            }
                // 0x100 means selected and gates the UI singleton read below, so the singleton is
                // fetched and registered only on passes that use its colour.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(filterIsSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(filterIsSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            if ((dirtyFlags & 0x1aL) != 0) {
                // Selected frames are tinted with std_white and unselected ones with
                // std_transparent.
                backgroundTint = ViewDataBinding.getColorFromResource(mboundView0, (filterIsSelected) ? (R.color.std_white) : (R.color.std_transparent));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read Filter.displayName == null ? "" : Filter.displayName
                filterDisplayName = ((filterDisplayNameIsNull) ? ("") : (filterDisplayName));
        }
        // Registering the singleton in slot 0 here is what lets later primaryColor changes reach
        // onUiDirty.
        if ((dirtyFlags & 0x100L) != 0) {
                // read UI.getInstance()
                Ui = UI.getInstance();
                updateRegistration(0, Ui);

                if (Ui != null) {
                    // read UI.getInstance().primaryColor
                    uiPrimaryColor = Ui.getPrimaryColor();
                }
        }
        // For example, a selected filter with a null primary colour unboxes to 0, while an
        // unselected one uses the std_text_color_gray_66 resource without touching the UI
        // singleton.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read Filter.isSelected ? Ui.primaryColor : std_text_color_gray_66
                textColor = ViewDataBinding.safeUnbox((filterIsSelected) ? (uiPrimaryColor) : (ViewDataBinding.getColorFromResource(mboundView1, R.color.std_text_color_gray_66)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setBackgroundTintList exists only from API level 21, so older devices keep the frame
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null display name shows as an empty string.
            TextViewBindingAdapter.setText(this.mboundView1, filterDisplayName);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.mboundView1.setTextColor(textColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ui.all
        flag 1 (0x2L): Filter.all
        flag 2 (0x4L): Ui.primaryColor
        flag 3 (0x8L): Filter.selected
        flag 4 (0x10L): null
        flag 5 (0x20L): Filter.displayName == null ? "" : Filter.displayName
        flag 6 (0x40L): Filter.displayName == null ? "" : Filter.displayName
        flag 7 (0x80L): Filter.isSelected ? Ui.primaryColor : std_text_color_gray_66
        flag 8 (0x100L): Filter.isSelected ? Ui.primaryColor : std_text_color_gray_66
        flag 9 (0x200L): Filter.isSelected ? std_white : std_transparent
        flag 10 (0x400L): Filter.isSelected ? std_white : std_transparent
    flag mapping end*/
}
