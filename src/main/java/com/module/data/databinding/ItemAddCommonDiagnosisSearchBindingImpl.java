/*
 * Binds a diagnosis search row: the TextView shows the item's base-entity display name, or an
 * empty string when the item or the name is null, while the add ImageView is only located, not
 * bound. Setting the item or a whole-object change sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings redraws the text when its snapshot holds either bit.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.visit.ItemDiagnosisInformation;

import com.module.entities.BR;

@SuppressWarnings("unchecked")
public class ItemAddCommonDiagnosisSearchBindingImpl extends ItemAddCommonDiagnosisSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 2);
    }
    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;

    public ItemAddCommonDiagnosisSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root RelativeLayout, 1 the name TextView, 2 the ImageView found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAddCommonDiagnosisSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used to observe the diagnosis item.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.diagnosisInformation == variableId) {
            setDiagnosisInformation((ItemDiagnosisInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiagnosisInformation(ItemDiagnosisInformation DiagnosisInformation) {
        // Watches the new item as local field 0, so its notifications arrive in onFieldChange with
        // that index.
        updateRegistration(0, DiagnosisInformation);
        this.mDiagnosisInformation = DiagnosisInformation;
        synchronized(this) {
            // Setting the item always marks the text dirty, even when the same object is passed
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diagnosisInformation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiagnosisInformation((ItemDiagnosisInformation) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiagnosisInformation(ItemDiagnosisInformation DiagnosisInformation, int fieldId) {
        // Only whole-object notifications count; a change reported for a single property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so no bit set by a concurrent setter is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String diagnosisInformation0 = null;
        String diagnosisInformationBaseEntityDisplayName1 = null;
        ItemDiagnosisInformation diagnosisInformation = mDiagnosisInformation;

        boolean diagnosisInformationBaseEntityDisplayNameNull2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null the getter is skipped and the name stays null, so the text
                // becomes the empty string.
                if (diagnosisInformation != null) {
                    // read diagnosisInformation.baseEntity.displayName
                    diagnosisInformationBaseEntityDisplayName1 = diagnosisInformation.getBaseEntityDisplayName();
                }


                // read (diagnosisInformation.baseEntity.displayName) == (null)
                diagnosisInformationBaseEntityDisplayNameNull2 = (diagnosisInformationBaseEntityDisplayName1) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(diagnosisInformationBaseEntityDisplayNameNull2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (diagnosisInformation.baseEntity.displayName) == (null) ? "" : diagnosisInformation.baseEntity.displayName
                diagnosisInformation0 = ((diagnosisInformationBaseEntityDisplayNameNull2) ? ("") : (diagnosisInformationBaseEntityDisplayName1));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, diagnosisInformation0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
