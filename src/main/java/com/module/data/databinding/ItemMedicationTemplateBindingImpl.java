/*
 * Shows a prescription template in three text views: its take method, its medication name and its
 * drug list, with the name coloured by the shared UI onAllBgColor. Setters and callbacks set dirty
 * bits under the lock. executeBindings takes those bits and uses mask 0xa for the three texts and
 * mask 0xd for the name colour. The UI instance is observed in slot 0 and the template in slot 1,
 * and both report through onFieldChange.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.prescription.ItemPrescriptionTemplate;

import com.module.entities.BR;

public class ItemMedicationTemplateBindingImpl extends ItemMedicationTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView unitView2;
    @NonNull
    public final TextView unitView3;
    @NonNull
    public final TextView unitView1;

    public ItemMedicationTemplateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are bound: the root at index 0 and text views at indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMedicationTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, so the views are kept as fields here; 2 reserves the UI and
        // template slots.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The field numbers do not follow the index order: unitView2 is index 1, unitView3 is
        // index 2 and unitView1 is index 3.
        this.unitView2 = (TextView) bindings[1];
        this.unitView2.setTag(null);
        this.unitView3 = (TextView) bindings[2];
        this.unitView3.setTag(null);
        this.unitView1 = (TextView) bindings[3];
        this.unitView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xa and 0xd, so the next pass redoes all three texts and
                // the colour.
                mDirtyFlags = 0x8L;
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
        // Both ids lead to setTemplate, which always announces the change as BR.template.
        if (BR.template == variableId || BR.ITEM_PRESCRIPTION_TEMPLATE == variableId) { // the template hands itself on as ITEM_PRESCRIPTION_TEMPLATE
            setTemplate((ItemPrescriptionTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplate(@Nullable ItemPrescriptionTemplate Template) {
        // Observing in slot 1 routes the template's change events to onChangeTemplate.
        updateRegistration(1, Template);
        this.mTemplate = Template;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so a new template rewrites the three texts and leaves the
            // colour alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeTemplate((ItemPrescriptionTemplate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.onAllBgColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTemplate(ItemPrescriptionTemplate Template, int fieldId) {
        // Only whole-object changes are handled; a change reported for a single template property
        // returns false and does not refresh the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the same lock that read them means a change made during
            // this pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateMedicationName = null;
        int uiOnAllBgColor = 0;
        java.lang.String templateDisplayDrugs = null;
        boolean templateDisplayDrugsIsNull = false;
        boolean templateMedicationNameIsNull = false;
        boolean templateDisplayTakeMethodIsNull = false;
        java.lang.String templateDisplayTakeMethod = null;
        UI ui = null;
        ItemPrescriptionTemplate template = mTemplate;

        // 0xd covers ui, onAllBgColor and invalidate-all; a null UI instance or a null colour
        // unboxes to 0.
        if ((dirtyFlags & 0xdL) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(0, ui);
                // read ui.onAllBgColor
                uiOnAllBgColor = ViewDataBinding.safeUnbox((ui != null) ? ui.getOnAllBgColor() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (template != null) {
                    // read template.displayDrugs
                    templateDisplayDrugs = template.getDisplayDrugs(getRoot().getContext());
                    // read template.medicationName
                    templateMedicationName = template.getMedicationName();
                    // read template.displayTakeMethod
                    templateDisplayTakeMethod = template.getDisplayTakeMethod(getRoot().getContext());
                }

                // A null template leaves all three strings null, so each view later gets "".
                templateDisplayDrugsIsNull = (templateDisplayDrugs) == (null);
                templateMedicationNameIsNull = (templateMedicationName) == (null);
                templateDisplayTakeMethodIsNull = (templateDisplayTakeMethod) == (null);
            // The branch bits from 0x10 to 0x200 only record which side of each null check
            // applies; none is read afterwards.
            if((dirtyFlags & 0xaL) != 0) {
                if(templateDisplayDrugsIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(templateMedicationNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(templateDisplayTakeMethodIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    templateDisplayDrugs = (templateDisplayDrugsIsNull) ? "" : templateDisplayDrugs;
                    templateDisplayTakeMethod = (templateDisplayTakeMethodIsNull) ? "" : templateDisplayTakeMethod;
                    templateMedicationName = (templateMedicationNameIsNull) ? "" : templateMedicationName;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    // The take method goes to unitView1, the name to unitView2 and the drug list
                    // to unitView3.
                    TextViewBindingAdapter.setText(this.unitView1, templateDisplayTakeMethod);
                    TextViewBindingAdapter.setText(this.unitView2, templateMedicationName);
                    TextViewBindingAdapter.setText(this.unitView3, templateDisplayDrugs);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                    // Only the name view takes the UI colour, and it takes it as its text colour.
                    this.unitView2.setTextColor(uiOnAllBgColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): template
        flag 2 (0x4L): ui.onAllBgColor
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): template.medicationName == null : false
        flag 5 (0x20L): template.medicationName == null : true
        flag 6 (0x40L): template.displayTakeMethod == null : false
        flag 7 (0x80L): template.displayTakeMethod == null : true
        flag 8 (0x100L): template.displayDrugs == null : false
        flag 9 (0x200L): template.displayDrugs == null : true
    flag mapping end*/
}
