/*
 * Shows one switchable date as a TextView label whose color depends on whether the date is
 * selected. setDate registers the date in observable slot 1 and sets bit 0x2, and onDateChanged
 * and onUiChanged turn later notifications into bits. executeBindings reads the selected state,
 * adds a local branch bit 0x40 or 0x20, and rereads the label only for the date and invalidate
 * bits. It then picks the color: the UI text color when selected, the gray resource color
 * otherwise. UI.current() is fetched and registered in slot 0 only on the selected branch.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;

import com.module.entities.BR;

public class ItemSwitchDateBindingImpl extends ItemSwitchDateBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView mboundView0;

    public ItemSwitchDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One bound view: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSwitchDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the UI object and 1 the date, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside both the label mask 0x12 and the color mask 0x1f, so the first pass
            // sets both text and color.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((com.module.common.ui.condition.ItemSwitchDate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(com.module.common.ui.condition.ItemSwitchDate Date) {
        // Registering moves the listener to the new date, so selected changes from a replaced date
        // stop reaching this view.
        updateRegistration(1, Date);
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onUiChanged((com.module.data.common.UI) object, fieldId);
        case 1 :
            return onDateChanged((com.module.common.ui.condition.ItemSwitchDate) object, fieldId);
        }
        return false;
    }
    /**
     * UI notifications set 0x1 or 0x4. Both fall inside the color mask 0x1f but not the label mask
     * 0x12, so only the color is recomputed.
     */
    private boolean onUiChanged(com.module.data.common.UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets the date bit 0x2. A selected change sets 0x8, which recolors the label
     * without rereading its text.
     */
    public final boolean onDateChanged(com.module.common.ui.condition.ItemSwitchDate Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.selected) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.common.ui.condition.ItemSwitchDate date = this.mDate;
        boolean dateSelected = false;
        java.lang.String dateLabel = null;
        boolean dateLabelJavaLangObjectNull = false;
        java.lang.Integer uiTextColor = null;
        int dateSelectedColor = 0;
        com.module.data.common.UI ui = null;

        // 0x1f holds every stored bit, so any change rereads the selected state. A null date
        // counts as not selected.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (date != null) {
                    // read date.selected
                    dateSelected = date.isSelected();
                }
                // the UI text color is only read for a selected date
                if (dateSelected) {
                    // The branch bits exist only in the local copy and are never written back to
                    // mDirtyFlags, so each pass decides the branch anew.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                // Example: a selected notification alone gives flags 0x8; 0x8 & 0x12 is 0, so the
                // label is not reread and only the color changes.
                if ((dirtyFlags & 0x12L) != 0) {

                        if (date != null) {
                            // read date.getLabel(getRoot().getContext())
                            dateLabel = date.getLabel(getRoot().getContext());
                        }


                    // read date.getLabel(getRoot().getContext()) == null
                    dateLabelJavaLangObjectNull = dateLabel == null;
                }
        }

        // Taken only when the date is selected in this pass, so an unselected date never calls
        // UI.current().
        if ((dirtyFlags & 0x40L) != 0) {

                ui = com.module.data.common.UI.current();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.textColor
                    uiTextColor = ui.getTextColor();
                }
        }

        // Example: a selected date with a null UI text color ends as safeUnbox(null), which is 0.
        // An unselected date takes std_text_color_gray_66 from the view's resources.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read date.selected ? ui.textColor : std_text_color_gray_66
                dateSelectedColor = ViewDataBinding.safeUnbox(dateSelected ? uiTextColor : java.lang.Integer.valueOf(ViewDataBinding.getColorFromResource(mboundView0, R.color.std_text_color_gray_66)));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView0, dateLabelJavaLangObjectNull ? "" : dateLabel);
        }
        // Same mask as the selection read above, so the color computed there is applied in the
        // same pass.
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            this.mboundView0.setTextColor(dateSelectedColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): date
        flag 2 (0x4L): ui.textColor
        flag 3 (0x8L): date.selected
        flag 4 (0x10L): null
        flag 5 (0x20L): date.selected false
        flag 6 (0x40L): date.selected true
    flag mapping end*/
}
