/*
 * Binds one check-in entry to a row of text views showing the appointment type, check-in type,
 * department, provider, department location and sub-organization name, and takes colors from the
 * shared UI singleton. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and touches just the views whose
 * inputs changed. Bit 0x2 marks a new item, 0x1, 0x4 and 0x8 mark UI changes, and 0x10 forces a
 * full pass. Null item fields are shown as empty text, and the sub-organization row is hidden when
 * its name is empty.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn;
import com.module.entities.check_in.CheckInInfo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSubsequentCheckInBindingImpl extends ItemSubsequentCheckInBinding {

    /**
     * There are no included layouts and no views captured by id only, so mapBindings finds all
     * nine views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to the
     * full-rebind bit 0x10.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final LinearLayout mboundView6;
    public final TextView mboundView7;

    public ItemSubsequentCheckInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: indexes 0 to 7 become the mboundView fields, and index 8 becomes
        // statusText in the parent class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemSubsequentCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which executeBindings fills with the UI singleton so that
        // its color changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding in the root's tag so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views keep the values the layout gave
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls in every mask executeBindings
                // tests (0x12, 0x15, 0x19, 0x1d), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change.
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
        // Only the item variable belongs to this layout; any other id returns false, telling the
        // caller that nothing was applied.
        if (BR.item == variableId) {
            setItem((com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn Item) {
        // The item is not registered through updateRegistration, so edits inside the same item
        // object do not trigger a rebind; only calling setItem again refreshes the texts.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in the 0x12 mask, so the next executeBindings rereads every text field
            // of the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this binding registers, and it holds the UI singleton.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // A whole-object change sets 0x1, which sits in both color masks (0x15 and 0x19), so the
        // text color and the tint are both reapplied; the specific ids below each set only one of
        // them.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other UI properties are not used by this layout, so they report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change flagged while binding runs stays
            // set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CheckInInfo Item = mItem;
        // Nonzero when the item was replaced (0x2) or a full pass was forced (0x10).
        long itemDirtyFlags = dirtyFlags & 0x12L;
        int uiTextColorValue = 0;
        java.lang.String appointmentProviderName;
        java.lang.String itemSubOrganizationName;
        java.lang.String itemCheckInTypeName;
        java.lang.String departmentLocation;
        boolean itemAppointmentProviderNameNull;
        boolean itemSubOrganizationNameNull;
        boolean itemCheckInTypeNull;
        boolean itemDepartmentLocationNull;
        boolean itemAppointmentTypeNameNull;
        boolean itemDepartmentNameNull;
        boolean itemSubOrganizationNameNotEmpty;
        java.lang.String departmentName;
        java.lang.String appointmentTypeName;

        if (itemDirtyFlags != 0L) {
                // A null item leaves all six strings null, which the steps below turn into empty
                // text and a hidden sub-organization row.
                if (Item != null) {
                    // read item.appointmentProviderName
                    appointmentProviderName = Item.getAppointmentProviderName();
                    // read item.subOrganizationName
                    itemSubOrganizationName = Item.getSubOrganizationName();
                    // read item.checkInTypeName
                    itemCheckInTypeName = Item.getCheckInTypeName();
                    // read item.departmentLocation
                    departmentLocation = Item.getDepartmentLocation();
                    // read item.appointmentTypeName
                    appointmentTypeName = Item.getAppointmentTypeName();
                    // read item.departmentName
                    departmentName = Item.getDepartmentName();
                }
                else {
                    departmentName = null;
                    appointmentProviderName = null;
                    itemSubOrganizationName = null;
                    itemCheckInTypeName = null;
                    departmentLocation = null;
                    appointmentTypeName = null;
                }
                itemAppointmentProviderNameNull = appointmentProviderName == null;
                // TextUtils.isEmpty is true for both null and "", so a sub-organization name of ""
                // hides the row just as a missing one does.
                boolean itemSubOrganizationNameEmpty = TextUtils.isEmpty(itemSubOrganizationName);
                itemSubOrganizationNameNull = itemSubOrganizationName == null;
                itemCheckInTypeNull = itemCheckInTypeName == null;
                itemDepartmentLocationNull = departmentLocation == null;
                itemAppointmentTypeNameNull = appointmentTypeName == null;
                itemDepartmentNameNull = departmentName == null;
            if(itemDirtyFlags != 0L) {
                if(itemAppointmentProviderNameNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(itemSubOrganizationNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(itemCheckInTypeNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(itemDepartmentLocationNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(itemAppointmentTypeNameNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(itemDepartmentNameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                itemSubOrganizationNameNotEmpty = !itemSubOrganizationNameEmpty;
        }
        else {
            // When the item did not change, these defaults are never shown, because every text
            // write below is guarded by the same 0x12 mask.
            itemSubOrganizationNameNotEmpty = false;
            itemAppointmentProviderNameNull = false;
            itemSubOrganizationNameNull = false;
            itemCheckInTypeNull = false;
            itemDepartmentLocationNull = false;
            itemAppointmentTypeNameNull = false;
            itemDepartmentNameNull = false;
            departmentName = null;
            appointmentProviderName = null;
            itemSubOrganizationName = null;
            itemCheckInTypeName = null;
            departmentLocation = null;
            appointmentTypeName = null;
        }
        Integer uiTintColorValue;
        // 0x1d covers any UI bit or a full pass; the singleton is fetched and registered in slot 0
        // so that onFieldChange keeps receiving its property changes.
        if ((dirtyFlags & 0x1dL) != 0) {
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            // read Ui.tintColor
            uiTintColorValue = (dirtyFlags & 0x19L) != 0 && Ui != null ? Ui.getTintColor() : null;
            if((dirtyFlags & 0x15L) != 0) {
                // read Ui.textColor
                uiTextColorValue = ViewDataBinding.safeUnbox(Ui != null ? Ui.getTextColor() : null);
            }
        }
        else {
            uiTintColorValue = null;
        }

        long textDirtyFlags = 0x12L & dirtyFlags;
        java.lang.String itemDepartmentLocationDepartmentLocation;
        java.lang.String itemSubOrganizationNameSubOrganizationName;
        java.lang.String itemCheckInTypeNameCheckInTypeName;
        // Each null field becomes "" before setText; for example, a null departmentName next to a
        // provider name of "A" gives an empty mboundView3 and "A" in mboundView4.
        if (textDirtyFlags != 0) {
            itemCheckInTypeNameCheckInTypeName = itemCheckInTypeNull ? "" : itemCheckInTypeName;
            itemSubOrganizationNameSubOrganizationName = itemSubOrganizationNameNull ? "" : itemSubOrganizationName;
            if (itemDepartmentNameNull) {
                departmentName = "";
            }
            if (itemAppointmentTypeNameNull) {
                appointmentTypeName = "";
            }
            itemDepartmentLocationDepartmentLocation = itemDepartmentLocationNull ? "" : departmentLocation;
            if (itemAppointmentProviderNameNull) {
                appointmentProviderName = "";
            }
        }
        else {
            itemCheckInTypeNameCheckInTypeName = null;
            departmentName = null;
            appointmentTypeName = null;
            appointmentProviderName = null;
            itemDepartmentLocationDepartmentLocation = null;
            itemSubOrganizationNameSubOrganizationName = null;
        }

        // The texts and the sub-organization row visibility change only with the item; UI-only
        // changes skip this block.
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, appointmentTypeName);
            TextViewBindingAdapter.setText(this.mboundView2, itemCheckInTypeNameCheckInTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, departmentName);
            TextViewBindingAdapter.setText(this.mboundView4, appointmentProviderName);
            TextViewBindingAdapter.setText(this.mboundView5, itemDepartmentLocationDepartmentLocation);
            ViewBindingAdapters.setViewVisible(this.mboundView6, itemSubOrganizationNameNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, itemSubOrganizationNameSubOrganizationName);
        }
        // Only mboundView2, the check-in type name, takes the UI text color.
        if((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setTextColor(uiTextColorValue);
        }
        // setBackgroundTintList exists only from API 21, so on older devices this binding leaves
        // statusText untinted.
        if((dirtyFlags & 0x19L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.statusText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColorValue));
        }
    }
}
