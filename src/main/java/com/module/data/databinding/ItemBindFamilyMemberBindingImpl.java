/*
 * Binds one family-member row by writing a patient name, a status string and a text color onto the
 * views. The row item arrives through setVariable or setConnect, and the text color comes from the
 * UI singleton, which executeBindings registers as the only observed object (slot 0). Each setter
 * or change callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose inputs changed; invalidateAll forces
 * every branch to run.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

public class ItemBindFamilyMemberBindingImpl extends ItemBindFamilyMemberBinding  {

    /**
     * Both tables are null because there are no included layouts and no views looked up by id, so
     * all four slots are found through binding tags.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdIndex = null;
    // views
    @NonNull
    public final android.widget.LinearLayout familyMemberLayout;
    @NonNull
    public final android.widget.TextView patientNameView;
    @NonNull
    public final android.widget.TextView statusView;

    public ItemBindFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root layout, slot 1 the patient name
        // view, slot 2 the status view, and slot 3 the view handed to the superclass as nameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndex));
    }
    public ItemBindFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and it matches the single UI
        // registration in slot 0 made by executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.familyMemberLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used frees the views' tags, and setRootTag then links
        // the root view back to this binding.
        this.familyMemberLayout.setTag(null);
        this.patientNameView = (android.widget.TextView) bindings[1];
        this.patientNameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it no view would be filled until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is the invalidateAll bit. Both masks in
                // executeBindings (0xd and 0xa) contain it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The flags are read under the
            // same lock that the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the connect variable is accepted. Any other id leaves the value unused and returns
        // false, so the caller can tell it was not handled.
        if (BR.connect == variableId) {
            setConnect((com.module.data.model.health_record.ItemFamilyConnect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored but not registered for change callbacks, so edits inside an
     * ItemFamilyConnect appear only after another setConnect or invalidateAll.
     */
    public void setConnect(@Nullable com.module.data.model.health_record.ItemFamilyConnect item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 selects the name-and-status branch (mask 0xa) on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.connect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field and holds the UI singleton; callbacks for any other
        // slot return false.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI UI, int fieldId) {
        // A whole-object change (_all) sets 0x1 and a textColor change sets 0x4. Both fall in mask
        // 0xd and recolor nameView, while other properties return false and cause no rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while the views are
            // updating stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxUiNameColor = 0;
        java.lang.String patientName = null;
        com.module.data.model.health_record.ItemFamilyConnect item = this.mItem;
        com.module.data.common.UI UI = null;
        boolean patientNameEmpty = false;
        java.lang.String patientNameAndItemStatus = null;
        java.lang.String patientNamePatientNameEmptyPatientName = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxUiName = null;

        // Mask 0xd = 0x1 | 0x4 | 0x8, meaning UI was notified as a whole, textColor changed, or
        // invalidateAll ran.
        if ((dirtyFlags & 0xdL) != 0) {
            UI = com.module.data.common.UI.getInstance();
            // Registering on each pass keeps slot 0 on the current singleton, so its notifications
            // reach onUiChanged.
            updateRegistration(0, UI);


                if (UI != null) {
                    // read UI.textColor
                    androidxDatabindingViewDataBindingSafeUnboxUiName = UI.getTextColor();
                }


                // read ViewDataBinding.safeUnbox(UI.textColor)
                androidxDatabindingViewDataBindingSafeUnboxUiNameColor = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxUiName);
        }
        // Mask 0xa = 0x2 | 0x8, meaning the item was replaced or invalidateAll ran.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item both strings stay null: the name view then shows an empty
                // string and the status view is given null.
                if (item != null) {
                    // read item.PatientName
                    patientName = item.getPatientName();
                    // read item.getStatus(getRoot().getContext())
                    patientNameAndItemStatus = item.getStatus(getRoot().getContext());
                }


                // read item.PatientName == null
                patientNameEmpty = (patientName) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(patientNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.PatientName == null ? "" : item.PatientName
                patientNamePatientNameEmptyPatientName = ((patientNameEmpty) ? ("") : (patientName));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameView, patientNamePatientNameEmptyPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, patientNameAndItemStatus);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // nameView only has its color set here; this binding never sets its text.
            this.nameView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxUiNameColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI._all
        flag 1 (0x2L): item
        flag 2 (0x4L): UI.textColor
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): item.PatientName != null
        flag 5 (0x20L): item.PatientName == null
    flag mapping end*/
}
