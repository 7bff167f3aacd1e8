/*
 * Binds an ItemConvenientOrganization to a single TextView that is the whole row, showing its
 * display name and coloring it by selection. The organization is local field 0 and the shared UI
 * instance is local field 1. The bits are 0x1 organization set, 0x2 UI replaced, 0x4 display name,
 * 0x8 selected, 0x10 highlight color and 0x20 full pass. executeBindings clears them under the
 * lock, re-reads the name for mask 0x25 and recomputes the color for mask 0x3b. A selected
 * organization takes the UI's textColorUnique; otherwise the std_text_color_black_33 resource is
 * used.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.convenient.ItemConvenientOrganization;

import com.module.entities.BR;

public class ItemConvenientOrganizationPickerBindingImpl extends ItemConvenientOrganizationPickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public ItemConvenientOrganizationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot, because the root view itself is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemConvenientOrganizationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two objects are observed; bindings[0] becomes nameView in the superclass.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.organization == variableId) {
            setOrganization((com.module.data.model.convenient.ItemConvenientOrganization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(com.module.data.model.convenient.ItemConvenientOrganization Organization) {
        // The organization is local field 0, case 0 in onFieldChange. Bit 0x1 lies in both the
        // name and color masks, so both refresh.
        updateRegistration(0, Organization);
        this.organization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organization);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrganization((com.module.data.model.convenient.ItemConvenientOrganization) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * displayName marks only the text path (0x4) and selected only the color path (0x8); other
     * properties return false.
     */
    public final boolean onChangeOrganization(com.module.data.model.convenient.ItemConvenientOrganization Organization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    /**
     * The UI instance is local field 1; a textColorUnique change marks 0x10, which lies in the
     * color mask 0x3b.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColorUnique) {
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
            // The bits are taken and reset in one locked step, so changes made during this pass
            // mark the next one.
            mDirtyFlags = 0;
        }
        ItemConvenientOrganization organization = this.organization;
        String displayNameText = null;
        int textColor = 0;
        boolean organizationSelected;
        String organizationDisplayName;
        boolean displayNameIsNull;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b is every bit except the name change 0x4. Example: a displayName-only change
            // gives 0x4 & 0x3b = 0, so selection and color are left alone.
            long colorDirty = dirtyFlags & 0x3bL;
            if (colorDirty != 0) {
                if (organization != null) {
                    organizationSelected = organization.isSelected();
                } else {
                    organizationSelected = false;
                }
                if (colorDirty != 0) {
                    // Bit 0x80 records a selected organization for this pass; the UI lookup below
                    // tests it.
                    dirtyFlags |= organizationSelected ? 0x80L : 0x40L;
                }
            } else {
                organizationSelected = false;
            }
            long nameDirty = dirtyFlags & 0x25L;
            if (nameDirty != 0) {
                if (organization != null) {
                    organizationDisplayName = organization.getDisplayName();
                } else {
                    organizationDisplayName = null;
                }
                displayNameIsNull = organizationDisplayName == null;
                if (nameDirty != 0) {
                    dirtyFlags |= displayNameIsNull ? 0x200L : 0x100L;
                }
            } else {
                organizationDisplayName = null;
                displayNameIsNull = false;
            }
        } else {
            organizationDisplayName = null;
            organizationSelected = false;
            displayNameIsNull = false;
        }
        // the highlight color is only read while the organization is selected
        Integer textColorUnique;
        if ((dirtyFlags & 0x80L) != 0) {
            UI ui = UI.getInstance();
            // The UI instance is subscribed only on passes that read it, that is, while the
            // organization is selected.
            updateRegistration(1, ui);
            if (ui != null) {
                textColorUnique = ui.getTextColorUnique();
            } else {
                textColorUnique = null;
            }
        } else {
            textColorUnique = null;
        }
        long nameDirty = dirtyFlags & 0x25L;
        if (nameDirty != 0) {
            // A null display name becomes "" so the TextView always receives a string.
            displayNameText = displayNameIsNull ? "" : organizationDisplayName;
        }
        long colorDirty = dirtyFlags & 0x3bL;
        if (colorDirty != 0) {
            // Example: a selected organization gets the UI highlight color; an unselected one, or
            // no organization, gets the std_text_color_black_33 resource resolved through
            // nameView.
            textColor = ViewDataBinding.safeUnbox(Integer.valueOf(organizationSelected ? textColorUnique.intValue()
                    : ViewDataBinding.getColorFromResource(nameView, R.color.std_text_color_black_33)));
        }
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.nameView, displayNameText);
        }
        if (colorDirty != 0) {
            this.nameView.setTextColor(textColor);
        }
    }
}
