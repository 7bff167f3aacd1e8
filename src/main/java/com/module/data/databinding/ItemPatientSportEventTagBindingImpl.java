/*
 * Binds a sport event to a tag text view whose name, text color and background tint depend on
 * whether the event is selected. Setters and change callbacks set bits in mDirtyFlags and request
 * a rebind: 0x1 whole UI, 0x2 event, 0x4 primary color, 0x8 selected, 0x10 full invalidation.
 * executeBindings copies and clears the bits under the lock. It reads selected first, because that
 * decides whether the UI primary color is needed at all, and then writes only the properties whose
 * masks match.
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
import com.module.data.model.health_record.ItemSportEvent;

import com.module.entities.BR;

public class ItemPatientSportEventTagBindingImpl extends ItemPatientSportEventTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final FrameLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemPatientSportEventTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPatientSportEventTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the UI singleton and slot 1 for the event; index 1 of
        // the bindings array is the tag text view.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so the first pass sets the
                // text, the color and the tint.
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
        if (BR.sportEvent == variableId) {
            setSportEvent((ItemSportEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSportEvent(ItemSportEvent SportEvent) {
        // Slot 1 observation moves to the new event, so its whole-object and selected changes
        // reach handleSportEventChange.
        updateRegistration(1, SportEvent);
        this.msportEvent = SportEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sportEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
            case 1 :
                return handleSportEventChange((ItemSportEvent) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-UI changes (0x1) and primaryColor changes (0x4) are handled; any other UI
     * property returns false and causes no rebind.
     */
    private boolean handleUiChange(UI UiChange, int fieldId) {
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
    /**
     * A selected change sets only 0x8, which is outside the 0x12 name mask, so toggling selection
     * recolors the text and tint without rereading the type name.
     */
    private boolean handleSportEventChange(ItemSportEvent SportEventChange, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSportEvent sportEvent = msportEvent;
        String sportEventTypeName = null;
        boolean sportEventSelected = false;
        UI uiChange = null;
        Integer uiChangePrimaryColor = null;
        Integer backgroundTint = null;
        int textColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // With no event, selected stays false, so the tag takes the unselected color and
                // tint and its text is set to null.
                if (sportEvent != null) {
                    // read sportEvent.selected
                    sportEventSelected = sportEvent.isSelected();
                }
                // 0x40 marks a selected tag, which needs the primary color of the UI
                if((dirtyFlags & 0x1fL) != 0) {
                    if(sportEventSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(sportEventSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: selected gives the std_white resource color and unselected gives
                // color_black_33, looked up through the text view's context.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read sportEvent.selected ? std_white : color_black_33
                    textColor = ViewDataBinding.getColorFromResource(tagText, sportEventSelected ? R.color.std_white : R.color.color_black_33);
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (sportEvent != null) {
                        // read sportEvent.typeName
                        sportEventTypeName = sportEvent.getTypeName();
                    }
                }
        }
        // An unselected tag skips this block, so its primary color stays null and the tint comes
        // from the resource instead.
        if ((dirtyFlags & 0x40L) != 0) {

                // read uiChange
                uiChange = UI.getInstance();
            updateRegistration(0, uiChange);

                if (uiChange != null) {
                    // read uiChange.primaryColor
                    uiChangePrimaryColor = uiChange.getPrimaryColor();
                }
        }

        if ((dirtyFlags & 0x1fL) != 0) {

                // read sportEvent.selected ? uiChange.primaryColor : std_divider_color_F7F7F8
                backgroundTint = ((sportEventSelected) ? (uiChangePrimaryColor) : (ViewDataBinding.getColorFromResource(tagText, R.color.std_divider_color_F7F7F8)));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The background tint is applied only on API 21 and above; older devices keep the
            // layout's background as it is.
            if (getBuildSdkInt() >= 21) { this.tagText.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint)); }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.tagText, sportEventTypeName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tagText.setTextColor(textColor);
        }
    }
}
