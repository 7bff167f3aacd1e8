/*
 * Binds one diagnosis item to a row made of a FrameLayout and a single TextView. The text shows
 * the diagnosis display name, and the text color comes from the UI singleton. Setters and
 * observable callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later copies and clears those bits, then writes only the views whose bits are
 * set. The diagnosis uses local observable slot 0 and the UI object uses slot 1, so a change on
 * either arrives through onFieldChange with that slot number.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemCommonDiagnosisBindingImpl extends ItemCommonDiagnosisBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemCommonDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the frame and index 1 is the text view, which
        // is how the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCommonDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x10 alone. 0x10
                // falls inside both masks in executeBindings (0x15 for text, 0x1a for color), so
                // the first pass fills the row even with no diagnosis set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.diagnosis == variableId) {
            setDiagnosis((com.module.data.model.visit.ItemDiagnosis) variable);
        }
        else  {
            // Any other variable id returns false, so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiagnosis(@Nullable com.module.data.model.visit.ItemDiagnosis Diagnosis) {
        // Moves the slot 0 listener onto the new diagnosis, so its later change notifications
        // return through onFieldChange with localFieldId 0.
        updateRegistration(0, Diagnosis);
        this.mDiagnosis = Diagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diagnosis);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDiagnosisChange((com.module.data.model.visit.ItemDiagnosis) object, fieldId);
            case 1 :
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onDiagnosisChange(com.module.data.model.visit.ItemDiagnosis Diagnosis, int fieldId) {
        // A whole-object change sets 0x1 and a displayName change sets 0x4. Both bits fall inside
        // the 0x15 text mask and leave the color alone. Any other field returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChange(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A uiState change sets 0x8, which is inside the 0x1a mask, so only the text color is read
        // again.
        if (fieldId == BR.uiState) {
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
            // Copying and zeroing under the lock means bits set while binding runs start a new
            // pending pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.visit.ItemDiagnosis Diagnosis = mDiagnosis;
        java.lang.String diagnosisDisplayName = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiTextColor = 0;
        UI ui = null;
        boolean diagnosisDisplayNameIsNull = false;

        if ((dirtyFlags & 0x15L) != 0) {



                // A null diagnosis leaves the name null, so the null check below is true and the
                // text becomes "".
                if (Diagnosis != null) {
                    // read diagnosis.displayName
                    diagnosisDisplayName = Diagnosis.getDisplayName();
                }


                // read diagnosis.displayName == null
                diagnosisDisplayNameIsNull = (diagnosisDisplayName) == (null);
            if((dirtyFlags & 0x15L) != 0) {
                if(diagnosisDisplayNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1aL) != 0) {



                    // read UI.getInstance()
                    ui = UI.getInstance();
                    // Registers the current UI instance in slot 1 each time this branch runs, so
                    // its uiState changes reach onUiChange.
                    updateRegistration(1, ui);


                    // read ui.getTextColor()
                    androidxDatabindingViewDataBindingSafeUnboxUiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        }
        // batch finished

        if ((dirtyFlags & 0x15L) != 0) {

            // A null display name becomes ""; any other name is shown unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, diagnosisDisplayNameIsNull ? "" : diagnosisDisplayName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxUiTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diagnosis
        flag 1 (0x2L): ui
        flag 2 (0x4L): diagnosis.displayName
        flag 3 (0x8L): ui.uiState
        flag 4 (0x10L): null
        flag 5 (0x20L): diagnosis.displayName == null ? '' : diagnosis.displayName
        flag 6 (0x40L): diagnosis.displayName == null ? '' : diagnosis.displayName
    flag mapping end*/
}
