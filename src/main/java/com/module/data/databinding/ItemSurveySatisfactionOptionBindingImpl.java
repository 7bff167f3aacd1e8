/*
 * Binds one satisfaction option item to a single TextView: it shows the item's getNameCN text and
 * restyles the text color, background and stroke from the item's selected state. Setters and
 * change callbacks only OR bits into mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later copies and clears those bits, derives a helper bit for each branch it
 * takes, and updates only the view properties whose inputs changed. Local field 1 tracks the bound
 * ItemInformation; local field 0 tracks the UI object, which is registered only when a selected
 * item needs the primary color.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemInformation;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemSurveySatisfactionOptionBindingImpl extends ItemSurveySatisfactionOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending changes: 0x1 whole UI, 0x2 whole item, 0x4 UI primary color, 0x8 item
     * selection, 0x10 item text color, 0x20 full invalidation. Bits from 0x40 upward exist only in
     * the local copy inside executeBindings. The field starts at -1, but the constructor's
     * invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ItemSurveySatisfactionOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated layout into a one-slot array where slot 0 is the option TextView, with
        // no included layouts and no views found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSurveySatisfactionOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for observable registrations: 0 for UI and 1 for the item.
        super(bindingComponent, root, 2
            , (TextView) bindings[0]
            );
        // Clears the binding tag that the layout placed on the view.
        this.optionText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass sets the text, color and shape.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 is part of every input mask tested in executeBindings,
                // so this value alone forces all outputs to be recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial invalidation bit, means a rebind is still owed.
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
        // The score rows hand their item over as itemInformation (ItemInformation.getDataId).
        if (BR.itemInformation == variableId) {
            setInformation((ItemInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInformation(ItemInformation Information) {
        // Moves the listener of local field 1 to the new item, so later property notifications
        // from it reach onFieldChange with id 1.
        updateRegistration(1, Information);
        this.information = Information;
        synchronized(this) {
            // 0x2 is in the selection, text color and name masks, so every output is recomputed
            // for the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.information);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the UI object and 1 is the
        // item. A true return asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeInformation((ItemInformation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // A whole-UI change marks 0x1 and a primaryColor change marks 0x4. Both reach only the
        // selection-driven shape branch (mask 0x2f), not the text or the text color.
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
    private boolean onChangeInformation(ItemInformation Information, int fieldId) {
        // _all marks 0x2, which covers everything. selected marks 0x8, which covers text color and
        // shape. textColor marks 0x10, which reaches only the name branch (mask 0x32).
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
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change that arrives during this
        // pass schedules its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemInformation Information = information;
        boolean informationSelected = false;
        int informationTextColor = 0;
        String informationNameCN = null;
        Integer uiPrimaryColor = null;
        boolean informationNameCNNull = false;
        Integer backgroundColor = null;
        Integer strokeColor = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x2fL) != 0) {
                    // A null item leaves selection false, so it gets the unselected colors.
                    if (Information != null) {
                        informationSelected = Information.isSelected();
                    }
                // Bits 0x40 and 0x80 record the text color choice; 0x1400 and 0x2800 record the
                // unselected and selected shape branches.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(informationSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if((dirtyFlags & 0x2fL) != 0) {
                    if(informationSelected) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }

                if ((dirtyFlags & 0x2aL) != 0) {
                    // Example: a selected item gets std_white and an unselected one gets
                    // std_text_color_black_33. A null item counts as unselected.
                    informationTextColor = ViewDataBinding.getColorFromResource(this.optionText,
                            informationSelected ? R.color.std_white : R.color.std_text_color_black_33);
                }
            }
            if((dirtyFlags & 0x32L) != 0) {

                    if (Information != null) {
                        informationNameCN = Information.getNameCN();
                    }

                    // A null name is later replaced by an empty string, so the TextView is set to
                    // empty text rather than keeping its old text.
                    informationNameCNNull = (informationNameCN) == (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(informationNameCNNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // the primary color is only read when a selected state needs it
        if ((dirtyFlags & 0x2800L) != 0) {
            // UI is registered as local field 0 only here, so primaryColor notifications start
            // only after a selected item has been bound.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiPrimaryColor = ui.getPrimaryColor();
            }
        }
        // Worked case: selecting an item sets 0x8 and selection reads true. That sets 0x2800, so
        // the UI primary color fills both background and stroke. An unselected item uses
        // std_transparent and std_divider_color_EDEBEB instead.
        if ((dirtyFlags & 0x2fL) != 0) {
            backgroundColor = informationSelected ? uiPrimaryColor.intValue()
                    : ViewDataBinding.getColorFromResource(this.optionText, R.color.std_transparent);
            strokeColor = informationSelected ? uiPrimaryColor.intValue()
                    : ViewDataBinding.getColorFromResource(this.optionText, R.color.std_divider_color_EDEBEB);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.optionText, informationNameCNNull ? "" : informationNameCN);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.optionText.setTextColor(informationTextColor);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // The two colors become drawables and go to ShapeDrawables.bindShape together with the
            // dp_1 and dp_2 dimensions; every other argument is a constant.
            ShapeDrawables.bindShape(this.optionText,
                0,
                0,
                Converters.convertColorToDrawable(backgroundColor),
                null,
                null,
                this.optionText.getResources().getDimension(R.dimen.dp_1),
                Converters.convertColorToDrawable(strokeColor),
                0.0F,
                0.0F,
                this.optionText.getResources().getDimension(R.dimen.dp_2),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                false,
                null,
                null,
                null,
                null,
                null);
        }
    }
}
