/*
 * Binds one FilterItem to a row with a CheckBox and a name TextView. The check box shows a checked
 * or normal circle drawable, a checked state and a tint that follow the item's selection, and the
 * name view shows the item name. Slot 0 observes the item. Slot 1 observes the UI singleton, which
 * is registered only when a pass finds the item selected. setItem and the observer callbacks only
 * OR bits into mDirtyFlags and request a rebind, and executeBindings applies only the parts whose
 * bits are set.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.group_filter.FilterItem;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemFilterRadioBindingImpl extends ItemFilterRadioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemFilterRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three tagged views: the root layout at index 0, the check box at 1 and the
        // name view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFilterRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches masks 0x1f, 0x15 and 0x11; the 0x40 check is reached through the
                // selected branch.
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
        // Moves the listener from the old item to the new one; bit 0x1 refreshes every part of the
        // row.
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
     * A selected change sets 0x4, which matches masks 0x1f and 0x15, so the drawable, checked
     * state and tint are refreshed but the name is not.
     */
    private boolean onChangeItem(FilterItem Item, int fieldId) {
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
     * A themeColor change sets 0x8, which matches only 0x1f, so only the check box tint is
     * recomputed.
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
        Integer uiThemeColor = null;
        Integer checkBoxTintColor = null;
        boolean itemItemNameIsNull = false;
        String valueItemItemName = null;
        Drawable valueItemIsSelectedDrawable = null;
        boolean itemIsSelected = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if (item != null) {
                // read item.isSelected
                itemIsSelected = item.isSelected();
            }
            // Here 0x40 is the selected branch bit, unlike 0x100 in ItemFilterOptionBindingImpl.
            // It gates reading the UI theme color further down.
            if(itemIsSelected) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The drawable is resolved against the check box's context through AppCompatResources,
            // and only for the item, selected or rebind-all bits.
            if((dirtyFlags & 0x15L) != 0) {
                // read item.isSelected ? @drawable/std_ic_circle_checked : @drawable/std_ic_circle_normal
                valueItemIsSelectedDrawable = AppCompatResources.getDrawable(checkBox.getContext(),
                        itemIsSelected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
            }
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.itemName
                    valueItemItemName = item.getItemName();
                }
                itemItemNameIsNull = valueItemItemName == null;
                if(itemItemNameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // A null name is shown as empty text.
        if ((dirtyFlags & 0x11L) != 0) {
            if (itemItemNameIsNull) {
                valueItemItemName = "";
            }
        } else {
            valueItemItemName = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                // read ui.themeColor
                uiThemeColor = ui.getThemeColor();
            }
        }
        // For example, a selected item with theme color C gets tint C, and an unselected one uses
        // std_ic_circle_normal_color resolved against the check box.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read item.isSelected ? ui.themeColor : @color/std_ic_circle_normal_color
            checkBoxTintColor = Integer.valueOf(itemIsSelected ? uiThemeColor.intValue()
                    : getColorFromResource(checkBox, R.color.std_ic_circle_normal_color));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The drawable and the checked state are set together, so the drawn circle and the
            // button state change in the same pass.
            TextViewBindingAdapter.setDrawableStart(this.checkBox, valueItemIsSelectedDrawable);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsSelected);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // This tint goes through ViewBindingAdapters.setTintColor, with no API level check on
            // this path.
            ViewBindingAdapters.setTintColor(this.checkBox, checkBoxTintColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, valueItemItemName);
        }
    }
    // dirty flags: 0x1 item, 0x2 ui, 0x4 item.selected, 0x8 ui.themeColor, 0x10 rebind all;
    // higher bits record which branch of a conditional expression was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
