/*
 * Binds an ItemInformation and an enabled flag to a row holding a name label and an editable
 * field. Each setter stores its value, sets its own dirty bit (0x1 for information, 0x2 for
 * enabled) and requests a rebind. The information object is also observed: a whole-object change
 * sets 0x1 and a nameCN change sets 0x4. executeBindings takes and clears the bits under the lock.
 * It then refreshes the label when 0x1, 0x4 or the initial 0x8 is set, and the field's enabled
 * state when 0x2 or 0x8 is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemCareTeamPlanVisitServiceBindingImpl extends ItemCareTeamPlanVisitServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.EditText editView;

    public ItemCareTeamPlanVisitServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCareTeamPlanVisitServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the information object.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.editView = (android.widget.EditText) bindings[2];
        this.editView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both the 0xd and the 0xa masks, so the first pass after
                // construction refreshes the label and the edit field together.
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
        boolean _v = false;
        if (BR.enabled == variableId) {
                // For BR.enabled the variable must be a non-null Boolean, because casting null to
                // the primitive boolean throws NullPointerException.
                setEnabled((boolean) variable);
            _v = true;
        }
        else if (BR.information == variableId) {
                setInformation((com.module.data.model.base.ItemInformation) variable);
            _v = true;
        }
        return _v;
    }

    public void setEnabled(boolean Enabled) {
        // enabled is not observed, so a new value reaches the edit field only through this setter.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setInformation(@Nullable com.module.data.model.base.ItemInformation Information) {
        // Slot 0's listener moves to the new object, so nameCN changes are reported only for the
        // information currently bound.
        updateRegistration(0, Information);
        this.information = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.information);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInformationChanged((com.module.data.model.base.ItemInformation) object, fieldId);
        }
        return false;
    }
    public final boolean onInformationChanged(com.module.data.model.base.ItemInformation Information, int fieldId) {
        // Whole-object and nameCN notifications are the only ones that cause a rebind; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.nameCN) {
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
        boolean enabled = false;
        com.module.data.model.base.ItemInformation information = null;
        java.lang.String informationNameCN = null;
        java.lang.String informationNameCNOrEmpty = null;
        boolean informationNameCNNull = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals after the lock keeps one value per field for the rest of
        // the pass; a setter running now also sets new bits, so the next pass picks up its value.
        enabled = this.enabled;
        information = this.information;

        if ((dirtyFlags & 0xdL) != 0) {


                // A null information object leaves nameCN null, and the step below turns that into
                // "".
                if (information != null) {
                    // read information.nameCN
                    informationNameCN = information.getNameCN();
                }
            // read information.nameCN == null
            informationNameCNNull = informationNameCN == null;
            if((dirtyFlags & 0xdL) != 0) {
                if(informationNameCNNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // A null name becomes "", so the label is cleared rather than given null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read information.nameCN == null ? "" : information.nameCN
            informationNameCNOrEmpty = (informationNameCNNull) ? "" : informationNameCN;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, informationNameCNOrEmpty);
        }
        // Example: setEnabled(false) alone sets 0x2. Since 0x2 & 0xd is 0, the label is skipped;
        // since 0x2 & 0xa is nonzero, only the edit field is disabled.
        if ((dirtyFlags & 0xaL) != 0) {

            this.editView.setEnabled(enabled);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): information
        flag 1 (0x2L): enabled
        flag 2 (0x4L): information.nameCN
        flag 3 (0x8L): null
        flag 4 (0x10L): information.nameCN == null ? "" : information.nameCN
        flag 5 (0x20L): information.nameCN == null ? "" : information.nameCN
    flag mapping end*/
}
