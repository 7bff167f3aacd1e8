/*
 * Binds one index row: titleText shows getNameCN, and the root background and an indicator view
 * follow the item's selection state. The indicator also takes the app theme color from the UI
 * singleton. Notices from the UI (field 0) or the information (field 1) and setInformation OR bits
 * into mDirtyFlags. executeBindings clears the bits and writes each view group only when its mask
 * matches.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemInformation;

import com.module.entities.BR;

public class ItemDepartmentIndexBindingImpl extends ItemDepartmentIndexBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 UI changed wholesale, 0x2 information set or fully changed, 0x4
     * UI_STATE changed, 0x8 selection changed, 0x10 nameCN changed, 0x20 full invalidate. The
     * constructor replaces the initial all-ones value with 0x20.
     */
    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout mboundView0;
    public final View mboundView2;

    public ItemDepartmentIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDepartmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved. titleText is bindings[1] and the indicator is
        // bindings[2].
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int indicatorViewVisibility = 0;
        boolean informationNameCNIsNull = false;
        java.lang.String titleTextValueInfoNameNameCNString = null;
        ItemInformation information = mInformation;
        int rootLayoutViewSelectedColor = 0;
        Integer uiThemeColor = null;

        // 0x25 = 0x1|0x4|0x20: the theme color is read only for UI changes or a full invalidate.
        if ((dirtyFlags & 0x25L) != 0) {
            // read ui.getThemeColor()
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        // 0x3a is the union of the selection mask 0x2a (0x2|0x8|0x20) and the name mask 0x32
        // (0x2|0x10|0x20). Example: a nameCN notice sets 0x10; 0x10 & 0x2a is zero and 0x10 & 0x32
        // is nonzero, so only the text is re-read.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {

                // read information.isSelected()
                boolean informationSelected = (information != null) ? information.isSelected() : false;
                // read if (information.isSelected()) { ... } else { ... }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(informationSelected) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
                // read info.isSelected() ? View.VISIBLE : View.GONE
                indicatorViewVisibility = (informationSelected) ? (View.VISIBLE) : (View.GONE);
                // read @color/std_white or @color/std_bg_color_FA
                rootLayoutViewSelectedColor = getColorFromResource(mboundView0,
                        informationSelected ? R.color.std_white : R.color.std_bg_color_FA);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read information.getNameCN()
                titleTextValueInfoNameNameCNString = (information != null) ? information.getNameCN() : null;

                // read information.getNameCN() == null
                informationNameCNIsNull = (titleTextValueInfoNameNameCNString) == (null);
                // read if (information.getNameCN() == null) { ... } else { ... }
                if((dirtyFlags & 0x32L) != 0) {
                    if(informationNameCNIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // A null name shows as an empty string.
        if ((dirtyFlags & 0x32L) != 0) {
            // read info.getNameCN() == null ? "" : info.getNameCN()
            titleTextValueInfoNameNameCNString = (informationNameCNIsNull) ? ("") : (titleTextValueInfoNameNameCNString);
        }
        else {
            // With 0x32 clear the label is not written, so this value never reaches a view.
            titleTextValueInfoNameNameCNString = null;
        }

        if ((dirtyFlags & 0x2aL) != 0) {

            // The background and indicator visibility are written together under the selection
            // mask, so a selected-only notice (0x8) touches nothing else.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootLayoutViewSelectedColor));
            this.mboundView2.setVisibility(indicatorViewVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The indicator's background follows the theme color under the UI mask, separately
            // from its visibility.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(uiThemeColor));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextValueInfoNameNameCNString);
        }
    }

    /**
     * Moves observation to the new object at field 1, stores it, marks 0x2 (which hits both the
     * selection and name masks), notifies observers and requests a rebind.
     */
    public void setInformation(ItemInformation Information) {
        updateRegistration(1, Information);
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.information);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of 0x25, 0x2a and 0x32, so one bit forces every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notices by local field id and returns false for ids this row does not observe.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onInformationChanged((ItemInformation) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.UI_STATE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Three property ids mark separate bits, so a selection change and a name change each refresh
     * only their own views.
     */
    private boolean onInformationChanged(ItemInformation Information, int fieldId) {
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
        else if (fieldId == BR.nameCN) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the information variable is accepted; any other id returns false.
        if (BR.information == variableId) {
            setInformation((ItemInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
