/*
 * Fills a diagnosis row from an ItemHistoryDiagnosis whose item type picks the row's wording and
 * whether the select button shows, and uses a separate flag to enable or disable that button. Each
 * setter raises its own dirty bit, so executeBindings redoes only the work the changed value
 * affects, while invalidateAll's bit reaches both branches. The setters, hasPendingBindings and
 * executeBindings all share mDirtyFlags and touch it only under the object's lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.visit_note_manage.ItemHistoryDiagnosis;
import com.module.entities.BR;

/**
 * Binds item_visit_note_manage_diagnosis.xml. Dirty bits: 0x1L item, 0x2L unEnableSetPrimary; 0x4L rebinds everything.
 */
public class ItemVisitNoteManageDiagnosisBindingImpl extends ItemVisitNoteManageDiagnosisBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 and 2 match the casts of bindings[1] and bindings[2] in the constructor;
        // mapBindings allocates 3 slots, with the root at 0.
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.select_button, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemVisitNoteManageDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemVisitNoteManageDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemHistoryDiagnosis) variable);
        }
        else if (BR.unEnableSetPrimary == variableId) {
            // The value is unboxed from Boolean, so passing null for this id throws a
            // NullPointerException.
            setUnEnableSetPrimary((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHistoryDiagnosis item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setUnEnableSetPrimary(boolean unEnableSetPrimary) {
        this.mUnEnableSetPrimary = unEnableSetPrimary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unEnableSetPrimary);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHistoryDiagnosis item = mItem;
        boolean unEnableSetPrimary = mUnEnableSetPrimary;
        // 0x5L is the item bit plus the full rebind bit. Example: if only setUnEnableSetPrimary
        // ran, 0x2L & 0x5L is 0, so the text and the button's visibility are not recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // the primary row (1001) reads the primary diagnosis, the add row (1003) its word, a past diagnosis its name and its Select
            int type = item == null ? 0 : item.getItemType();
            // A null item and a null diagnosis text both give an empty name, so the primary row
            // shows its label followed by nothing rather than the word null.
            String name = item == null || item.getMedicalRecordClinicalDiagnosisText() == null ? "" : item.getMedicalRecordClinicalDiagnosisText();
            // Example: type 1001 with the text "Flu" shows the primary diagnosis string followed
            // by ": Flu"; type 1003 ignores the name; any other type, including 0 from a null
            // item, shows the bare name.
            this.contentText.setText(type == 1003 ? contentText.getResources().getString(R.string.diagnosis_default_add)
                    : type == 1001 ? contentText.getResources().getString(R.string.primary_diagnosis) + ": " + name : name);
            // The button is hidden on the primary and add rows and shown for every other type,
            // including 0 when no item is set.
            this.selectButton.setVisibility(type == 1001 || type == 1003 ? View.GONE : View.VISIBLE);
        }
        // 0x6L pairs the flag bit with the full rebind bit, so a new item alone (0x1L) leaves the
        // button's enabled state as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.selectButton.setEnabled(!unEnableSetPrimary);
        }
    }
}
