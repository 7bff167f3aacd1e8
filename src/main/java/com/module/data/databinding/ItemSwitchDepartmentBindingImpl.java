/*
 * Binds a department switch row, a single TextView, to an ItemSwitchDepartment and the shared UI
 * colours. Setters and observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings updates only the affected text, text colour, background and trailing icon. A
 * selected row uses the UI primary colour for its text, the theme colour for its background and
 * the icon_filter_selected drawable. An unselected row uses std_text_color_black_33, a transparent
 * background and no icon. UI is observed at local id 0 and the department at id 1.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.department.ItemSwitchDepartment;

import com.module.entities.BR;
import colorbinding.ViewBindingAdapters;

public class ItemSwitchDepartmentBindingImpl extends ItemSwitchDepartmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // State variables
    public long mDirtyFlags = -1L;
    // Container Views
    public final android.widget.TextView mboundView0;

    public ItemSwitchDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, so mapBindings returns one slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * 0x4 (themeColor) feeds the background, and 0x8 (primaryColor) feeds the text colour.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 (selected) feeds the text colour, background and icon masks but not the name.
     */
    public final boolean onChangeDepartment(com.module.data.model.department.ItemSwitchDepartment Department, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets a change during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        com.module.data.model.department.ItemSwitchDepartment department = mDepartment;
        int textColor = 0;
        String itemName;
        boolean itemNameNull;
        boolean selected;
        Drawable drawableEnd;
        // 0x3f covers every input bit, including the full rebind 0x20; the name is read only under
        // 0x22 (department replaced, or full rebind).
        if ((0x3fL & dirtyFlags) != 0L) {
            long itemNameFlags = dirtyFlags & 0x22L;
            if (itemNameFlags != 0L) {
                if (department != null) {
                    itemName = department.getItemName();
                } else {
                    itemName = null;
                }
                itemNameNull = itemName == null;
                if (itemNameFlags != 0L) {
                    dirtyFlags |= itemNameNull ? 128L : 64L;
                }
            } else {
                itemNameNull = false;
                itemName = null;
            }
            // A null department counts as unselected.
            if (department != null) {
                selected = department.isSelected();
            } else {
                selected = false;
            }
            // 0x3b is the text colour mask, and 0x200 records that the selected branch needs the
            // primary colour.
            if ((dirtyFlags & 0x3bL) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x37 is the background mask, and 0x800 records that the selected branch needs the
            // theme colour.
            if ((dirtyFlags & 0x37L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= selected ? 8192L : 4096L;
            }
            // An unselected row applies null, which clears any icon shown before.
            drawableEnd = (dirtyFlags & 0x32L) != 0L && selected
                    ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.icon_filter_selected) : null;
        } else {
            selected = false;
            itemNameNull = false;
            drawableEnd = null;
            itemName = null;
        }
        long nameFlags = 0x22L & dirtyFlags;
        // A null name is shown as an empty string; outside mask 0x22 the text is left alone.
        String text = nameFlags != 0L ? itemNameNull ? "" : itemName : null;
        Integer primaryColor;
        Integer themeColor;
        // UI is looked up only when a selected branch needs a colour. Example: selected row, only
        // primaryColor changed (0x8). The 0x3b check sets 0x200, while 0x37, 0x32 and 0x22 miss,
        // so only the primary colour is read and only setTextColor runs.
        if ((dirtyFlags & 0xa00L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            primaryColor = (dirtyFlags & 0x200L) != 0L && ui != null ? ui.getPrimaryColor() : null;
            themeColor = (0x800L & dirtyFlags) != 0L && ui != null ? ui.getThemeColor() : null;
        } else {
            themeColor = null;
            primaryColor = null;
        }
        long textColorFlags = dirtyFlags & 0x3bL;
        if (textColorFlags != 0L) {
            textColor = ViewDataBinding.safeUnbox(Integer.valueOf(selected ? primaryColor.intValue()
                    : ViewDataBinding.getColorFromResource(mboundView0, R.color.std_text_color_black_33)));
        }
        long backgroundFlags = 0x37L & dirtyFlags;
        Integer backgroundColor = backgroundFlags != 0L
                ? Integer.valueOf(selected ? themeColor.intValue()
                : ViewDataBinding.getColorFromResource(mboundView0, R.color.transparent)) : null;
        // Each update runs under the mask its value was computed under, so defaults from skipped
        // branches are never applied.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView0, drawableEnd);
        }
        if (backgroundFlags != 0L) {
            ViewBindingAdapters.setBackgroundColor(this.mboundView0, backgroundColor);
        }
        if (textColorFlags != 0L) {
            this.mboundView0.setTextColor(textColor);
        }
        if (nameFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    /**
     * Moves the observer at local id 1 to the new department, then marks 0x2, which every
     * department mask includes.
     */
    public void setDepartment(com.module.data.model.department.ItemSwitchDepartment Department) {
        updateRegistration(1, Department);
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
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
    public void invalidateAll() {
        // 0x20 is in the name, text colour, background and icon masks, so the next pass refreshes
        // all four.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeDepartment((com.module.data.model.department.ItemSwitchDepartment) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ItemSwitchDepartment hands itself in under BR.switchDepartment (getDataId)
        if (BR.department == variableId || BR.switchDepartment == variableId) {
            setDepartment((com.module.data.model.department.ItemSwitchDepartment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSwitchDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared (UI and department), and invalidateAll schedules the first
        // full bind.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
