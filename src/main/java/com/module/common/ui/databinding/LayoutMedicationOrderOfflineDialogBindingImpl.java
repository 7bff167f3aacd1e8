/*
 * Binds a dialog layout with a title, hospital name, hospital address, confirm button and message
 * to three plain variables plus the text color read from UI.getInstance(). Setters raise bits 0x2
 * (message), 0x4 (name) and 0x8 (address); onFieldChange raises 0x1 or 0x10 for the UI object
 * registered at index 0; invalidateAll raises 0x20. executeBindings checks each variable's mask,
 * substitutes a fallback for null and writes only the views whose bits are set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutMedicationOrderOfflineDialogBindingImpl extends LayoutMedicationOrderOfflineDialogBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // One bit per variable and observed field that still has to be bound
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView hospitalNameView;
    public final TextView hospitalAddressView;
    public final TextView confirmView;

    public LayoutMedicationOrderOfflineDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: the root at 0, then title, name, address and confirm at 1 to 4,
        // and the message view at 5, which is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutMedicationOrderOfflineDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                                          Object[] bindings) {

        // 1 is the single observed source, the UI object at index 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.hospitalNameView = (TextView) bindings[2];
        this.hospitalNameView.setTag(null);
        this.hospitalAddressView = (TextView) bindings[3];
        this.hospitalAddressView.setTag(null);
        this.confirmView = (TextView) bindings[4];
        this.confirmView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x22, 0x24, 0x28, 0x31), so a
                // full invalidation rebinds all five bound views.
                mDirtyFlags = 0x20L;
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
        // Any id other than these three returns false so the caller knows this layout lacks the
        // variable.
        if (BR.message == variableId) {
            setMessage((CharSequence) variable);
        }
        else if (BR.hospitalName == variableId) {
            setHospitalName((String) variable);
        }
        else if (BR.hospitalAddress == variableId) {
            setHospitalAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(CharSequence Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setHospitalName(String HospitalName) {
        this.hospitalName = HospitalName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hospitalName);
        super.requestRebind();
    }
    @Override
    public void setHospitalAddress(String HospitalAddress) {
        this.hospitalAddress = HospitalAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hospitalAddress);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered source; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Only the data and textColor properties count; other property changes are ignored.
        if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock so changes arriving during binding set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        CharSequence message = this.message;
        String hospitalName = this.hospitalName;
        String hospitalAddress = this.hospitalAddress;
        CharSequence messageMessageEmptyString = null;
        boolean messageMessageNull = false;
        String hospitalAddressHospitalAddressEmptyString = null;
        String hospitalNameHospitalNameEmptyString = null;
        boolean hospitalAddressHospitalAddressNull = false;
        boolean hospitalNameHospitalNameNull = false;
        Integer uiTextColor = null;

        if ((dirtyFlags & 0x22L) != 0) {
            messageMessageNull = (message) == (null);
            if (messageMessageNull) {
                    // The 0x400/0x800, 0x40/0x80 and 0x100/0x200 pairs are local branch bits
                    // recording which null case applied; they are never written back.
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            UI ui = UI.getInstance();
            // Re-registering on each color pass keeps index 0 observed so later data or textColor
            // changes return via onFieldChange.
            updateRegistration(0, ui);
            if (ui != null) {
                uiTextColor = ui.getTextColor();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            hospitalNameHospitalNameNull = (hospitalName) == (null);
            if (hospitalNameHospitalNameNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            hospitalAddressHospitalAddressNull = (hospitalAddress) == (null);
            if (hospitalAddressHospitalAddressNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: setHospitalName(null) sets 0x4, the 0x24 mask matches, the null check gives
            // true and the name view is given an empty string.
            hospitalNameHospitalNameEmptyString = hospitalNameHospitalNameNull ? "" : hospitalName;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            hospitalAddressHospitalAddressEmptyString = hospitalAddressHospitalAddressNull ? "" : hospitalAddress;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Without a message the default warning text is shown
            messageMessageEmptyString = messageMessageNull ? messageView.getResources().getString(R.string.sale_order_group_warning_content) : message;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Only the title and confirm views follow the UI text color; the name, address and
            // message views are not recolored here.
            ViewBindingAdapters.setTextColor(this.titleView, uiTextColor);
            ViewBindingAdapters.setTextColor(this.confirmView, uiTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.hospitalNameView, hospitalNameHospitalNameEmptyString);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.hospitalAddressView, hospitalAddressHospitalAddressEmptyString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageMessageEmptyString);
        }
    }
}
