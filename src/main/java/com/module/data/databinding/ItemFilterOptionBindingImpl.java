/*
 * Binds one FilterItem to a single TextView that shows the item name, with a text color and
 * background tint that follow the item's selection. The item is observed in local slot 0. The UI
 * singleton is observed in slot 1 and is registered only when a pass finds the item selected.
 * Changes from either object only set bits in mDirtyFlags and request a rebind, and
 * executeBindings turns those bits into view updates.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.group_filter.FilterItem;

import com.module.entities.BR;

public class ItemFilterOptionBindingImpl extends ItemFilterOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;

    public ItemFilterOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one tagged view, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemFilterOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the item and slot 1 the UI singleton, the reverse of the order in
        // ItemFilterBindingImpl.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches masks 0x1f, 0x15 and 0x11; mask 0x100 is instead reached through
                // the selected branch.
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
        if (BR.item == variableId) {
            setItem((FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FilterItem Item) {
        // Moves the listener from the old item to the new one. Bit 0x1 then refreshes the name,
        // text color and background tint.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilterItem) object, fieldId);
            case 1 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Only selected gets its own bit (0x4), and BR._all refreshes everything through 0x1. Any
     * other property is ignored and returns false.
     */
    public final boolean onChangeItem(FilterItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A themeColor change sets 0x8, which matches only mask 0x1f, so just the background tint is
     * recomputed while the text and text color keep their values.
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        FilterItem item = mItem;
        boolean itemItemNameIsNull = false;
        Integer mboundView0BackgroundTint = null;
        boolean itemIsSelected = false;
        int mboundView0TextColor = 0;
        String valueItemItemName = null;
        Integer uiThemeColor = null;

        // 0x1f covers every input bit, so isSelected is read again on any change, including
        // changes that come only from the UI singleton.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (item != null) {
                // read item.isSelected
                itemIsSelected = item.isSelected();
            }
            if(itemIsSelected) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // The text color is resolved only for the item, selected or rebind-all bits (0x15);
            // otherwise it stays 0 and is not applied.
            if((dirtyFlags & 0x15L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read item.isSelected ? @color/std_white : @color/std_text_color_gray_66
            mboundView0TextColor = ((dirtyFlags & 0x15L) != 0)
                    ? getColorFromResource(mboundView0,
                    itemIsSelected ? R.color.std_white : R.color.std_text_color_gray_66) : 0;
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.itemName
                    valueItemItemName = item.getItemName();
                }
                // A null name is recorded here and replaced by empty text further down.
                itemItemNameIsNull = valueItemItemName == null;
                if(itemItemNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (itemItemNameIsNull) {
                valueItemItemName = "";
            }
        } else {
            valueItemItemName = null;
        }
        // 0x100 is set only when the item is selected, so the UI singleton is fetched, registered
        // and read only in that case.
        if ((dirtyFlags & 0x100L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                // read ui.themeColor
                uiThemeColor = ui.getThemeColor();
            }
        }
        // For example, a selected item with theme color C gets tint C, and an unselected one uses
        // std_bg_color_F7F8F9 resolved against the view.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read item.isSelected ? ui.themeColor : @color/std_bg_color_F7F8F9
            mboundView0BackgroundTint = itemIsSelected ? uiThemeColor.intValue()
                    : getColorFromResource(mboundView0, R.color.std_bg_color_F7F8F9);
        }
        // setBackgroundTintList needs API 21, so on older devices the background tint is not set.
        if ((dirtyFlags & 0x1fL) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView0BackgroundTint));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, valueItemItemName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setTextColor(mboundView0TextColor);
        }
    }
    // dirty flags: 0x1 item, 0x2 ui, 0x4 item.selected, 0x8 ui.themeColor, 0x10 rebind all;
    // higher bits record which branch of a conditional expression was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
