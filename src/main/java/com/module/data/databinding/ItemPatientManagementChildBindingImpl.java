/*
 * Binds one selectable filter item. The filter's name goes into nameView, and its selected flag
 * picks white or gray text. The container's background tint is the UI singleton's color when the
 * filter is selected, or a cyan resource color otherwise. Setters and change callbacks only OR
 * bits into mDirtyFlags under the instance lock and then request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks match. The UI singleton is
 * looked up and observed only on passes where the filter is selected.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

import com.module.data.R;
import com.module.data.common.UI;

public class ItemPatientManagementChildBindingImpl extends ItemPatientManagementChildBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout container;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it. The bits are 0x1
     * UI replaced, 0x2 filter replaced, 0x4 UI color, 0x8 filter selected and 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;
    public ItemPatientManagementChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the root container and index 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPatientManagementChildBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 2: slot 0 observes the UI singleton and slot 1 observes the filter.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 on its own falls inside every mask tested
                // in executeBindings, so every view is rewritten.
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
            setFilter((com.module.data.model.patient_management.ItemPatientManagementFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(com.module.data.model.patient_management.ItemPatientManagementFilter Filter) {
        // Moves the slot-1 observer to the new filter, so its property notifications arrive at
        // onFieldChange with localFieldId 1.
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
                // Returning true makes the base class schedule a rebind. False means the change
                // does not affect this layout.
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeFilter((com.module.data.model.patient_management.ItemPatientManagementFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any other property of the filter, including its name, returns false and schedules nothing.
     */
    public final boolean onChangeFilter(com.module.data.model.patient_management.ItemPatientManagementFilter Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.filterSelected) {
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
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.patient_management.ItemPatientManagementFilter filter = mFilter;
        java.lang.Integer uiColor = null;
        java.lang.String filterName = null;
        int filterSelectedTextView0JavaLangObjectNull = 0;
        boolean filterSelected = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // With no filter bound, filterName stays null and filterSelected stays false, so
                // the item renders as unselected.
                if (filter != null) {
                    if ((dirtyFlags & 0x12L) != 0) {
                        // read filter.name
                        filterName = filter.getName();
                    }
                    // read filter.selected
                    filterSelected = filter.isSelected();
                }
            // 0x40 marks the selected branch and 0x20 the unselected one for the container color.
            // Only 0x40 is tested below, to decide whether the UI color must be read. 0x100 and
            // 0x80 split the text color the same way.
            if((dirtyFlags & 0x1fL) != 0) {
                if(filterSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(filterSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Mask 0x1a covers a full rebind, a replaced filter or a selected change. Example:
            // flags 0x8 with selected true give std_white; with selected false they give
            // color_gray_99.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read (filter.selected) ? (std_white) : (color_gray_99)
                filterSelectedTextView0JavaLangObjectNull = ((filterSelected) ? (getColorFromResource(nameView, R.color.std_white)) : (getColorFromResource(nameView, R.color.color_gray_99)));
            }
        }
        int containerJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x40L) != 0) {

                // Registering here routes UI notifications to onChangeUi through slot 0. This
                // happens only on passes where the filter is selected.
                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.color
                    uiColor = ui.getColor();
                }
        }

        // Example: a selected filter takes the UI color just read, while an unselected one uses
        // color_cyan_F5 and never reads the UI.
        if ((dirtyFlags & 0x1fL) != 0) {
            if(filterSelected) {
                // read ui.color
                containerJavaLangObjectNull = uiColor;
            }
            else {
                // read color_cyan_F5
                containerJavaLangObjectNull = getColorFromResource(container, R.color.color_cyan_F5);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // setBackgroundTintList exists only from API 21, so on older builds the container's
            // background is left untinted.
            if (getBuildSdkInt() >= 21) {
                container.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(containerJavaLangObjectNull));
            }
        }
        // The name is rewritten only on a full rebind or when the filter is replaced (mask 0x12).
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, filterName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.nameView.setTextColor(filterSelectedTextView0JavaLangObjectNull);
        }
    }
}
